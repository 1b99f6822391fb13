/*
 * Holds the action string that names an intent-event-changed intent.
 */
package braze.receiver

class IntentEvents {
    companion object {
        const val intentEventChangedAction = "intent_event_changed"
    }
}
