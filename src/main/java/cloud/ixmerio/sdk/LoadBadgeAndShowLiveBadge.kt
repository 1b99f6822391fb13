package cloud.ixmerio.sdk

import android.widget.ImageView
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.extension.loadBadgeImageSuspend
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerCampaignStatus

suspend fun IxmeRioPreview.loadBadgeAndShowLiveBadge(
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
        // A false result leaves badge visibility unchanged, so the badge appears only after its
        // image loads.
        if (success) {
            setLiveBadgeVisibility(IxmeRioPlayerCampaignStatus.READY)
        }
    } catch (e: Exception) {
        // The failure is logged and not rethrown.
        errorIxmeRioLog(e)
    }
}
