/*
 * Immutable value holder for a coupon count and a point count, with value-based equality, hashing
 * and text form. copy builds a new instance from explicit values, while copy$default reads any
 * field whose mask bit is set from an existing entity, so that entity must be non-null.
 */
package app.benefit2;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

public final class BenefitCouponPointEntity {

    /**
     * 포인트 정보
     */
    public final int point;

    /**
     * 쿠폰 정보
     */
    public final int coupon;

    public BenefitCouponPointEntity(
            int coupon,
            int point
    ) {
        this.coupon = coupon;
        this.point = point;
    }

    @NotNull
    public BenefitCouponPointEntity copy(
            int couponAmount,
            int pointAmount) {
        return new BenefitCouponPointEntity(
                couponAmount,
                pointAmount
        );
    }

    // mask의 비트가 켜진 인자는 기존 값을 사용한다.
    public static BenefitCouponPointEntity copy$default(
            BenefitCouponPointEntity entity,
            int couponAmount,
            int pointAmount,
            int mask,
            Object obj
    ) {

        // Bit 1 keeps the current coupon; e.g. on coupon=3, point=10, mask 1 with arguments (0,
        // 500) yields coupon=3, point=500.
        if ((mask & 1) != 0) {
            couponAmount = entity.coupon;
        }

        // Bit 2 keeps the current point, so mask 3 returns an equal copy whatever amounts are
        // passed.
        if ((mask & 2) != 0) {
            pointAmount = entity.point;
        }

        return entity.copy(
                couponAmount,
                pointAmount
        );
    }


    public final int getPointAmount() {
        return point;
    }

    public final int getCoupon() {
        return coupon;
    }

    /**
     * 쿠폰 정보
     */
    public final int component1() {
        return coupon;
    }

    /**
     * 포인트 정보
     */
    public final int component2() {
        return point;
    }

    @NotNull
    public String toString() {
        return "BenefitCouponPointEntity(coupon=" + coupon + ", point=" + point + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is coupon*31 + point; e.g. (2, 5)
        // hashes to 67, and equal entities hash equally because equals compares the same two
        // fields.
        return Integer.hashCode(coupon) * 31 + Integer.hashCode(point);
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise the other object must be this class
        // with both fields equal.
        if (this != other) {
            if (other instanceof BenefitCouponPointEntity) {
                BenefitCouponPointEntity entity = (BenefitCouponPointEntity) other;
                if (coupon == entity.coupon && point == entity.point) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
