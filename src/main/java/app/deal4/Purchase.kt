/*
 * Holds the maximum discount rate and the indexes of the goods on sale.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class Purchase(
    @SerializedName("max_discount_rate")
    val maxDiscountRate: Int,
    @SerializedName("sale_goods_index_list")
    val saleGoodsIndexList: List<Int>
)
