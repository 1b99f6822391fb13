/*
 * Gson request body that carries an id and a nullable goods_id.
 */
package kr.co.dralero.valrazo.data.user

import com.google.gson.annotations.SerializedName

data class PostProductHistoryRequestDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("goods_id")
    val goodsId: Int?,
)
