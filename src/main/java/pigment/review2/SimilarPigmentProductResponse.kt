/*
 * Pairs a nullable selected product with a non-null, possibly empty list of similar products.
 */
package pigment.review2

import app.pigment.SelectedPigmentProductEntity
import app.pigment.SimilarPigmentProductEntity

data class SimilarPigmentProductResponse(
    val selectedProductEntity: SelectedPigmentProductEntity?,
    val similarPigmentProducts: List<SimilarPigmentProductEntity>
)
