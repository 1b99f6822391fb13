/*
 * Converts an order's product record into OrderGoodsProductEntity, turning every nullable text
 * field into a non-null string.
 */
package api.dto

import com.google.gson.annotations.SerializedName
import app.model5.OrderGoodsProductEntity

data class OrderGoodsProductDto(
    @SerializedName("id") val id: Int,
    @SerializedName(value = "brand") val brand: BrandDto?,
    @SerializedName(value = "encrypted_product_id") val encryptedId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
) {
    data class BrandDto(
        @SerializedName("name") val name: String
    )

    /**
     * Each missing string becomes the empty string through orEmpty, including the brand name when
     * brand itself is null. The id is the only field copied as is.
     */
    fun toDomainModel(): OrderGoodsProductEntity {
        return OrderGoodsProductEntity(
            id = id,
            encryptedId = encryptedId.orEmpty(),
            brandName = brand?.name.orEmpty(),
            productName = name.orEmpty(),
            imageUrl = imageUrl.orEmpty(),
        )
    }

}
