/*
 * Parses a gift's name and optional image URL. The companion's convert function copies them
 * unchanged into a GoodsGiftEntity.
 */
package app.dto3

import app.goods.entity.GoodsGiftEntity
import com.google.gson.annotations.SerializedName

data class GoodsGiftDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("image_url")
    val imageUrl: String?
) {
    companion object GoodsGiftConverter {
        fun convert(goodsGift: GoodsGiftDto): GoodsGiftEntity {
            return GoodsGiftEntity(
                name = goodsGift.name,
                imageUrl = goodsGift.imageUrl
            )
        }
    }
}
