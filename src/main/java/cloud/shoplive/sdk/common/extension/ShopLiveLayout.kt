/*
 * Optional placement settings; the getSafe extensions supply defaults when either is missing.
 */
package cloud.shoplive.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class ShopLiveLayout(
    val alignment: ShopLiveAlignment? = null,
    val padding: ShopLivePadding? = null
)
