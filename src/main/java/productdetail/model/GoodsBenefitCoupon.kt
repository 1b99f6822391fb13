/*
 * Plain data for one coupon, listed inside GoodsMaximumBenefit.
 */
package productdetail.model

data class GoodsBenefitCoupon(
    val id: Int,
    val name: String,
    val discountAmount: Int,
    val applyAmount: Int
)
