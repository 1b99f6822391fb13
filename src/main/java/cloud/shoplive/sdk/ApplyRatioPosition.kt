/*
 * Positions and sizes the floating preview popup. The size comes from the global preview options
 * or the given data, and both size and position are written into shared static fields on
 * ShopLiveBasePreview. Those fields are then applied to the popup window and the preview is shown.
 * Any exception is swallowed, so the preview may stay hidden.
 */
package cloud.shoplive.sdk

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.common.ShopLivePreviewPositionConfig
import cloud.shoplive.sdk.common.extension.getNotchHeight
import cloud.shoplive.sdk.common.extension.getStatusBarHeight
import cloud.shoplive.sdk.common.extension.getUsableViewHeight
import cloud.shoplive.sdk.common.extension.getUsableViewWidth
import cloud.shoplive.sdk.common.extension.safeUpdate

internal fun applyRatioPosition(
    data: ShopLivePreviewData,
    activity: Activity,
    popupWindow: PopupWindow?,
    preview: ShopLivePreview
) {
    try {
        // Global preview options, when set, replace the data only for width and height; position
        // and margins still come from data.
        val dimension = ShopLive.getPreviewOptions() ?: data
        val targetWidth = dimension.width
        val targetHeight = dimension.height

        ShopLiveBasePreview.fixedWidth = targetWidth
        ShopLiveBasePreview.fixedHeight = targetHeight

        val savedPosition = ShopLiveGlobalPreviewManager.getSavedPosition()
        // A saved position is reused only for the same campaign, so switching campaigns falls back
        // to the corner layout.
        val isValidAndSameCampaign = savedPosition != null && savedPosition.isValid &&
                savedPosition.campaignKey == data.campaignKey

        if (isValidAndSameCampaign) {
            // Saved float coordinates are truncated, e.g. 120.9 becomes 120.
            val (savedX, savedY) = savedPosition?.toFloatPair() ?: return
            ShopLiveBasePreview.positionX = savedX.toInt()
            ShopLiveBasePreview.positionY = savedY.toInt()
        } else if (!ShopLiveBasePreview.isUsingCustomInitialPosition()) {
            when (data.position) {
                ShopLivePreviewPositionConfig.TOP_LEFT -> {
                    ShopLiveBasePreview.positionX = data.marginLeft
                    ShopLiveBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }
                ShopLivePreviewPositionConfig.TOP_RIGHT -> {
                    // Right corners align the popup's right edge, e.g. usable width 1080, width
                    // 300 and right margin 20 give x = 760.
                    ShopLiveBasePreview.positionX = activity.getUsableViewWidth() -
                            ShopLiveBasePreview.fixedWidth - data.marginRight
                    ShopLiveBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }
                ShopLivePreviewPositionConfig.BOTTOM_LEFT -> {
                    ShopLiveBasePreview.positionX = data.marginLeft
                    // Bottom corners add the notch height to the usable height before subtracting
                    // the popup height and the bottom margin.
                    ShopLiveBasePreview.positionY = (activity.getUsableViewHeight() -
                            ShopLiveBasePreview.fixedHeight + activity.getNotchHeight()) - data.marginBottom
                }
                ShopLivePreviewPositionConfig.BOTTOM_RIGHT -> {
                    ShopLiveBasePreview.positionX = activity.getUsableViewWidth() -
                            ShopLiveBasePreview.fixedWidth - data.marginRight
                    ShopLiveBasePreview.positionY = (activity.getUsableViewHeight() -
                            ShopLiveBasePreview.fixedHeight + activity.getNotchHeight()) - data.marginBottom
                }
                else -> Unit
            }
        }

        // 계산된 위치와 크기를 팝업 창에 반영합니다.
        popupWindow?.safeUpdate(
            ShopLiveBasePreview.positionX, ShopLiveBasePreview.positionY,
            ShopLiveBasePreview.fixedWidth, ShopLiveBasePreview.fixedHeight
        )

        preview.visibility = View.VISIBLE
        (preview.parent as? View)?.visibility = View.VISIBLE

    } catch (_: Exception) {
        // Errors while positioning the popup are ignored.
    }
}
