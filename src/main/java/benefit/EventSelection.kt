package benefit

/**
 * The tracking state of one advertised event in the list: its tracking id, and whether its viewable
 * log was sent and its event screen opened.
 */
class EventSelection(private val trackingId: String) {
    var isViewableLogSent = false
    var isMoveEventActivityOpened = false

    fun getTrackingIdText(): String = trackingId
}
