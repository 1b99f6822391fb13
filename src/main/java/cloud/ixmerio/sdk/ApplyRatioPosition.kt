package cloud.ixmerio.sdk

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import cloud.ixmerio.sdk.common.extension.getNotchHeight
import cloud.ixmerio.sdk.common.extension.getStatusBarHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewHeight
import cloud.ixmerio.sdk.common.extension.getUsableViewWidth
import cloud.ixmerio.sdk.common.extension.safeUpdate

/**
 * Sizes the popup, picks its position from a saved same-campaign position or a corner anchor, then
 * pushes both to the popup and shows the preview.
 */
internal fun applyRatioPosition(
    data: IxmeRioPreviewData,
    activity: Activity,
    popupWindow: PopupWindow?,
    preview: IxmeRioPreview
) {
    try {
        // Global preview options, when set, take precedence over this call's data for the size.
        val dimension = IxmeRio.getPreviewOptions() ?: data
        val targetWidth = dimension.width
        val targetHeight = dimension.height

        // Size goes into shared state first because the right and bottom anchors below read
        // fixedWidth and fixedHeight.
        IxmeRioBasePreview.fixedWidth = targetWidth
        IxmeRioBasePreview.fixedHeight = targetHeight

        val savedPosition = IxmeRioGlobalPreviewManager.getSavedPosition()
        val isValidAndSameCampaign = savedPosition != null && savedPosition.isValid &&
                savedPosition.campaignKey == data.campaignKey

        // A saved position is reused only if it is valid and belongs to this campaign; otherwise
        // corner anchoring runs unless a custom initial position is in use.
        if (isValidAndSameCampaign) {
            val (savedX, savedY) = savedPosition?.toFloatPair() ?: return
            IxmeRioBasePreview.positionX = savedX.toInt()
            IxmeRioBasePreview.positionY = savedY.toInt()
        } else if (!IxmeRioBasePreview.isUsingCustomInitialPosition()) {
            when (data.position) {
                IxmeRioPreviewPositionConfig.TOP_LEFT -> {
                    IxmeRioBasePreview.positionX = data.marginLeft
                    IxmeRioBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }
                IxmeRioPreviewPositionConfig.TOP_RIGHT -> {
                    IxmeRioBasePreview.positionX = activity.getUsableViewWidth() -
                            IxmeRioBasePreview.fixedWidth - data.marginRight
                    IxmeRioBasePreview.positionY = activity.getStatusBarHeight() + data.marginTop
                }
                IxmeRioPreviewPositionConfig.BOTTOM_LEFT -> {
                    IxmeRioBasePreview.positionX = data.marginLeft
                    // Bottom anchor example: usable height 2000, preview 400, notch 50, margin 20
                    // gives y = 1630.
                    IxmeRioBasePreview.positionY = (activity.getUsableViewHeight() -
                            IxmeRioBasePreview.fixedHeight + activity.getNotchHeight()) - data.marginBottom
                }
                IxmeRioPreviewPositionConfig.BOTTOM_RIGHT -> {
                    IxmeRioBasePreview.positionX = activity.getUsableViewWidth() -
                            IxmeRioBasePreview.fixedWidth - data.marginRight
                    IxmeRioBasePreview.positionY = (activity.getUsableViewHeight() -
                            IxmeRioBasePreview.fixedHeight + activity.getNotchHeight()) - data.marginBottom
                }
                else -> Unit
            }
        }

        // 계산된 위치와 크기를 팝업 창에 반영합니다.
        popupWindow?.safeUpdate(
            IxmeRioBasePreview.positionX, IxmeRioBasePreview.positionY,
            IxmeRioBasePreview.fixedWidth, IxmeRioBasePreview.fixedHeight
        )

        // Any exception above skips this, so the preview stays in its previous visibility.
        preview.visibility = View.VISIBLE
        (preview.parent as? View)?.visibility = View.VISIBLE

    } catch (_: Exception) {
        // Errors while positioning the popup are ignored.
    }
}
