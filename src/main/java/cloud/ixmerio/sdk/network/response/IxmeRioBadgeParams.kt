package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.extension.IxmeRioLayout

/**
 * All fields default to null, so any key left out of the data stays null.
 */
@Keep
data class IxmeRioBadgeParams(
    val imageUrl: String? = null,
    val size: IxmeRioBadgeSize? = null,
    val active: Boolean? = null,
    val layout: IxmeRioLayout? = null
)
