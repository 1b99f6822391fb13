// The IxmeRio SDK's IxmeRioEvent (missing from the tree, written from its callers): the player's event
// categories and types, and a fire-and-forget send of a player event trace off the caller's thread.
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object IxmeRioEvent {
    enum class EventCategory {
        DETAIL_PLAYER,
        PIP,
    }

    enum class EventType {
        SYSTEM,
        USER,
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sendPlayerEventTrace(request: IxmeRioPlayerEventTraceRequest) {
        scope.launch { cloud.ixmerio.sdk.network.sendPlayerEventTrace(request) }
    }
}
