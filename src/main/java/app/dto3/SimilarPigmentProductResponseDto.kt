/*
 * Converts the similar-product response into SimilarPigmentProductResponse, mapping the optional
 * selected product and each similar product.
 */
package app.dto3

import com.google.gson.annotations.SerializedName
import pigment.review2.SimilarPigmentProductResponse
import app.dto3.SelectedPigmentProductDto.Companion.toDomain

data class SimilarPigmentProductResponseDto(
    @SerializedName("selected_product")
    val selectedProduct: SelectedPigmentProductDto?,
    @SerializedName("similar_color_products")
    val similarColorProducts: List<SimilarColorProductDto>
) {
    companion object {
        /**
         * A null selected_product gives a null selectedProductEntity through the safe call.
         * Similar products keep their order, and an empty list gives an empty list.
         */
        fun toDomain(dto: SimilarPigmentProductResponseDto): SimilarPigmentProductResponse {
            return SimilarPigmentProductResponse(
                selectedProductEntity = dto.selectedProduct?.toDomain(),
                similarPigmentProducts = dto.similarColorProducts.map {
                    SimilarColorProductDto.toSimilarColorProduct(it)
                }
            )
        }
    }
}
