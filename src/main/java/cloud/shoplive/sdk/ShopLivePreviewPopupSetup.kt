/*
 * Configures a ShopLivePreview for the popup window it is handed, as the other initializer does,
 * but watches the preview through observePreviewState in the context's lifecycleScope instead of
 * using a fixed delay. It applies the data's display and sound settings, starts the campaign with
 * the common access key and sets the InAppPIP status. It forwards brand, campaign, initialization
 * and first-frame events to the data's listeners. Closing notifies the data's close listener,
 * hides the shared popup and destroys the preview.
 */
package cloud.shoplive.sdk

import android.app.Activity
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.network.response.ShopLivePlayerCampaignStatus
import kotlinx.coroutines.launch

internal class ShopLivePreviewPopupSetup(
    private val preview: ShopLivePreview?,
    private val data: ShopLivePreviewData,
    private val activity: Activity
) : (PopupWindow?) -> Unit {
    override fun invoke(popupWindow: PopupWindow?) {
        preview?.onPreviewAttachedToWindow()
        
        preview?.apply {
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycleScope.launch {
                    observePreviewState(this@apply)
                }
            }

            useCloseButton(data.useCloseButton)
            closeButtonConfig = data.closeButtonConfig
            radius = data.radius
            isMuted = data.isMuted
            isEnabledVolumeKey = data.isEnabledVolumeKey
            resolutionType = data.resolutionType
            isPostCampaignImageVisible = data.isPostCampaignImageVisible
            data.backgroundColor?.let { transitionImageView.setBackgroundColor(it) }

            // When getAccessKey() yields null, invoke returns here, before the status, the
            // lifecycle observer and any listener are set.
            ShopLiveCommon.getAccessKey()?.let {
                    start(
                        it,
                        data.campaignKey,
                        data.referrer
                    )
                } ?: return
            ShopLive.setStatus(ShopLive.Status.InAppPIP)

            if (context is LifecycleOwner) {
                setLifecycleObserver(context as LifecycleOwner)
            }

            setOnBrandListener { data.onBrandListener?.invoke(it) }
            setOnCampaignListener {
                // A null campaign status shows the badge as READY.
                liveBadgeVisibility = it.campaignStatus ?: ShopLivePlayerCampaignStatus.READY
                data.onCampaignListener?.invoke(it)
            }
            setOnInitializeListener { 
                data.onInitializeListener?.onInit(it) 
            }
            setOnRenderedFirstFrameListener { 
                data.onRenderedFirstFrameListener?.onRendered() 
            }

            // Order: the caller is told first, with the preview; then innerHidePopup dismisses the
            // window and clears shared state; then the preview is destroyed.
            setOnCloseListener {
                data.onCloseListener?.onClosed(this)
                ShopLiveBasePreview.innerHidePopup()
                this@apply.destroy()
            }

            setOnDimensionRatioListener(
                createDimensionRatioListener(
                    preview = this,
                    data = data,
                    activity = activity,
                    popupWindow = popupWindow
                )
            )
        }
    }
}
