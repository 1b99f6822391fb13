// Stand-in for the ShopLive SDK's shortform event-trace request (not in the tree): nothing in the tree
// builds one, so it carries only the traced event names.
package cloud.shoplive.sdk.network.request

import androidx.annotation.Keep

@Keep
data class ShopLiveShortformEventTraceRequest(
    val events: List<String> = emptyList(),
)
