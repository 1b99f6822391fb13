/*
 * Gson request body whose four properties serialize under JSON keys identical to their names,
 * including the checkFirstPurchase flag.
 */
package app.network.dto

import com.google.gson.annotations.SerializedName

data class PointRequest(
    @SerializedName("eventIndex") val eventIndex: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("applicationId") val applicationId: String,
    @SerializedName("checkFirstPurchase") val checkFirstPurchase: Boolean
)
