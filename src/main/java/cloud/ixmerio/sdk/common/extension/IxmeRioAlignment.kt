package cloud.ixmerio.sdk.common.extension

import androidx.annotation.Keep

@Keep
data class IxmeRioAlignment(
    val horizontal: IxmeRioHorizontalAlign,
    val vertical: IxmeRioVerticalAlign
)
