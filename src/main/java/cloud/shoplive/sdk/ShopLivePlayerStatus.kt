/*
 * Reports whether the player is in picture-in-picture and its lifecycle stage, which may be null.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep

@Keep
data class ShopLivePlayerStatus(
    val isPip: Boolean,
    val playerLifecycle: ShopLive.PlayerLifecycle?,
)
