/*
 * Pairs the two axes that calculateGravity merges into one FrameLayout gravity.
 */
package cloud.shoplive.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class ShopLiveAlignment(
    val horizontal: ShopLiveHorizontalAlign,
    val vertical: ShopLiveVerticalAlign
)
