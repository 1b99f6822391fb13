// Stand-in for the IxmeRio SDK's shortform event-trace request (not in the tree): nothing in the tree
// builds one, so it carries only the traced event names.
package cloud.ixmerio.sdk.network.request

import androidx.annotation.Keep

@Keep
data class IxmeRioShortformEventTraceRequest(
    val events: List<String> = emptyList(),
)
