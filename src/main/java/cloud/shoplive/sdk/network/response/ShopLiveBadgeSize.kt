/*
 * Badge dimensions; each field is nullable and defaults to null.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveBadgeSize(
    val width: Int? = null,
    val height: Int? = null,
    val maxWidth: Int? = null
)
