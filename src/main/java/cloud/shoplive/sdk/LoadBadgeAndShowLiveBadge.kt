/*
 * Loads a badge image into the given view at the requested width and height. The preview's live
 * badge is shown with READY status only when loading reports success.
 */
package cloud.shoplive.sdk

import android.widget.ImageView
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.extension.loadBadgeImageSuspend
import cloud.shoplive.sdk.network.response.ShopLivePlayerCampaignStatus

suspend fun ShopLivePreview.loadBadgeAndShowLiveBadge(
    imageView: ImageView,
    url: String,
    width: Int,
    height: Int
) {
    try {
        val success = imageView.loadBadgeImageSuspend(
            url,
            width,
            height
        )
        // A false result leaves the badge visibility as it was.
        if (success) {
            setLiveBadgeVisibility(ShopLivePlayerCampaignStatus.READY)
        }
    } catch (e: Exception) {
        errorShopLiveLog(e)
    }
}
