package cloud.ixmerio.sdk.common.extension

import androidx.annotation.Keep

/**
 * Both parts are optional; null means that part is not given.
 */
@Keep
data class IxmeRioLayout(
    val alignment: IxmeRioAlignment? = null,
    val padding: IxmeRioPadding? = null
)
