/*
 * Optional badge and text box settings, both null by default.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveInAppPipCustomConfig (
    val badge: ShopLiveBadgeParams? = null,
    val textBox: ShopLiveTextBoxParams? = null,
)
