/*
 * Gson model of a selected pigment product; its companion extension flattens the nested brand to
 * its name when building SelectedPigmentProductEntity.
 */
package app.dto3

import app.pigment.SelectedPigmentProductEntity
import com.google.gson.annotations.SerializedName

data class SelectedPigmentProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("brand") val brand: BrandDto
) {
  companion object {
    /**
     * Declared in the companion, so it needs an explicit Companion import; brand.name becomes
     * productBrand.
     */
    fun SelectedPigmentProductDto.toDomain() = SelectedPigmentProductEntity(
        productId = id,
        productBrand = brand.name,
        productName = name,
        productImageUrl = imageUrl
    )
  }
}
