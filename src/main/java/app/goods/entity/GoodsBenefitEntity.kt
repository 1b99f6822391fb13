package app.goods.entity

import app.entity.CouponEntity

/**
 * 굿즈 상세 페이지의 혜택(가격, 쿠폰, 포인트) 정보를 담는 Entity
 * */
data class GoodsBenefitEntity(
    val price: Int,
    val coupons: List<CouponEntity>,
    val point: BenefitRangeEntity,
) {
    companion object {
        /**
         * Price -1 keeps this empty value distinct from any real price, including zero.
         */
        fun createEmpty(): GoodsBenefitEntity {
            return GoodsBenefitEntity(
                price = -1,
                coupons = emptyList(),
                point = BenefitRangeEntity(0,0)
            )
        }
    }
}
