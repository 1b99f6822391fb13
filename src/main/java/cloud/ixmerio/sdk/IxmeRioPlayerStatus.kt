package cloud.ixmerio.sdk

import androidx.annotation.Keep

@Keep
data class IxmeRioPlayerStatus(
    val isPip: Boolean,
    val playerLifecycle: IxmeRio.PlayerLifecycle?,
)
