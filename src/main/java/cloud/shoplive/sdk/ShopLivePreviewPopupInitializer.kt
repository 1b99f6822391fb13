/*
 * Configures a ShopLivePreview for the popup window it is handed. It applies the appearance and
 * sound settings from ShopLivePreviewData, starts the campaign with the shared access key and
 * forwards the preview's callbacks to the data's listeners. The transition overlay is shown at
 * once and hidden on the first rendered frame. A coroutine reveals a preview that is still
 * invisible after three seconds. With a null preview nothing happens.
 */
package cloud.shoplive.sdk

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.network.response.ShopLivePlayerCampaignStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Its function type matches the _innerInitialize parameter of ShopLiveBasePreview.innerShowPopup.
 */
internal class ShopLivePreviewPopupInitializer(
    private val preview: ShopLivePreview?,
    private val data: ShopLivePreviewData,
    private val activity: Activity,
) : (PopupWindow?) -> Unit {
    override fun invoke(popupWindow: PopupWindow?) {
        preview?.onPreviewAttachedToWindow()
        preview?.let {
            it.showInAppPipTransitionOverlayIfNeeded()
            val owner = it.context as? LifecycleOwner
            // Runs only when the context is a LifecycleOwner and is cancelled with that lifecycle;
            // a preview that is GONE or already visible is left alone.
            owner?.lifecycleScope?.launch {
                // 지연된 시간 후 visibility 설정
                delay(3000L)
                if (it.visibility == View.INVISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            it.useCloseButton(data.useCloseButton)
            it.closeButtonConfig = data.closeButtonConfig
            it.radius = data.radius
            it.isMuted = data.isMuted
            it.isEnabledVolumeKey = data.isEnabledVolumeKey
            it.resolutionType = data.resolutionType
            it.isPostCampaignImageVisible = data.isPostCampaignImageVisible
            data.backgroundColor?.let { color ->
                it.transitionImageView.setBackgroundColor(color)
            }
            // Without an access key the block ends here, so there is no start, no status change
            // and no listener.
            val accessKey = ShopLiveCommon.accessKey ?: return@let
            it.start(accessKey, data.campaignKey, data.referrer)
            ShopLive.setStatus(ShopLive.Status.InAppPIP)
            if (it.context is LifecycleOwner) {
                it.lifecycleObserver = it.context as LifecycleOwner
            }

            // A null campaign status shows the badge as READY.
            it.onCampaignListener = { campaign ->
                it.liveBadgeVisibility = campaign.campaignStatus ?: ShopLivePlayerCampaignStatus.READY
                data.onCampaignListener?.invoke(campaign)
            }
            it.onBrandListener = { brand -> data.onBrandListener?.invoke(brand) }
            it.onInitializeListener = { preview -> data.onInitializeListener?.onInit(preview) }
            it.onRenderedFirstFrameListener = {
                data.onRenderedFirstFrameListener?.onRendered()
                it.hideInAppPipTransitionOverlay()
            }
            it.onCloseListener = { _ -> ShopLivePreview.close(it) }
            it.onDimensionRatioListener = ShopLivePreviewDimensionRatioListener(
                activity, data, popupWindow, it
            )
        }
    }
}
