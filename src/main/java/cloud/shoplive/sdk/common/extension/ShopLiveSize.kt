/*
 * Immutable width and height pair, compared by value as a data class.
 */
package cloud.shoplive.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class ShopLiveSize(
    val width: Int,
    val height: Int
)
