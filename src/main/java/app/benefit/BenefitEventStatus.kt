package app.benefit

/**
 * The status number that benefit and free-trial events carry.
 */
enum class BenefitEventStatus(val value: Int) {
    OPEN(0),
    APPLIED(1),
    WINNER_ANNOUNCED(2),
    RECRUITMENT_CLOSED(3),
    EVENT_CLOSED(4),
}
