/*
 * Flattens a similar-color product, with its nested brand, matched images and category, into one
 * SimilarPigmentProductEntity. SimilarPigmentProductResponseDto calls toSimilarColorProduct once
 * per list item.
 */
package app.dto3

import app.pigment.SimilarPigmentProductEntity
import com.google.gson.annotations.SerializedName

data class SimilarColorProductDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("brand")
    val brand: PigmentProductBrandDto,
    @SerializedName("matched_images")
    val matchedImages: List<MatchedImageDto>,
    @SerializedName("category")
    val categoryDto: SimilarColorProductCategoryDto
) {
    companion object {
        fun toSimilarColorProduct(dto: SimilarColorProductDto): SimilarPigmentProductEntity {
            // The brand name comes from getBrandName, and visibility and background color from the
            // category's style. The pigment image is the first matched image's URL: [a, b] gives
            // a's URL, and [] gives an empty string.
            return SimilarPigmentProductEntity(
                productId = dto.id,
                productImageUrl = dto.imageUrl,
                productBrand = dto.brand.getBrandName(),
                productName = dto.name,
                pigmentImageUrl = dto.matchedImages.firstOrNull()?.url ?: "",
                categoryIsVisible = dto.categoryDto.style.isVisible,
                categoryName = dto.categoryDto.displayName,
                categoryBackgroundColor = dto.categoryDto.style.backgroundColor
            )
        }
    }
}
