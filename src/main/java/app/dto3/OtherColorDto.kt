package app.dto3

import app.pigment.OtherColorEntity
import com.google.gson.annotations.SerializedName

data class OtherColorDto(
    @SerializedName("name")
    val name: String?,

    @SerializedName("pigment_image")
    val pigmentImage: PigmentImageDto,

    @SerializedName("product")
    val product: PigmentProductDto
) {
    companion object {
        fun OtherColorDto.toDomain(): OtherColorEntity {
            return OtherColorEntity(
                productName = this.name ?: "",
                productId = this.product.id,
                productImageUrl = this.product.imageUrl,
                pigmentImageUrl = this.pigmentImage.url
            )
        }
    }
}
