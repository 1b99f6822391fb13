// Stand-in for the ShopLive SDK's preview player (the small floating live player of the in-app popup; not in this tree, the
// player SDK is not rebuilt): a view holding an ShopLiveExoPlayer that plays the campaign's preview stream, shown and hidden
// through the tree's own ShopLiveBasePreview popup; a tap opens the full player, closing tells the caller's listener.
package cloud.shoplive.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.ShopLiveBasePreview
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer
import cloud.shoplive.sdk.extension.captureInAppPipTransitionFrame
import cloud.shoplive.sdk.network.ShopLivePlayerServiceImpl
import kotlinx.coroutines.launch

class ShopLivePreview(context: Context) : FrameLayout(context) {

    fun interface OnCloseListener { fun onClosed(preview: ShopLivePreview) }
    fun interface OnInitializeListener { fun onInit(preview: ShopLivePreview) }
    fun interface OnCampaignListener { fun invoke(campaign: ShopLivePlayerCampaign) }
    fun interface OnBrandListener { fun invoke(brand: ShopLivePlayerBrand) }
    fun interface OnRenderedFirstFrameListener { fun onRendered() }

    val playerView = ShopLiveExoPlayer(context)
    val transitionView = ImageView(context).apply {
        transitionName = context.getString(R.string.shoplive_player_transition_preview)
    }

    /** Shows the last frame when the stream fails. */
    val errorImageView = ImageView(context).apply { visibility = View.GONE }

    private var lastStart: Pair<String, ShopLivePreviewData>? = null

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
    fun start(accessKey: String, data: ShopLivePreviewData) {
        lastStart = accessKey to data
        val owner = context as? LifecycleOwner ?: return
        owner.lifecycleScope.launch {
            val live = ShopLivePlayerServiceImpl().live(accessKey, data.campaignKey) ?: return@launch
            val url = live.previewLiveUrl ?: live.liveUrl ?: return@launch
            playerView.initializePlayer()
            playerView.addListener(object : ShopLiveExoPlayer.Listener() {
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
        fun showPopup(activity: Activity, data: ShopLivePreviewData): ShopLivePreview? {
            val accessKey = ShopLiveCommon.getAccessKey() ?: return null
            val preview = ShopLivePreview(activity)
            ShopLiveBasePreview.innerShowPopup(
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
                _innerClickAction = { ShopLive.play(activity, ShopLivePlayerData(data.campaignKey)) },
                _innerDismissAction = { data.onCloseListener?.onClosed(preview) },
                _innerDestroyAction = { preview.destroy() },
            )
            return preview
        }

        @JvmStatic
        fun hidePopup() = ShopLiveBasePreview.innerHidePopup()

        @JvmStatic
        fun close(preview: ShopLivePreview) {
            hidePopup()
            preview.destroy()
        }

        /** Shows the in-app picture-in-picture popup with the last preview settings. */
        @JvmStatic
        fun showInAppPopupInternal(activity: Activity) {
            ShopLive.getPreviewOptions()?.let { showPopup(activity, it) }
        }

        @JvmStatic
        fun resetTransitioningFlag() = ShopLiveBasePreview.setTransitioningToFullscreen(false)
    }
}
