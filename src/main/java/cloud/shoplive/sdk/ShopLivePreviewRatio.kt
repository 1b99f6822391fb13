/*
 * Computes the preview popup's size and top-left position, stores them in ShopLiveBasePreview's
 * shared static fields, then applies them to the popup and reveals the preview and its parent. The
 * position comes from a saved position for the same campaign, or else from the configured corner
 * and margins. When a custom initial position is in use, the coordinates already stored are kept.
 * Exceptions other than cancellation are logged and swallowed.
 */
package cloud.shoplive.sdk

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.common.ShopLivePreviewPositionConfig
import cloud.shoplive.sdk.common.extension.getNotchHeight
import cloud.shoplive.sdk.common.extension.getStatusBarHeight
import cloud.shoplive.sdk.common.extension.getUsableViewHeight
import cloud.shoplive.sdk.common.extension.getUsableViewWidth
import cloud.shoplive.sdk.common.extension.safeUpdate
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun applyRatioPosition(
    data: ShopLivePreviewData,
    activity: Activity,
    popupWindow: PopupWindow?,
    preview: ShopLivePreview,
) {
    try {
        // Global preview options take priority over data for the size.
        val fixedWidth = ShopLive.getPreviewOptions()?.width ?: data.width
        val fixedHeight = ShopLive.getPreviewOptions()?.height ?: data.height

        // The touch handler set up in innerShowPopup reads these same fields, so later drags and
        // snaps use this size.
        ShopLiveBasePreview.fixedWidth = fixedWidth
        ShopLiveBasePreview.fixedHeight = fixedHeight

        val savedPosition = ShopLiveGlobalPreviewManager.getSavedPosition()
        // A saved position is reused only when it is valid and belongs to this same campaign key.
        if (savedPosition != null && savedPosition.isValid && savedPosition.campaignKey == data.campaignKey) {
            // If it cannot be converted, this returns before the popup update and the visibility
            // changes below.
            val position = savedPosition.toFloatPair() ?: return

            // Fractions are dropped toward zero, so 760.9 becomes 760.
            ShopLiveBasePreview.positionX = position.first.toInt()
            ShopLiveBasePreview.positionY = position.second.toInt()

        } else if (!ShopLiveBasePreview.isUsingCustomInitialPosition()) {
            // Top corners sit below the status bar. Bottom corners use the same formula as
            // innerShowPopup, built from the size just stored.
            when (data.position) {
                ShopLivePreviewPositionConfig.TOP_LEFT -> {
                    // Example: marginLeft 20, status bar 60 and marginTop 16 give (20, 76).
                    ShopLiveBasePreview.positionX = data.marginLeft
                    ShopLiveBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }

                ShopLivePreviewPositionConfig.TOP_RIGHT -> {
                    // Example: usable width 1080, width 300 and right margin 20 give x = 760.
                    ShopLiveBasePreview.positionX =
                        activity.getUsableViewWidth() - ShopLiveBasePreview.fixedWidth - data.marginRight
                    ShopLiveBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }

                ShopLivePreviewPositionConfig.BOTTOM_LEFT -> {
                    ShopLiveBasePreview.positionX = data.marginLeft
                    // Example: usable height 2000, height 500, notch 80 and bottom margin 30 give
                    // y = 1550.
                    ShopLiveBasePreview.positionY = activity.getUsableViewHeight() -
                            ShopLiveBasePreview.fixedHeight +
                            activity.getNotchHeight() -
                            data.marginBottom
                }

                // Combines the TOP_RIGHT x with the BOTTOM_LEFT y.
                ShopLivePreviewPositionConfig.BOTTOM_RIGHT -> {
                    ShopLiveBasePreview.positionX =
                        activity.getUsableViewWidth() - ShopLiveBasePreview.fixedWidth - data.marginRight
                    ShopLiveBasePreview.positionY = activity.getUsableViewHeight() -
                            ShopLiveBasePreview.fixedHeight +
                            activity.getNotchHeight() -
                            data.marginBottom
                }

                else -> {}
            }
        }
        // Reads the shared static fields, so an unmatched position keeps the previous coordinates.
        popupWindow?.safeUpdate(
            ShopLiveBasePreview.positionX,
            ShopLiveBasePreview.positionY,
            ShopLiveBasePreview.fixedWidth,
            ShopLiveBasePreview.fixedHeight
        )

        // Reached even when popupWindow is null, so the preview is revealed without any popup
        // update.
        preview.visibility = View.VISIBLE
        (preview.parent as? View)?.visibility = View.VISIBLE

        // Set here only after the preview and its parent are made visible.
        ShopLive.setStatus(ShopLive.Status.InAppPIP)
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine stops. Any other failure is only
        // logged, and fields already written keep their new values.
        if (e is CancellationException) throw e
        Log.e("ShopLive", "applyRatioPosition failed", e)
    }
}
