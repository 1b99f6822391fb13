package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * Badge and text box both default to null, so either may be omitted.
 */
@Keep
data class IxmeRioInAppPipCustomConfig (
    val badge: IxmeRioBadgeParams? = null,
    val textBox: IxmeRioTextBoxParams? = null,
)
