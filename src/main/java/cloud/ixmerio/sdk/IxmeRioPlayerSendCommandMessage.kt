package cloud.ixmerio.sdk

import androidx.annotation.Keep

/**
 * payload is non-null; pass an empty map when there is nothing.
 */
@Keep
data class IxmeRioPlayerSendCommandMessage(
    val command: String?,
    val payload: Map<String, Any?>,
)
