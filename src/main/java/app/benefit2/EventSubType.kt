package app.benefit2

/**
 * Categories of the free-trial list (FreeTrialActivity's category ids).
 */
enum class EventSubType(val id: Int) {
    GGUM(1),
    SURVEY(2),
}
