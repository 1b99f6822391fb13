/*
 * An upload endpoint and session secret from a response; either may be null.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveUploadAvailabilityData(
    val uploadApiEndpoint: String?,
    val sessionSecret: String?
)
