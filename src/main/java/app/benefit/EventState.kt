package app.benefit

/**
 * The event state filters of the benefit screen: [state] is the value the event list API takes,
 * [stateName] the chip label.
 */
enum class EventState(val state: String, val stateName: String) {
    IN_PROGRESS("in_progress", "진행중"),
    TERMINATED("terminated", "종료"),
}
