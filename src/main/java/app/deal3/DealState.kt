/*
 * Idle and ShowDealEventPointReceivedDialog are DealState subtypes, but TopBarState only
 * implements ExploreEvent, so a when over DealState never covers it.
 */
package app.deal3

import app.bridge.ExploreEvent

sealed class DealState : ExploreEvent {
    object Idle : DealState()
    data class TopBarState(
        val id: Int = -1,
        val share: Share? = null
    ) : ExploreEvent {
        data class Share(val title: String, val description: String, val image: String)
    }
    data object ShowDealEventPointReceivedDialog : DealState()
}
