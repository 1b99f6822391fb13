/*
 * Holds the state filter options, defaulting to in progress then terminated, with the selected
 * position and its state name cached at construction.
 */
package app.benefit

data class EventStatus(
    private val states : List<EventState> = listOf(EventState.IN_PROGRESS, EventState.TERMINATED),
    private val selectedIndex : Int = 0,
) {
    private val stateName : String = states.getOrNull(selectedIndex)?.stateName ?: ""

    fun getSelectedIdx() : Int {
        return selectedIndex
    }
    fun getStateNameText() : String {
        return stateName
    }
    fun getStateList() : List<EventState>{
        return states
    }
}
