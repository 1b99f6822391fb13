/*
 * Adds one to its Int argument; the result is never null.
 */
package cloud.shoplive.sdk

internal object ShopLivePlayerActivityCaptureTransitionBitmap3 : (Int) -> Int? { override fun invoke(it: Int): Int? = it + 1 }
