/*
 * Upload outcome whose video id and thumbnail url may both be null.
 */
package cloud.shoplive.sdk.network.response

import androidx.annotation.Keep

@Keep
data class ShopLiveUploadResult(
    val videoId: String?,
    val thumbnailImageUrl: String?
)
