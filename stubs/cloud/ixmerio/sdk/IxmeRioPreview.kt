// Stand-in for the IxmeRio SDK's preview player (the small floating live player of the in-app popup; not in this tree, the
// player SDK is not rebuilt): a view holding an IxmeRioExoPlayer that plays the campaign's preview stream, shown and hidden
// through the tree's own IxmeRioBasePreview popup; a tap opens the full player, closing tells the caller's listener.
package cloud.ixmerio.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.IxmeRioBasePreview
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.extension.captureInAppPipTransitionFrame
import cloud.ixmerio.sdk.network.IxmeRioPlayerServiceImpl
import kotlinx.coroutines.launch

class IxmeRioPreview(context: Context) : FrameLayout(context) {

    fun interface OnCloseListener { fun onClosed(preview: IxmeRioPreview) }
    fun interface OnInitializeListener { fun onInit(preview: IxmeRioPreview) }
    fun interface OnCampaignListener { fun invoke(campaign: IxmeRioPlayerCampaign) }
    fun interface OnBrandListener { fun invoke(brand: IxmeRioPlayerBrand) }
    fun interface OnRenderedFirstFrameListener { fun onRendered() }

    val playerView = IxmeRioExoPlayer(context)
    val transitionView = ImageView(context).apply {
        transitionName = context.getString(R.string.ixmerio_player_transition_preview)
    }

    /** Shows the last frame when the stream fails. */
    val errorImageView = ImageView(context).apply { visibility = View.GONE }

    private var lastStart: Pair<String, IxmeRioPreviewData>? = null

    /** The frame shown last, handed to the full player's opening transition. */
    val currentBitmap: Bitmap?
        get() = playerView.captureInAppPipTransitionFrame()

    init {
        id = R.id.preview
        addView(transitionView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(errorImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Looks up the campaign's preview stream and plays it, muted unless the data says otherwise. */
    fun start(accessKey: String, data: IxmeRioPreviewData) {
        lastStart = accessKey to data
        val owner = context as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            val live = IxmeRioPlayerServiceImpl().live(accessKey, data.campaignKey) ?: return@launch
            val url = live.previewLiveUrl ?: live.liveUrl ?: return@launch
            playerView.initializePlayer()
            playerView.addListener(object : IxmeRioExoPlayer.Listener() {
                override fun onRenderedFirstFrame() {
                    data.onRenderedFirstFrameListener?.onRendered()
                }
            })
            playerView.setVolume(if (data.isMuted) 0f else 1f)
            playerView.prepareVideo(url)
            playerView.playVideo()
        }
    }

    /** Starts the last campaign again. */
    fun start() {
        lastStart?.let { (accessKey, data) -> start(accessKey, data) }
    }

    fun destroy() {
        playerView.releasePlayer()
    }

    companion object {
        @JvmStatic
        fun showPopup(activity: Activity, data: IxmeRioPreviewData): IxmeRioPreview? {
            val accessKey = IxmeRioCommon.getAccessKey() ?: return null
            val preview = IxmeRioPreview(activity)
            IxmeRioBasePreview.innerShowPopup(
                activity = activity,
                height = data.getHeight(),
                width = data.getWidth(),
                videoUrls = listOf(data.campaignKey),
                marginTop = data.getMarginTop(),
                marginBottom = data.getMarginBottom(),
                marginLeft = data.getMarginLeft(),
                marginRight = data.getMarginRight(),
                canVibrated = data.canVibrated,
                enabledSwipeOut = data.enabledSwipeOut,
                position = data.position,
                onClickListener = data.onClickListener,
                _innerView = preview,
                _innerInitialize = {
                    preview.start(accessKey, data)
                    data.onInitializeListener?.onInit(preview)
                },
                _innerOnResumeAction = { preview.playerView.playVideo() },
                _innerOnPauseAction = { preview.playerView.pauseVideo() },
                _innerClickAction = { IxmeRio.play(activity, IxmeRioPlayerData(data.campaignKey)) },
                _innerDismissAction = { data.onCloseListener?.onClosed(preview) },
                _innerDestroyAction = { preview.destroy() },
            )
            return preview
        }

        @JvmStatic
        fun hidePopup() = IxmeRioBasePreview.innerHidePopup()

        @JvmStatic
        fun close(preview: IxmeRioPreview) {
            hidePopup()
            preview.destroy()
        }

        /** Shows the in-app picture-in-picture popup with the last preview settings. */
        @JvmStatic
        fun showInAppPopupInternal(activity: Activity) {
            IxmeRio.getPreviewOptions()?.let { showPopup(activity, it) }
        }

        @JvmStatic
        fun resetTransitioningFlag() = IxmeRioBasePreview.setTransitioningToFullscreen(false)
    }
}
