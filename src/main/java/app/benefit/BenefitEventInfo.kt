package app.benefit

/**
 * A benefit event as the benefit screens list it.
 */
data class BenefitEventInfo(
    val eventId: Int,
    val imageUrl: String,
    val category: Category,
    val subCategory: Category,
    val endDate: String,
    val status: EventStatus,
    val timerLabel: String,
) {
    data class Category(val id: Int, val name: String)

    enum class EventStatus { DEFAULT, APPLIED, WINNER_ANNOUNCED, RECRUITMENT_CLOSED, EVENT_CLOSED }
}
