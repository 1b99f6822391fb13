/*
 * Turns benefit event entities and event statuses into BenefitEventInfo for display.
 * toBenefitPromotion builds the whole item, using toBenefitStatus for the status and toDatePeriod
 * for both category levels. toWinnerStatus maps the separate event.EventStatus enum onto the same
 * display statuses.
 */
package app.benefit

import app.benefit2.BenefitEventEntity
import app.benefit.BenefitEventStatus as EventStatus
import app.extension.toDisplayDate

/**
 * The raw status is matched against each BenefitEventStatus value; OPEN and any unmatched value
 * both give DEFAULT.
 */
fun BenefitEventEntity.toBenefitStatus(): BenefitEventInfo.EventStatus {
    return when (status) {
        EventStatus.OPEN.value -> BenefitEventInfo.EventStatus.DEFAULT
        EventStatus.APPLIED.value -> BenefitEventInfo.EventStatus.APPLIED
        EventStatus.WINNER_ANNOUNCED.value -> BenefitEventInfo.EventStatus.WINNER_ANNOUNCED
        EventStatus.RECRUITMENT_CLOSED.value -> BenefitEventInfo.EventStatus.RECRUITMENT_CLOSED
        EventStatus.EVENT_CLOSED.value -> BenefitEventInfo.EventStatus.EVENT_CLOSED
        else -> BenefitEventInfo.EventStatus.DEFAULT
    }
}

/**
 * The end date is formatted by toDisplayDate; the other fields are copied as they are.
 */
fun BenefitEventEntity.toBenefitPromotion(): BenefitEventInfo {
    return BenefitEventInfo(
        eventId = this.eventId,
        imageUrl = this.imageUrl,
        category = this.category.toDatePeriod(),
        subCategory = this.subCategory.toDatePeriod(),
        endDate = this.endDateTime.toDisplayDate(),
        status = this.toBenefitStatus(),
        timerLabel = this.timerLabel
    )
}

/**
 * Copies only the id and name into the display category.
 */
fun BenefitEventEntity.Category.toDatePeriod(): BenefitEventInfo.Category {
    return BenefitEventInfo.Category(this.id, this.name)
}

/**
 * No else branch, so adding a constant to event.EventStatus stops this from compiling until it is
 * mapped.
 */
fun event.EventStatus.toWinnerStatus(): BenefitEventInfo.EventStatus {
    return when(this) {
        event.EventStatus.OPEN -> BenefitEventInfo.EventStatus.DEFAULT
        event.EventStatus.APPLIED -> BenefitEventInfo.EventStatus.APPLIED
        event.EventStatus.ANNOUNCED -> BenefitEventInfo.EventStatus.WINNER_ANNOUNCED
        event.EventStatus.CLOSED -> BenefitEventInfo.EventStatus.RECRUITMENT_CLOSED
        // Both announced states collapse to WINNER_ANNOUNCED.
        event.EventStatus.ANNOUNCED_CLOSED -> BenefitEventInfo.EventStatus.WINNER_ANNOUNCED
    }
}
