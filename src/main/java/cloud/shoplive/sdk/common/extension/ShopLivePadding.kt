/*
 * Margins for applyMargins: horizontal sets left and right, vertical sets top and bottom.
 */
package cloud.shoplive.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class ShopLivePadding(
    val horizontal: Int,
    val vertical: Int
)
