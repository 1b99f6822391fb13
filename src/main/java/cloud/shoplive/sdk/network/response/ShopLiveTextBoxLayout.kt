/*
 * Text box background and padding; each field defaults to null when omitted.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveTextBoxLayout(
    val backgroundColor: String? = null,
    val borderRadius: Int? = null,
    val paddingX: Int? = null,
    val paddingY: Int? = null
)
