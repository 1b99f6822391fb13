/*
 * Holds a nullable command name with its string-keyed payload.
 */
package cloud.shoplive.sdk

import androidx.annotation.Keep

@Keep
data class ShopLivePlayerSendCommandMessage(
    val command: String?,
    val payload: Map<String, Any?>,
)
