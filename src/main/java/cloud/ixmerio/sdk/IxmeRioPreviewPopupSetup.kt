package cloud.ixmerio.sdk

import android.app.Activity
import android.widget.PopupWindow
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerCampaignStatus
import kotlinx.coroutines.launch

/**
 * Popup setup callback that copies the data's options onto the preview and wires its listeners and
 * lifecycle.
 */
internal class IxmeRioPreviewPopupSetup(
    private val preview: IxmeRioPreview?,
    private val data: IxmeRioPreviewData,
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

            // Without an access key nothing starts, and status, lifecycle observer and listeners
            // are all left unset.
            IxmeRioCommon.getAccessKey()?.let {
                    start(
                        it,
                        data.campaignKey,
                        data.referrer
                    )
                } ?: return
            // Status changes only after start was called with a key.
            IxmeRio.setStatus(IxmeRio.Status.InAppPIP)

            if (context is LifecycleOwner) {
                setLifecycleObserver(context as LifecycleOwner)
            }

            setOnBrandListener { data.onBrandListener?.invoke(it) }
            setOnCampaignListener {
                // A missing campaign status is shown as READY.
                liveBadgeVisibility = it.campaignStatus ?: IxmeRioPlayerCampaignStatus.READY
                data.onCampaignListener?.invoke(it)
            }
            setOnInitializeListener { 
                data.onInitializeListener?.onInit(it) 
            }
            setOnRenderedFirstFrameListener { 
                data.onRenderedFirstFrameListener?.onRendered() 
            }

            // The caller is told first, then the popup is hidden and this preview destroyed, so it
            // is not reused after closing.
            setOnCloseListener {
                data.onCloseListener?.onClosed(this)
                IxmeRioBasePreview.innerHidePopup()
                this@apply.destroy()
            }

            // Ratio changes reposition and resize through the same popup passed to this setup.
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
