/*
 * A sound's alias, which ShopLiveSoundManager uses as its key for playing and stopping the sound,
 * and the url it is downloaded from.
 */
package cloud.shoplive.sdk.utils

import androidx.annotation.Keep

@Keep
internal data class ShopLiveSoundData(
    val alias: String,
    val url: String,
)
