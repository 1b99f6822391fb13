package app.benefit2

/**
 * Categories of the benefit event list (BenefitEventActivity's category ids).
 */
enum class EventBannerType(val id: Int) {
    VALRAZO_EVENT(1),
    ETC_EVENT(2),
}
