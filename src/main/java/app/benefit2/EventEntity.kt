/*
 * Models one event with its status, kind, two categories, a start and end time, and optional ad
 * and banner details. Each of its enums carries an integer value.
 */
package app.benefit2

data class EventEntity(
    val id: Int,
    val imageUrl: String,
    val status: EventStatus,
    val type: EventType,
    val mainCategory: EventMainCategory,
    val category: EventMainCategory,
    val startTime: Long,
    val endTime: Long,
    val adInfo: AdInfoEntity?,
    val bannerInfo: BannerInfoEntity? = null,
) {
    /**
     * The values run from 0 to 4, and ANNOUNCED_CLOSED is a state of its own, apart from ANNOUNCED
     * and CLOSED.
     */
    enum class EventStatus(val value: Int) {
        OPEN(0),
        APPLIED(1),
        ANNOUNCED(2),
        CLOSED(3),
        ANNOUNCED_CLOSED(4),
    }

    enum class EventType(val value: Int) {
        NORMAL(0),
        APPLICATION(1),
        INSTAGRAM(2),
    }

    /**
     * Both category fields use this nested type, not the top-level EventCategoryEntity.
     */
    data class EventMainCategory(val id: Int, val name: String)
    /**
     * The adInfo field on an event is nullable, so an event may carry no ad ids.
     */
    data class AdInfoEntity(val adId: Int, val creativeId: Int)
}
