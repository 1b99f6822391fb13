/*
 * Wraps a list of recommended products; the sample factory fills it with freshly generated
 * placeholder products.
 */
package app.makeup

data class RecommendProductsEntity(
    val items: List<RecommendProductEntity>
) {
    companion object RecommendProductsFactory {
        fun createSample(): RecommendProductsEntity {
            val items = mutableListOf<RecommendProductEntity>()
            // 0..10 is inclusive on both ends, so the sample holds 11 products.
            for (item in 0..10) {
                items.add(RecommendProductEntity.createSample())
            }
            return RecommendProductsEntity(items)
        }
    }
}
