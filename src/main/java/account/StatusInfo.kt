package account

/** The user's point balance. */
data class StatusInfo(val point: Int)
