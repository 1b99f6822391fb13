/*
 * Pairs a price with its price after benefits and the coupons and points behind it.
 */
package productdetail.model

data class GoodsMaximumBenefit(
    val price: Int,
    val appliedPrice: Int,
    val coupons: List<GoodsBenefitCoupon>,
    val point: BenefitSummary
) {
    /**
     * For empty(), 0 < -1 is false, so it reads as not discounted.
     */
    val isDiscounted: Boolean get() = appliedPrice < price

    companion object {
        // 기본값: price -1, 쿠폰 없음, 포인트 0
        fun empty() = GoodsMaximumBenefit(
            price = -1,
            appliedPrice = 0,
            coupons = emptyList(),
            point = BenefitSummary(0,0,0)
        )
    }
}
