/*
 * Gson maps a trend response's update time and its list of sale goods.
 */
package search

import com.google.gson.annotations.SerializedName

data class EntranceTrendDto(
    @SerializedName("updated_datetime")
    val time: String,
    @SerializedName("sale_goods_list")
    val goodsList: List<EntranceTrendGoodsDto>
)
