// Stand-in for the ShopLive SDK's ShopLiveShortformConfig (not in the tree): the shortform settings file
// (sdk_shorts_settings.json) with the two values the SDK reads.
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveShortformConfig(
    val shortformApiEndpoint: String?,
    val sdk: Sdk?,
) {
    @Keep
    data class Sdk(val detailUrl: String?)
}
