/*
 * Pairs one award's metadata with its product cards, exposing both unchanged through read-only
 * properties.
 */
package award4

import app.product.ProductCardEntity

data class AwardProductsEntity(
    private val awardMetaInfo: AwardMetaInfoEntity,
    private val products: List<ProductCardEntity>
) {
    val metaInfo: AwardMetaInfoEntity
        get() = awardMetaInfo

    val productList: List<ProductCardEntity>
        get() = products
}
