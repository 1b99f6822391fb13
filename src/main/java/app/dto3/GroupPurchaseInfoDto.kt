/*
 * Gson model holding a group purchase's sale start and end times as unparsed strings, plus its
 * affiliate link code.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class GroupPurchaseInfoDto(
    @SerializedName("sale_start_datetime") val saleStartDatetime: String,
    @SerializedName("sale_end_datetime") val saleEndDatetime: String,
    @SerializedName("affiliate_link_code") val affiliateLinkCode: String
)
