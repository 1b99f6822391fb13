// Stand-in for the IxmeRio SDK's IxmeRioShortformConfig (not in the tree): the shortform settings file
// (sdk_shorts_settings.json) with the two values the SDK reads.
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformConfig(
    val shortformApiEndpoint: String?,
    val sdk: Sdk?,
) {
    @Keep
    data class Sdk(val detailUrl: String?)
}
