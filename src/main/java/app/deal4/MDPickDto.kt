/*
 * Gson model of a pick, mapping snake_case JSON names to the id, titles and a nested SaleGoodsDto.
 */
package app.deal4

import com.google.gson.annotations.SerializedName

data class MDPickDto(
  @SerializedName("pick_id") var pickId: Int,
  @SerializedName("title") var title: String,
  @SerializedName("sub_title") var subTitle: String,
  @SerializedName("sale_goods") var saleGoods: SaleGoodsDto
)
