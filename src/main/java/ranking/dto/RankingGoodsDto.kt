/*
 * Holds one ranked product as Gson decodes it and turns it into a RankingDetailEntity.Goods
 * through toModel.
 */
package ranking.dto

import app.ranking.RankingDetailEntity
import com.google.gson.annotations.SerializedName

data class RankingGoodsDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("capacity")
    val capacity: String,

    @SerializedName("price")
    val price: Int,

    @SerializedName("discount_price")
    val discountPrice: Int?,

    @SerializedName("discount_rate")
    val discountRate: Int,

    @SerializedName("image_url")
    val imageUrl: String,
) {
    /**
     * The third argument is discountPrice when present, otherwise price: price 5000 with discount
     * 4000 gives 4000, with no discount 5000. The nullable discountPrice is also passed on
     * unchanged.
     */
    fun toModel() = RankingDetailEntity.Goods(
        id,
        name,
        discountPrice ?: price,
        discountPrice,
        discountRate,
        capacity,
        imageUrl,
    )
}
