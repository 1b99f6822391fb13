package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

@Keep
data class IxmeRioUploadResult(
    val videoId: String?,
    val thumbnailImageUrl: String?
)
