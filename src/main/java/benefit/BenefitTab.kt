package benefit

/**
 * The tabs of the benefit page that a `benefit` link names by its "tab" parameter.
 */
enum class BenefitTab(val tabName: String) {
    TOTAL("total"),
    FREE_TRIAL("free_trial"),
    POINT("point"),
    COUPON("coupon"),
    PROMOTION("promotion"),
    EVENT("event"),
}
