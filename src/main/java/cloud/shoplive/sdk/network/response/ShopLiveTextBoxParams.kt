/*
 * A text box's settings from a response; every field is nullable and defaults to null, so any may
 * be absent.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep
import cloud.shoplive.sdk.common.extension.ShopLiveLayout

@Keep
data class ShopLiveTextBoxParams(
    val text: String? = null,
    val font: ShopLiveFont? = null,
    val box: ShopLiveTextBoxLayout? = null,
    val active: Boolean? = null,
    val layout: ShopLiveLayout? = null
)
