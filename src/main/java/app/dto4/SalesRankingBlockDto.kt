/*
 * Gson reads a sales-ranking block into these classes: a titled section with an optional subtitle
 * and a list of goods, each with a nested rank object. toSalesRankingBlock then maps it to an
 * entity.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class SalesRankingBlockDto(
    @SerializedName("title")    val title:    String,
    @SerializedName("subtitle") val subTitle: String?,
    @SerializedName("goods")    val goods:    List<GoodsDto>
) {
    /**
     * Prices and discount rate are kept as the Ints the JSON sends. Nothing here checks that they
     * agree with each other.
     */
    data class GoodsDto(
        @SerializedName("id") val id: Int,
        @SerializedName("rank") val rank: RankDto,
        @SerializedName("name") val name: String,
        @SerializedName("brand_name") val brandName: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("discount_rate") val discountRate: Int,
        @SerializedName("discount_price") val discountPrice: Int,
        @SerializedName("original_price") val originalPrice: Int,
        @SerializedName("is_soldout") val isSoldOut: Boolean,
        @SerializedName("avg_ratings") val avgRatings: Float,
        @SerializedName("review_count") val reviewCount: Int,
        @SerializedName("default_delivery_is_free") val defaultDeliveryIsFree: Boolean
    )

    /**
     * Rank arrives nested under each good's "rank" key. rankingChange is nullable, so a good may
     * lack it.
     */
    data class RankDto(
        @SerializedName("ranking") val ranking: Int,
        @SerializedName("ranking_change") val rankingChange: Int?
    )
}
