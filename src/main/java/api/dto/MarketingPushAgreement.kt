/*
 * Marketing push consent that can be true, false or unset.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class MarketingPushAgreement(
    @SerializedName("is_agreed") val isAgreed: Boolean?,
) {
    /**
     * A null is_agreed counts as unset, not as false.
     */
    val isUnset get() = isAgreed == null
}
