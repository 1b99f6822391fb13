package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.extension.IxmeRioLayout

/**
 * Every field may be null, so callers must handle a missing box, font or layout.
 */
@Keep
data class IxmeRioTextBoxParams(
    val text: String? = null,
    val font: IxmeRioFont? = null,
    val box: IxmeRioTextBoxLayout? = null,
    val active: Boolean? = null,
    val layout: IxmeRioLayout? = null
)
