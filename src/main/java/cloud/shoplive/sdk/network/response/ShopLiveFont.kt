/*
 * Font size and color text, both optional and null by default.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveFont(
    val size: Int? = null,
    val color: String? = null
)
