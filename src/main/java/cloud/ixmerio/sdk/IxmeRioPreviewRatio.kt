package cloud.ixmerio.sdk

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewWidth
import cloud.ixmerio.sdk.common.extension.safeUpdate
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun applyRatioPosition(
    data: IxmeRioPreviewData,
    activity: Activity,
    popupWindow: PopupWindow?,
    preview: IxmeRioPreview,
) {
    try {
        // Global preview options take priority over data for the size.
        val fixedWidth = IxmeRio.getPreviewOptions()?.width ?: data.width
        val fixedHeight = IxmeRio.getPreviewOptions()?.height ?: data.height

        IxmeRioBasePreview.fixedWidth = fixedWidth
        IxmeRioBasePreview.fixedHeight = fixedHeight

        val savedPosition = IxmeRioGlobalPreviewManager.getSavedPosition()
        // A saved position is reused only when it is valid and belongs to this same campaign key.
        if (savedPosition != null && savedPosition.isValid && savedPosition.campaignKey == data.campaignKey) {
            // If it cannot be converted, this returns before the popup update and the visibility
            // changes below.
            val position = savedPosition.toFloatPair() ?: return

            IxmeRioBasePreview.positionX = position.first.toInt()
            IxmeRioBasePreview.positionY = position.second.toInt()

        } else if (!IxmeRioBasePreview.isUsingCustomInitialPosition()) {
            when (data.position) {
                IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                    IxmeRioBasePreview.positionX = data.marginLeft
                    IxmeRioBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }

                IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                    // Example: usable width 1080, width 300 and right margin 20 give x = 760.
                    IxmeRioBasePreview.positionX =
                        activity.getUsableViewWidth() - IxmeRioBasePreview.fixedWidth - data.marginRight
                    IxmeRioBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }

                IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                    IxmeRioBasePreview.positionX = data.marginLeft
                    // Example: usable height 2000, height 500, notch 80 and bottom margin 30 give
                    // y = 1550.
                    IxmeRioBasePreview.positionY = activity.getUsableViewHeight() -
                            IxmeRioBasePreview.fixedHeight +
                            activity.getNotchHeight() -
                            data.marginBottom
                }

                IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                    IxmeRioBasePreview.positionX =
                        activity.getUsableViewWidth() - IxmeRioBasePreview.fixedWidth - data.marginRight
                    IxmeRioBasePreview.positionY = activity.getUsableViewHeight() -
                            IxmeRioBasePreview.fixedHeight +
                            activity.getNotchHeight() -
                            data.marginBottom
                }

                else -> {}
            }
        }
        // Reads the shared static fields, so an unmatched position keeps the previous coordinates.
        popupWindow?.safeUpdate(
            IxmeRioBasePreview.positionX,
            IxmeRioBasePreview.positionY,
            IxmeRioBasePreview.fixedWidth,
            IxmeRioBasePreview.fixedHeight
        )

        preview.visibility = View.VISIBLE
        (preview.parent as? View)?.visibility = View.VISIBLE

        IxmeRio.setStatus(IxmeRio.Status.InAppPIP)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("IxmeRio", "applyRatioPosition failed", e)
    }
}
