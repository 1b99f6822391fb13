package app.deal4

import app.entity.ShopSellersEntity
import com.google.gson.annotations.SerializedName

data class ShopSellersDto(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("company") val company: CompanyDto
) {
    /**
     * Title and image pass through unchanged; only company needs its own conversion.
     */
    fun toSellerModel(): ShopSellersEntity = ShopSellersEntity(
        title = title,
        image = image,
        company = company.toDomain()
    )
}
