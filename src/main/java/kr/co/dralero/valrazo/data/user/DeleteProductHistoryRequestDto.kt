/*
 * Gson request body with a single "id" field, which may be null.
 */
package kr.co.dralero.valrazo.data.user

import com.google.gson.annotations.SerializedName

data class DeleteProductHistoryRequestDto(
    @SerializedName("id")
    val id: String?,
)
