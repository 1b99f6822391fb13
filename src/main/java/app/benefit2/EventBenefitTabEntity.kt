/*
 * Describes one benefit tab by position, title, kind and optional deep-link ids.
 */
package app.benefit2

data class EventBenefitTabEntity(val deepLinkIds: List<Int>?, val index: Int, val title: String, val type: BenefitType) {
    /**
     * Each kind carries its own integer id, from 0 to 5.
     */
    enum class BenefitType(val id: Int) {
        TOTAL(0),
        FREE_TRIAL(1),
        POINT(2),
        COUPON(3),
        PROMOTION(4),
        EVENT(5),
    }
}
