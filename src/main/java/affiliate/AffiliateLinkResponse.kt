package affiliate

import com.google.gson.annotations.SerializedName

/** Data of ShoppingService.postAffiliateLinkEnter's response. */
data class AffiliateLinkResponse(
    @SerializedName("affiliate_link_history_id") val affiliateLinkHistoryId: Int
)
