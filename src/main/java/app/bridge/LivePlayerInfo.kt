/*
 * Gson-mapped record of a required campaign key with an optional title and message.
 */
package app.bridge

import com.google.gson.annotations.SerializedName

data class LivePlayerInfo(
    @SerializedName("campaign_key")
    val campaignKey: String,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
)
