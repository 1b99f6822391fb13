package app.benefit

import event.EventStatus as EventStatusDto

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

    companion object {
        /** The status a server status value shows as; an unknown value shows as DEFAULT, like OPEN. */
        fun from(status: Int): EventStatus = when (status) {
            BenefitEventStatus.APPLIED.value -> EventStatus.APPLIED
            BenefitEventStatus.WINNER_ANNOUNCED.value -> EventStatus.WINNER_ANNOUNCED
            BenefitEventStatus.RECRUITMENT_CLOSED.value -> EventStatus.RECRUITMENT_CLOSED
            BenefitEventStatus.EVENT_CLOSED.value -> EventStatus.EVENT_CLOSED
            else -> EventStatus.DEFAULT
        }
    }
}

/** An event page's status as the benefit lists show it: its numbers are BenefitEventStatus's values. */
fun EventStatusDto.toEventStatus(): BenefitEventInfo.EventStatus = BenefitEventInfo.from(ordinal)
