/*
 * Badge settings: image URL, size, active flag and layout, each defaulting to null.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep
import cloud.shoplive.sdk.common.extension.ShopLiveLayout

@Keep
data class ShopLiveBadgeParams(
    val imageUrl: String? = null,
    val size: ShopLiveBadgeSize? = null,
    val active: Boolean? = null,
    val layout: ShopLiveLayout? = null
)
