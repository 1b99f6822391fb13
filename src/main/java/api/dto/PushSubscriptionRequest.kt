/*
 * Gson request body that turns one push subscription type on or off.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class PushSubscriptionRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: Boolean,
)
