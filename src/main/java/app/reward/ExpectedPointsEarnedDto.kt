/*
 * Maps snake_case JSON keys onto a product id, goods id and reward points for Gson.
 */
package app.reward

import com.google.gson.annotations.SerializedName

data class ExpectedPointsEarnedDto(
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("sale_goods_id") val goodsId: Int,
    @SerializedName("total_reward_point") val points: Int
)
