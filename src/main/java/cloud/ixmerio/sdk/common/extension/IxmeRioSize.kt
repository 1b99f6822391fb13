package cloud.ixmerio.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class IxmeRioSize(
    val width: Int,
    val height: Int
)
