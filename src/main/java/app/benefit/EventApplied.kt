/*
 * Outcome of an event application; defaults to failure with no message.
 */
package app.benefit

data class EventApplied (val success: Boolean = false, val message: String? = null)
