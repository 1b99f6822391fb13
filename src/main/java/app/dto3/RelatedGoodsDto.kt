package app.dto3

import app.deal4.PromotionStampDto
import com.google.gson.annotations.SerializedName

/**
 * JSON "original_price" lands in consumerPrice and "discount_price" in price; the discount rate,
 * sold-out flag, stamp and sale goods type are the nullable fields.
 */
data class RelatedGoodsDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("discount_rate") val discountRate: Int?,
    @SerializedName("original_price") val consumerPrice: Int,
    @SerializedName("discount_price") val price: Int,
    @SerializedName("is_soldout") val isSoldout: Boolean?,
    @SerializedName("primal_badges") val primaryBadges: List<String>,
    @SerializedName("secondary_badges") val secondaryBadges: List<String>,
    @SerializedName("stamp") val stamp: PromotionStampDto?,
    @SerializedName("sale_goods_type") val goodsTypeDto: SaleGoodsType? = null
)
