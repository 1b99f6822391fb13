/*
 * Holds fetched events and a current item count stored as given, not derived from the list size.
 */
package app.benefit

data class FetchEvent(
    private val events : List<Event> = emptyList(),
    private val currentItemCount : Int = 0,
) {
    fun getItemCount() : Int{
        return currentItemCount
    }

    fun getEventList() : List<Event>{
        return events
    }
}
