/*
 * Bundles one ingredient search result: metadata, matched brands, product cards, plus a review
 * keyword text and no-result message that may be null.
 */
package search

import app.model4.BrandEntity
import app.product.NoResultMessage
import app.product.ProductCardEntity
import app.product.SearchMetadata

data class IngredientSearchProduct(
    val meta: SearchMetadata,
    val brands : List<BrandEntity>,
    val reviewKeywordDescription : String?,
    val products : List<ProductCardEntity>,
    val noResultMessage: NoResultMessage?
)
