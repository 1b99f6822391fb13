// The ShopLive SDK's ShopLiveEvent (missing from the tree, written from its callers): the player's event
// categories and types, and a fire-and-forget send of a player event trace off the caller's thread.
package cloud.shoplive.sdk.network

import cloud.shoplive.sdk.network.request.ShopLivePlayerEventTraceRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ShopLiveEvent {
    enum class EventCategory {
        DETAIL_PLAYER,
        PIP,
    }

    enum class EventType {
        SYSTEM,
        USER,
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun sendPlayerEventTrace(request: ShopLivePlayerEventTraceRequest) {
        scope.launch { cloud.shoplive.sdk.network.sendPlayerEventTrace(request) }
    }
}
