/*
 * Parses one titled group of sale items, reading the emphasized title into highlightTitle.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class SampleGroupDto(
    @SerializedName("emphasized_title") val highlightTitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("sale_goods_list") val goodsList: List<SampleGoodsDto>
)
