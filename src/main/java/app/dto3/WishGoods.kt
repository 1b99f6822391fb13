/*
 * Gson model that reads the JSON wish_index field into index.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class WishGoods(
    @SerializedName("wish_index")
    val index: Int,
)
