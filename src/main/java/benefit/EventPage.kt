package benefit

import app.benefit.Event

/**
 * One page of the event list as it arrives: its events, and how many items the list held before it
 * (the page's offset).
 */
data class EventPage(val events: List<Event>, val previousItemCount: Int)
