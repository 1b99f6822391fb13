package cloud.shoplive.sdk

import androidx.annotation.Keep

@Keep
abstract class ShopLiveHandlerCallback {
    /**
     * Called when the customAction event handler finishes its work.
     */
    abstract fun complete()

    /**
     * Called when the result of coupon download is delivered to the SDK.
     *
     * @param isDownloadSuccess A [Boolean] indicating whether the coupon was issued successfully (`true`)
     * or failed (`false`).
     * @param message Optional message describing the result.
     * @param couponStatus The [ShopLive.CouponPopupStatus] returned by the client's coupon issuance API.
     * @param alertType Optional [ShopLive.CouponPopupResultAlertType] for the result.
     */
    open fun couponResult(isDownloadSuccess: Boolean, message: String?, couponStatus: ShopLive.CouponPopupStatus, alertType: ShopLive.CouponPopupResultAlertType?) {
    }

    /**
     * Called when the result of custom action is delivered to the SDK.
     *
     * @param isSuccess A [Boolean] indicating whether the custom action succeeded (`true`)
     * or failed (`false`).
     * @param message Optional message describing the result.
     * @param couponStatus The [ShopLive.CouponPopupStatus] returned by the client's coupon issuance API.
     * @param alertType Optional [ShopLive.CouponPopupResultAlertType] for the result.
     */
    open fun customActionResult(isSuccess: Boolean, message: String?, couponStatus: ShopLive.CouponPopupStatus, alertType: ShopLive.CouponPopupResultAlertType?) {

    }

}
