/*
 * Gson-bound summary of new messages: a count, display labels, an optional reward point total and
 * an optional brand list. Two non-null fields are marked deprecated; the nullable title, subtitle
 * and brands take their place, so readers must handle those being absent.
 */
package app.dto4

import com.google.gson.annotations.SerializedName

data class NewMessageInfo(
    @Deprecated(message = "brands 로 대체")
    @SerializedName("brand_image_url")
    val brandImageUrl: String,
    @SerializedName("count")
    val count: Int,
    @Deprecated(message = "title, subtitle 로 대체")
    @SerializedName("reward_label")
    val rewardLabel: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subTitle: String?,
    @SerializedName("total_reward_point_amount")
    val totalRewardPointAmount: Int?,
    @SerializedName("brands")
    val brands: List<Brand>?,
) {
    /**
     * One entry of the brands list, holding only that brand's image URL.
     */
    data class Brand(
        @SerializedName("image_url")
        val imageUrl: String,
    )
}
