package common

import app.bridge.ExploreEvent

/** One-shot events that any screen may send itself; Failed tells that a step it waited on failed. */
sealed class CommonUiEvent : ExploreEvent {
    data object Failed : CommonUiEvent()
}
