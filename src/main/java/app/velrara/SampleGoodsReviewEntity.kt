/*
 * Holds aggregated review figures plus per-product review entries, each tying a product to its own
 * satisfaction ratio and display flag, and provides a factory for an empty value.
 */
package app.velrara

data class SampleGoodsReviewEntity(
    val aggregations: AggregationsEntity,
    val products: List<ProductReviewEntity>
) {
    data class AggregationsEntity(
        val satisfactionRatio: Int,
        val reviewCount: Int,
        val display: Boolean
    )

    companion object Factory {
        /**
         * Each call builds a new instance with zero ratio and count, display false and no
         * products.
         */
        fun empty() = SampleGoodsReviewEntity(
            aggregations = AggregationsEntity(
                satisfactionRatio = 0,
                reviewCount = 0,
                display = false
            ),
            products = emptyList()
        )
    }

    data class ProductReviewEntity(
        val product: ProductEntity,
        val satisfactionRatio: Int,
        val display: Boolean
    )

    data class ProductEntity(
        val id: Int,
        val name: String,
        val imageUrl: String,
    )
}
