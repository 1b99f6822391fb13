/*
 * Converts Gson-parsed product search results into PigmentProductEntity values, keeping only the
 * brand's name and the badge's isNew flag.
 */
package app.dto2

import com.google.gson.annotations.SerializedName
import syrorex.PigmentProductEntity

data class PigmentProductSearchDto(
    @SerializedName("id")
    private val _productId: Int,
    @SerializedName("name")
    private val _productName: String,
    @SerializedName("brand")
    private val _brand: BrandDto,
    @SerializedName("image_url")
    private val _imageUrl: String,
    @SerializedName("badge")
    private val _badge: BadgeDto
) {
    companion object {
        /**
         * Reads the private fields directly, which the companion can do because it is declared
         * inside the class.
         */
        fun PigmentProductSearchDto.toSearchResult() = PigmentProductEntity(
            productId = _productId,
            productName = _productName,
            productBrand = _brand.name,
            productImageUrl = _imageUrl,
            isNew = _badge.isNew
        )

        /**
         * Converts each item in order, so an empty response list gives an empty list.
         */
        fun List<PigmentProductSearchDto>.toSearchResults() = map { dto ->
            dto.toSearchResult()
        }
    }
}
