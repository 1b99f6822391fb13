/*
 * Holds one cart entry as Gson reads it, mapping snake_case JSON keys onto camelCase properties.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class AddCartDto(
    @SerializedName("index")
    val index: Int,
    @SerializedName("user_index")
    val userIndex: Int,
    @SerializedName("goods_option_index")
    val goodsOptionIndex: Int,
    @SerializedName("amount")
    val amount: Int
)
