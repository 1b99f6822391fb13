package account

/** The user's shopping counts: orders in progress, point balance, coupons and wished goods. */
data class SessionInfo(
    val orderCount: Int,
    val point: Int,
    val couponCount: Int,
    val wishedGoodsCount: Int,
)
