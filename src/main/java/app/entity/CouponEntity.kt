package app.entity

/* 쿠폰 엔터티 */
data class CouponEntity(
    /* id */
    val couponId: Int,
    /* 쿠폰명 */
    val name: String,
    /* 할인 금액 */
    val discountAmount: Int
){
    /**
     * Prints couponId under the key id instead of the property name.
     */
    override fun toString(): String {
        return "CouponEntity(id=$couponId, name=$name, discountAmount=$discountAmount)"
    }

}
