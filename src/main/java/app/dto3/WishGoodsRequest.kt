/*
 * Gson request body that sends goodsIndex under the JSON key sale_goods_index.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class WishGoodsRequest(
    @SerializedName("sale_goods_index")
    val goodsIndex: Int,
)
