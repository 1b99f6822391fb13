/*
 * Holds a text search result in domain form: metadata, brands, an optional review keyword
 * description, wrapped product cards and an optional empty-result message.
 */
package search

import app.model4.BrandEntity
import app.product2.ProductEntity
import app.product.NoResultMessage
import app.product.ProductCardEntity
import app.product.SearchMetadata

data class TextSearchProduct(
    val meta: SearchMetadata,
    val brands: List<BrandEntity>,
    val reviewKeywordDescription: String?,
    val products: List<ProductCardWrapperEntity>,
    val noResultMessage: NoResultMessage?,
) {
    /**
     * Pairs a product card with at most one representative goods entry, which may be null.
     */
    data class ProductCardWrapperEntity(
        val productCard: ProductCardEntity,
        val goods: ProductEntity.RepresentativeGoodsEntity?,
    )
}
