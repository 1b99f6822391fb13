/*
 * Gson-deserialized notice payload holding the notice_lines array in response order.
 */
package firstpurchase.dto

import com.google.gson.annotations.SerializedName

data class FirstPurchaseDealEventNoticeDto(
    @SerializedName("notice_lines")
    val notice: List<String>
)
