/*
 * Carries the goods, option and amount for adding to the cart, with no index or user index fields.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class AddCartRequest(
    @SerializedName("goods_index")
    val goodsIndex: Int,
    @SerializedName("goods_option_index")
    val goodsOptionIndex: Int,
    @SerializedName("amount")
    val amount: Int
)
