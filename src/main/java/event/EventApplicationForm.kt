/*
 * Bundles a delivery address, a chosen option and optional SNS details; only the option can be
 * reassigned after construction.
 */
package event

import app.deal4.DeliveryAddress
import com.google.gson.annotations.SerializedName

data class EventApplicationForm(
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress,
    @SerializedName("option")
    var option: EventOption,
    @SerializedName("snsInfo")
    val snsInfo: SnsInfo? = null,
)
