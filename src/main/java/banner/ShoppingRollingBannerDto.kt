package banner

import app.entity.RollingBannerEntity
import com.google.gson.annotations.SerializedName

/**
 * The image URL is read from either an imageUrl or an image_url key, so both JSON spellings fill
 * the same field; type is the only nullable field.
 */
data class ShoppingRollingBannerDto (
    @SerializedName("type")
    val type: String?,

    @SerializedName("link")
    val link: String,

    @SerializedName(value = "imageUrl", alternate = ["image_url"])
    val imageUrl: String,

    @SerializedName("adPurchaseIndex")
    val adPurchaseIndex: Int
){
    /**
     * generalBannerId is always 0 here because the response carries no such value.
     */
    fun toDomain(): RollingBannerEntity{
        // Every other field passes through unchanged.
        return RollingBannerEntity(
            type = this.type,
            link = this.link,
            imageUrl = this.imageUrl,
            adPurchaseIndex = this.adPurchaseIndex,
            generalBannerId = 0
        )
    }
}
