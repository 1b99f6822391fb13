/*
 * Drives one player screen by joining a web player, an ExoPlayer-backed native player and the host
 * SDK callbacks. Web calls arrive through the ShopLiveAppInterfaceListener overrides:
 * setConfiguration parses the campaign setup, fixes orientation and player tuning, and then starts
 * the web; setLiveStreamUrl and playVideoByWeb create the player and route into playWithPrepare.
 * Player callbacks (onPlaybackStateChanged, onIsPlayingChanged, videoTimeUpdated) track
 * playerState and currentPlaySec and echo them to the web view. Phone, headset and audio-focus
 * events pause or resume playback, deferring to a host audio-focus listener when one is set.
 * Navigation, PIP transitions and back-button handling share pendingNavigationUrl and
 * ignoreCloseJob, and destroy() must run last because it releases the player and cancels
 * navigationScope.
 */
package cloud.shoplive.sdk

import android.bluetooth.BluetoothProfile
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.annotation.Keep
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.ShopLiveCommonError
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.common.utils.ShopLiveBaseViewModel
import cloud.shoplive.sdk.common.utils.ShopLiveNetworkChecker
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer.State.STATE_BUFFERING
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer.State.STATE_ENDED
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer.State.STATE_IDLE
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer.State.STATE_READY
import cloud.shoplive.sdk.extension.calculatePreviewDimensions
import cloud.shoplive.sdk.network.ShopLiveEvent
import cloud.shoplive.sdk.network.ShopLivePlayerService
import cloud.shoplive.sdk.network.request.ShopLivePlayerCampaignEventTraceInfo
import cloud.shoplive.sdk.network.request.ShopLivePlayerEventTraceRequest
import cloud.shoplive.sdk.network.response.ShopLivePlayerLiveResponse
import cloud.shoplive.sdk.ui.ShopLivePlayerWebView
import cloud.shoplive.sdk.utils.ShopLiveSoundManager
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class ShopLivePlayerViewModel(
    private val activity: ComponentActivity,
    private val listener: ShopLivePlayerViewModelListener,
    private val webView: ShopLivePlayerWebView,
    private val playerService: ShopLivePlayerService
) : ShopLiveBaseViewModel(activity.lifecycle), ShopLiveAppInterfaceListener {

    /**
     * Gson target for a web custom action; every field may be null, and customAction replaces a
     * null id or type with an empty string.
     */
    @Keep
    data class CustomActionData(
        val id: String?,
        val type: String?,
        val payload: Map<String, Any>?
    )

    /**
     * Set only by videoInitialized(); nothing in this class resets it.
     */
    var isVideoInitialized: Boolean = false
    var playerImageCacheBitmap: android.graphics.Bitmap? = null

    private val vibratorService: Vibrator? by lazy {
        activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    /**
     * Filled by savePreviewOptions and resized by restorePreviewOptions once the video aspect
     * ratio is known.
     */
    private var savedPreviewOption: ShopLivePreviewData? = null

    companion object {
        /**
         * Length of the window after a web back-button click during which close() and
         * closeInternal() do nothing.
         */
        private const val CLOSE_IGNORE_DURATION_MS = 1000L
    }

    /**
     * Last status string from onCampaignStatusChanged; it stays empty until the web reports one.
     */
    var campaignStatus = ""
        private set

    /**
     * A scope separate from viewModelScope, used only for delayed navigation; destroy() cancels
     * its job.
     */
    private val navigationScopeJob = SupervisorJob()
    private val navigationScope = CoroutineScope(Dispatchers.Main + navigationScopeJob)

    /**
     * Mirrors the most recent onPlaybackStateChanged value; playWithPrepare, playVideoByWeb and
     * setLiveStreamUrl branch on it.
     */
    private var playerState = STATE_IDLE
    private var _handleAudioFocus = false
    /**
     * Null until setConfiguration parses isReplay; while it is null, onStart and callStateOffHook
     * do nothing.
     */
    private var _isReplayMode: Boolean? = null
    /**
     * Replay position in seconds; playWithPrepare multiplies it by 1000 to seek after a prepare.
     */
    private var currentPlaySec = 0F
    private var _liveStreamUrl: String? = null
    private var swipeDownEnabled: Boolean = true
    private var ignoreCloseJob: Job? = null
    /**
     * PIP aspect parts, 9:16 by default, replaced by setRatio; ratio then gives 9 / 16 = 0.5625
     * and pipAspectRatio gives "9:16".
     */
    private var pipNumerator: Int = 9
    private var pipDenominator: Int = 16
    /**
     * Set by callStateIdle(context) and cleared by the next onStart, so onStart can tell a return
     * from a phone call.
     */
    private var callStateIdle: Boolean = false

    private var isPipMode: Boolean = false

    /**
     * URL saved while a PIP transition is requested; onPIPModeChanged or onPipTransitionFailed
     * consumes it and clears it.
     */
    private var pendingNavigationUrl: String? = null
    private var pendingNavigationJob: Job? = null

    private val shopLiveSound: ShopLiveSoundManager = ShopLiveSoundManager(activity)
    val isReplayMode: Boolean?
        get() = _isReplayMode

    val isReplayModeOn: Boolean
        get() = _isReplayMode ?: false

    /**
     * Video aspect parts parsed by setVideoAspectRatio; both stay null until a valid "w:h" string
     * arrives.
     */
    internal var videoNumerator: Int? = null
        private set
    internal var videoDenominator: Int? = null
        private set

    private val _campaignMetaDataLiveData = MutableLiveData<ShopLivePlayerLiveResponse>()
    /**
     * Fetches campaign metadata on viewModelScope and publishes it to campaignMetaDataLiveData; on
     * failure it only logs, so observers keep the previous value or get none.
     */
    fun getCampaignMetaData(
        accessKey: String,
        campaignKey: String
    ) {
        viewModelScope.launch {
            try {
                val metaInfo = playerService.live(accessKey, campaignKey)
                _campaignMetaDataLiveData.value = metaInfo
            } catch (e: Exception) {
                errorShopLiveLog(e)
            }
        }
    }

    val campaignMetaDataLiveData: LiveData<ShopLivePlayerLiveResponse>
        get() = _campaignMetaDataLiveData

    /**
     * Player tuning values with defaults; setConfiguration overwrites them from sdkClientSettings,
     * and every initializePlayer call passes them on.
     */
    private var _minDurationForQualityIncreaseMs = 2000
    private var _maxDurationForQualityDecreaseMs = 25000
    private var _minDurationToRetainAfterDiscardMs = 12000
    private var _bandwidthFraction = 0.55f
    private var _bufferedFractionToLiveEdgeForQualityIncrease = 0.375f
    private var _minBufferMs = 2000
    private var _maxBufferMs = 6000
    private var _bufferForPlaybackMs = 2000
    private var _bufferForPlaybackAfterRebufferMs = 1000
    var isInitConfiguration: Boolean = false
        private set

    /**
     * True only when sdkClientSettings says isReplayCached; initializePlayer receives true only if
     * replay mode is also true.
     */
    var isReplayCached: Boolean = false
        private set

    var minDurationForQualityIncreaseMs: Int
        get() {
            return _minDurationForQualityIncreaseMs
        }
        private set(value) {
            _minDurationForQualityIncreaseMs = value
        }

    var maxDurationForQualityDecreaseMs: Int
        get() {
            return _maxDurationForQualityDecreaseMs
        }
        private set(value) {
            _maxDurationForQualityDecreaseMs = value
        }

    var minDurationToRetainAfterDiscardMs: Int
        get() {
            return _minDurationToRetainAfterDiscardMs
        }
        private set(value) {
            _minDurationToRetainAfterDiscardMs = value
        }

    var bandwidthFraction: Float
        get() {
            return _bandwidthFraction
        }
        private set(value) {
            _bandwidthFraction = value
        }

    var bufferedFractionToLiveEdgeForQualityIncrease: Float
        get() {
            return _bufferedFractionToLiveEdgeForQualityIncrease
        }
        private set(value) {
            _bufferedFractionToLiveEdgeForQualityIncrease = value
        }

    var minBufferMs: Int
        get() {
            return _minBufferMs
        }
        private set(value) {
            _minBufferMs = value
        }

    var maxBufferMs: Int
        get() {
            return _maxBufferMs
        }
        private set(value) {
            _maxBufferMs = value
        }

    var bufferForPlaybackMs: Int
        get() {
            return _bufferForPlaybackMs
        }
        private set(value) {
            _bufferForPlaybackMs = value
        }

    var bufferForPlaybackAfterRebufferMs: Int
        get() {
            return _bufferForPlaybackAfterRebufferMs
        }
        private set(value) {
            _bufferForPlaybackAfterRebufferMs = value
        }

    /**
     * Carries campaignId, liveStreamEdgeType and activityType, which sendEventTrace copies into
     * each trace request.
     */
    var campaignConfig: ShopLivePlayerCampaignEvent = ShopLivePlayerCampaignEvent()

    val handleAudioFocus: Boolean
        get() = _handleAudioFocus

    val liveStreamUrl: String?
        get() = _liveStreamUrl

    override fun setLiveStreamUrl(liveStreamUrl: String?) {
        if (liveStreamUrl.isNullOrEmpty().not()) {
            // Precedence makes this "changed URL OR (state neither READY nor BUFFERING)", so
            // resending the same URL still restarts a player that is idle or ended, while a new
            // URL always restarts.
            if (_liveStreamUrl != liveStreamUrl || playerState != STATE_READY && playerState != STATE_BUFFERING) {
                _liveStreamUrl = liveStreamUrl
                // The player is created only once; later URLs go straight to playWithPrepare.
                if (!listener.isPlayerInit()) listener.initializePlayer(
                    isReplayCached && _isReplayMode == true,
                    _handleAudioFocus,
                    _minDurationForQualityIncreaseMs,
                    _maxDurationForQualityDecreaseMs,
                    _minDurationToRetainAfterDiscardMs,
                    _bandwidthFraction,
                    _bufferedFractionToLiveEdgeForQualityIncrease,
                    _minBufferMs,
                    _maxBufferMs,
                    _bufferForPlaybackMs,
                    _bufferForPlaybackAfterRebufferMs
                )
                playWithPrepare()
            }
        } else {
            // An empty or null URL tears the player down only if one was set before, so repeated
            // empty calls do nothing.
            if (!_liveStreamUrl.isNullOrEmpty()) {
                _liveStreamUrl = ""
                listener.releasePlayer()
                listener.hidePlayerView()
            }
        }
    }

    val isLiveStreamUrlEmpty: Boolean
        get() = _liveStreamUrl.isNullOrEmpty()

    val isSwipeDown: Boolean
        get() = swipeDownEnabled
    val ratio: Float
        get() {
            return pipNumerator.toFloat() / pipDenominator
        }
    val pipAspectRatio: String
        get() {
            return "${pipNumerator}:${pipDenominator}"
        }

    override fun playSound(alias: String, url: String) {
        shopLiveSound.play(alias, url)
    }

    override fun stopSound(alias: String) {
        shopLiveSound.stop(alias)
    }

    override fun play() {
        listener.playVideo()
    }

    /**
     * Marks the pause as user-initiated so onStart can re-pause a replay after preparing it.
     */
    override fun pause() {
        isReplaySelfPause = true
        listener.pauseVideo()
    }

    /**
     * Clears the self-pause flag; with an initialized player it plays at once in READY and ignores
     * BUFFERING, and every other state falls through to a full prepare.
     */
    override fun playVideoByWeb() {
        isReplaySelfPause = false
        if(listener.isPlayerInit()) {
            when(playerState){
                STATE_READY -> {
                    listener.playVideo()
                    return
                }
                STATE_BUFFERING -> {
                    return
                }
                else -> {}
            }
        }
        else listener.initializePlayer(
            isReplayCached && _isReplayMode == true,
            _handleAudioFocus,
            _minDurationForQualityIncreaseMs,
            _maxDurationForQualityDecreaseMs,
            _minDurationToRetainAfterDiscardMs,
            _bandwidthFraction,
            _bufferedFractionToLiveEdgeForQualityIncrease,
            _minBufferMs,
            _maxBufferMs,
            _bufferForPlaybackMs,
            _bufferForPlaybackAfterRebufferMs
        )
        playWithPrepare()
    }

    override fun setIsPlayingVideo(isPlayingVideo: Boolean) {
        if (isPlayingVideo) {
            playVideoByWeb()
        } else {
            pause()
        }
    }

    /**
     * The web sends seconds and the player takes milliseconds: 3.25 becomes 3250.
     */
    override fun seekTo(value: Float) {
        currentPlaySec = value
        listener.seekTo((value * 1000).toLong())
    }

    /**
     * Unmuting also asks for audio, while muting leaves audio focus alone.
     */
    override fun setVideoMute(isVideoMute: Boolean) {
        listener.mute(isVideoMute)
        if (!isVideoMute) {
            listener.gainAudio()
        }
    }

    override fun setPlaybackSpeed(playbackSpeed: Float) {
        listener.setPlaybackSpeed(playbackSpeed)
    }

    override fun setVideoPosition(
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        aspectFill: Boolean
    ) {
        listener.setVideoPosition(x, y, width, height, aspectFill)
    }

    override fun setSwipeDown(enabled: Boolean) {
        swipeDownEnabled = enabled
    }

    /**
     * The web sends a JSON string; a parse error is logged and the host handler is not called.
     */
    override fun setUserName(jsonString: String) {
        try {
            ShopLive.handler?.onSetUserName(JSONObject(jsonString))
            ShopLive.logInternal("ShopLiveLogType.CALLBACK", "onSetUserName >> ${jsonString}")
        } catch (e: Exception) {
            errorShopLiveLog(e)
        }
    }

    /**
     * Web close requests are dropped during the short window started by a web back-button click.
     */
    override fun close() {
        if (ignoreCloseJob?.isActive == true) return
        listener.close()
    }

    /**
     * A JSON that Gson cannot map ends the call silently; otherwise the action goes to the host,
     * and both callbacks reply to the web under the same id, so the web can match the result.
     */
    override fun customAction(json: JSONObject) {
        try {
            val customActionData = try {
                GsonBuilder().serializeNulls().create()
                    .fromJson(json.toString(), CustomActionData::class.java)
            } catch (e: Exception) {
                null
            } ?: return
            ShopLive.customAction(
                activity,
                customActionData.id ?: "",
                customActionData.type ?: "",
                JSONObject(customActionData.payload ?: emptyMap<String, Any>()),
                object : ShopLiveHandlerCallback() {
                    override fun complete() {
                        webView.completeCustomAction(customActionData.id ?: "")
                    }

                    override fun customActionResult(
                        isSuccess: Boolean,
                        message: String?,
                        couponPopupStatus: ShopLive.CouponPopupStatus,
                        couponPopupAlertType: ShopLive.CouponPopupResultAlertType?
                    ) {
                        webView.customActionResult(
                            customActionData.id ?: "",
                            isSuccess,
                            message,
                            couponPopupStatus,
                            couponPopupAlertType
                        )
                    }
                },
            )
        } catch (e: Exception) {
            Log.e("ShopLive", e.stackTraceToString())
        }
    }

    /**
     * A deeplink with no activity to handle it is logged and dropped.
     */
    override fun openDeeplink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            errorShopLiveLog(e)
        }
    }

    override fun setScreenOrientation(orientation: String) {
        listener.setScreenOrientation(orientation)
    }

    /**
     * Runs on every web configuration message: it resets player properties, reads replay mode and
     * aspect ratio, derives orientation and system bars, reads tuning from sdkClientSettings, and
     * then notifies the host, chat input and web. isInitConfiguration is set before parsing, so it
     * becomes true even if parsing fails, and any exception skips the remaining steps.
     */
    override fun setConfiguration(setConfiguration: String) {
        isInitConfiguration = true
        currentPlaySec = 0f
        try {
            listener.resetInternalProperty()
            val payloadJson = JSONObject(setConfiguration)
            // A mapping failure leaves internal null; the code then treats the campaign as
            // portrait with unknown replay mode.
            val internal = try {
                GsonBuilder().serializeNulls().create()
                    .fromJson(payloadJson.toString(), ShopLivePlayerCampaignInternal::class.java)
            } catch (e: Exception) {
                null
            }
            val placeholderText = internal?.chatInputPlaceholderText
            val sendText = internal?.chatInputSendText
            val maxLength = internal?.chatInputMaxLength
            val campaignInfo = internal?.campaignInfo
            _isReplayMode = internal?.isReplay
            internal?.videoAspectRatio?.let { videoAspectRatio ->
                setVideoAspectRatio(videoAspectRatio)
                // A ratio such as "16:9" gives landscape mode with the status bar reset; "9:16" or
                // "1:1" gives fixed portrait.
                if (isLandscapeVideo()) {
                    listener.setLandscapeMode()
                    listener.resetStatusBarOption()
                    listener.setNavigationBarOption()
                    listener.setAspectRatio(videoAspectRatio, true)
                } else {
                    listener.setFixedPortrait()
                    listener.setStatusBarOption()
                    listener.setNavigationBarOption()
                    listener.setAspectRatio(videoAspectRatio, false)
                }
            } ?: run {
                listener.setFixedPortrait()
                listener.setStatusBarOption()
                listener.setNavigationBarOption()
            }

            // configJson is a nested map inside the payload, so it is turned back into JSON and
            // mapped to the config class separately.
            val configJson = JSONObject(internal?.configJson ?: emptyMap<String, Any>())
            val config = try {
                GsonBuilder().serializeNulls().create()
                    .fromJson(configJson.toString(), ShopLivePlayerCampaignConfig::class.java)
            } catch (e: Exception) {
                null
            }
            campaignConfig.campaignId = config?.campaignId
            campaignConfig.liveStreamEdgeType = config?.liveStreamEdgeType

            // Case-insensitive prefix check: an edge type "llhls-edge" gives true, and a null type
            // gives false.
            val lowLatency = config?.liveStreamEdgeType?.uppercase()?.startsWith("LLHLS") ?: false
                // If sdkClientSettings is missing, every tuning value keeps its current value; if
                // only a key is missing or has the wrong type, that value falls back to its
                // default, such as 2000 for minBufferMs.
                runCatching {
                    payloadJson.getJSONObject("sdkClientSettings")
                }.getOrNull()?.let { clientSettings ->
                    isReplayCached = runCatching { clientSettings.getBoolean("isReplayCached") }.getOrNull() ?: false
                    minDurationForQualityIncreaseMs  = runCatching { clientSettings.getInt("minDurationForQualityIncreaseMs") }.getOrNull() ?: 2000
                    maxDurationForQualityDecreaseMs  = runCatching { clientSettings.getInt("maxDurationForQualityDecreaseMs") }.getOrNull() ?: 25000
                    minDurationToRetainAfterDiscardMs = runCatching { clientSettings.getInt("minDurationToRetainAfterDiscardMs") }.getOrNull() ?: 12000
                    bandwidthFraction      = (runCatching { clientSettings.getDouble("bandwidthFraction") }.getOrNull() ?: 0.55).toFloat()
                    bufferedFractionToLiveEdgeForQualityIncrease = (runCatching { clientSettings.getDouble("bufferedFractionToLiveEdgeForQualityIncrease") }.getOrNull() ?: 0.375).toFloat()
                    // Low-latency streams read the *ForLLHLS variants of the four buffer keys
                    // instead of the plain ones.
                    minBufferMs = if (lowLatency) {
                        runCatching { clientSettings.getInt("minBufferMsForLLHLS") }.getOrNull() ?: 2000
                    } else {
                        runCatching { clientSettings.getInt("minBufferMs") }.getOrNull() ?: 2000
                    }
                    maxBufferMs = if (lowLatency) {
                        runCatching { clientSettings.getInt("maxBufferMsForLLHLS") }.getOrNull() ?: 6000
                    } else {
                        runCatching { clientSettings.getInt("maxBufferMs") }.getOrNull() ?: 6000
                    }
                    bufferForPlaybackMs  = if (lowLatency) {
                        runCatching { clientSettings.getInt("bufferForPlaybackMsForLLHLS") }.getOrNull() ?: 2000
                    } else {
                        runCatching { clientSettings.getInt("bufferForPlaybackMs") }.getOrNull() ?: 2000
                    }
                    bufferForPlaybackAfterRebufferMs  = if (lowLatency) {
                        runCatching { clientSettings.getInt("bufferForPlaybackAfterRebufferMsForLLHLS") }.getOrNull() ?: 1000
                    } else {
                        runCatching { clientSettings.getInt("bufferForPlaybackAfterRebufferMs")}.getOrNull() ?: 1000
                    }
                }

            // A missing campaignInfo is sent to the host as an empty JSON object, never as null.
            ShopLive.handler?.onCampaignInfo(JSONObject(campaignInfo ?: emptyMap<String, Any>()))
            ShopLive.logInternal("ShopLiveLogType.CALLBACK", "onCampaignInfo=${campaignInfo.toString()}")
            listener.setChatInputViewInfo(
                placeholderText,
                sendText,
                maxLength
            )
            listener.checkAccessibility()
            listener.sendSafeAreaOnRotationChanged()
            // Web initialization comes last, after orientation, bars and chat input are set.
            listener.initializeWeb()
        } catch (e: Exception) {
            errorShopLiveLog(e)
        }
    }

    /**
     * Accepts only "w:h" with integer sides; anything else returns early, and the preview options
     * are refreshed only after both sides parse.
     */
    private fun setVideoAspectRatio(ratio: String?) {
        if (ratio == null) return
        val split = ratio.split(":")
        if (split.size == 2) {
            videoNumerator = split[0].toIntOrNull() ?: return
            videoDenominator = split[1].toIntOrNull() ?: return
            restorePreviewOptions()
        }
    }

    /**
     * Landscape means strictly wider than tall, and false while either side is unknown.
     */
    fun isLandscapeVideo(): Boolean {
        return videoNumerator != null && videoDenominator != null && videoNumerator!! > videoDenominator!!
    }

    override fun getLibraryVersionName(): String = "1.8.4"

    override val webLogCallback: (String) -> Unit get() = { message ->
        debugShopLiveLog(message)
    }

    override fun isMuted(): Boolean = listener.isMuted()

    override fun isPlaying(): Boolean = listener.isPlaying()

    override fun reloadVideo() {
        playWithPrepare()
    }

    override fun vibrate(feedbackType: String) {
        vibrateTask(feedbackType)
    }

    override fun error(error: ShopLiveCommonError) {
        ShopLive.onError(activity, error)
    }

    /**
     * The host chooses the action: PIP shrinks the player before navigating, CLOSE closes it and
     * navigates after 500 ms, KEEP navigates and leaves the player as is, and any other value does
     * nothing.
     */
    override fun navigation(url: String?) {
        if (url == null) return
        val actionType = ShopLive.getNextActionOnHandleNavigation()

        when (actionType) {
            ShopLive.ActionType.PIP -> {
                if (listener.isAllowedPip()) {
                    // When in-app PIP is already in use, navigation is queued 50 ms out and the
                    // player closes; otherwise the URL waits for the PIP mode change.
                    if (ShopLive.isInAppPipMode()) {
                        navigateWithDelay(url, 50L)
                        closeInternal()
                    } else {
                        pendingNavigationUrl = url
                        listener.enterPipOrSkip()
                    }
                } else {
                    ShopLive.navigation(activity, url)
                }
            }

            ShopLive.ActionType.CLOSE -> {
                ShopLive.close()
                ShopLiveGlobalPreviewManager.hide(true)
                ShopLive.launchAfterCloseNavigation(activity.applicationContext, url, 500)
            }

            ShopLive.ActionType.KEEP -> {
                ShopLive.navigation(activity, url)
            }

            else -> {}
        }

    }

    private fun closeInternal() {
        if (ignoreCloseJob?.isActive == true) return
        listener.closeInternal()
    }

    /**
     * Entering PIP is tried only when the host enables it for back presses and the listener allows
     * PIP; otherwise the player closes.
     */
    private fun closeOrEnterPip() {
        if (ShopLive.isEnterPipModeOnBackPressed() && listener.isAllowedPip()) {
            listener.enterPipOrSkip()
        } else {
            listener.close()
        }
    }

    /**
     * Navigation runs whether or not the task reached the front; a failure is only logged.
     */
    private fun handleMoveToFrontAndNavigation(url: String) {
        listener.moveToFront { success ->
            if (!success) debugShopLiveLog("Failed to move task to front")
            ShopLive.navigation(activity, url)
        }
    }


    /**
     * Cancels any earlier window and opens a fresh one, so the close triggered here cannot be
     * repeated by a web close request right after it.
     */
    private fun handleWebClickBackButton() {
        ignoreCloseJob?.cancel()

        // While this job is active, close requests from the web are ignored
        val job = viewModelScope.launch {
            // The job only waits; while it is active, close() and closeInternal() return early.
            delay(CLOSE_IGNORE_DURATION_MS)
        }.also { launched ->
            launched.invokeOnCompletion { if (ignoreCloseJob == launched) ignoreCloseJob = null }
        }

        ignoreCloseJob = job
        closeOrEnterPip()
    }

    /**
     * Shows the player view on play unless it is still buffering; for a replay that stopped at
     * STATE_ENDED, it rewinds currentPlaySec to 0 and marks a self pause, so onStart does not
     * restart the replay.
     */
    fun onIsPlayingChanged(isPlaying: Boolean) {
        debugShopLiveLog("onIsPlayingChanged : playerState=$playerState, isPlaying=$isPlaying")
        ShopLive.logInternal("ShopLiveLogType.APP", "플레이어 재생 상태 : ${if (isPlaying) "play" else "pause"}")
        if (isPlaying) {
            if(playerState != STATE_BUFFERING){
                listener.showPlayerView()
            }
        }
        if (_isReplayMode == true) {
            if (!isPlaying && playerState == STATE_ENDED) {
                currentPlaySec = 0f
                listener.pauseVideo()
                isReplaySelfPause = true
            }
        }
        webView.setIsPlayingVideo(isPlaying)
    }

    fun onPlaybackStateChanged(state: ShopLiveExoPlayer.State) {
        playerState = state
        debugShopLiveLog("onPlaybackStateChanged : playerState=$playerState")
        if (playerState == STATE_READY) {
            // Duration goes to the web in seconds, so 90500 ms is sent as 90.5.
            webView.onVideoDurationChanged(listener.duration().toFloat() / 1000)
        }
        if (playerState == STATE_BUFFERING) {
            ShopLive.logInternal("ShopLiveLogType.APP", "플레이어 재생 상태 : loading")
        }
    }

    /**
     * Only replays store the position, which playWithPrepare later seeks back to; live time is
     * passed to the web only.
     */
    fun videoTimeUpdated(second: Float) {
        if (_isReplayMode == true) {
            currentPlaySec = second
        }
        webView.onVideoTimeUpdated(second)
    }

    fun metadataUpdated(metadata: String) {
        webView.onVideoMetadataUpdated(metadata)
    }

    fun onCreate() {
        log("onCreate()", "isPipMode=${isPipMode}, playerState=${ShopLive.PlayerLifecycle.CREATED}")
        ShopLive.changedPlayerStatus(isPipMode, ShopLive.PlayerLifecycle.CREATED)
    }

    /**
     * Clears the auth token and join flag, reports DESTROYED, frees the player and sounds, cancels
     * pending navigation, and finally sets status None. Nothing scheduled on navigationScope runs
     * after this.
     */
    fun destroy() {
        log(
            "destroy()",
            "isPipMode=${isPipMode}, playerState=${ShopLive.PlayerLifecycle.DESTROYED}"
        )
        ShopLive.setAuthToken("")
        ShopLive.setSuccessCampaignJoin(false)
        ShopLive.changedPlayerStatus(isPipMode, ShopLive.PlayerLifecycle.DESTROYED)
        listener.releasePlayer();
        shopLiveSound.release()
        pendingNavigationJob?.cancel()
        pendingNavigationJob = null
        navigationScopeJob.cancel()
        ShopLive.setStatus(ShopLive.Status.None)
    }

    fun onKeyboardHide() {
        webView.hiddenChatInput();
        webView.setChatListMarginBottom(0)
    }

    /**
     * After a call ends (callStateIdle set), resuming also needs the host's auto-resume setting.
     * Otherwise a replay is prepared only if it is not already playing, and it is paused again if
     * the user paused it; a live stream is always prepared again.
     */
    fun onStart() {
        if (callStateIdle){
            callStateIdle = false
            if(ShopLive.isAutoResumeVideoOnCallEnded()){
                _isReplayMode?.let { isReplay ->
                    if (isReplay) {
                        if (listener.isPlaying()) {
                        } else {
                            playWithPrepare()
                        }
                        if (isReplaySelfPause) listener.pauseVideo()
                    } else {
                        playWithPrepare()
                    }
                }
            }
        } else {
            _isReplayMode?.let { isReplay ->
                if (isReplay) {
                    if (listener.isPlaying()) {
                    } else {
                        playWithPrepare()
                    }
                    if (isReplaySelfPause) listener.pauseVideo()
                } else {
                    playWithPrepare()
                }
            }
        }
    }

    /**
     * Stops video whenever the screen stops; onStart restarts it.
     */
    fun onStop() {
        listener.stopVideo()
    }

    override fun onSuccessCampaignJoin() {
        ShopLive.setSuccessCampaignJoin(true)
    }

    /**
     * A null coupon id is ignored; both callbacks reply to the web with the same id.
     */
    override fun downloadCoupon(couponId: String?) {
        if (couponId == null) return
        ShopLive.downloadCoupon(activity, couponId, object : ShopLiveHandlerCallback() {
            override fun complete() {
                webView.completeDownloadCoupon(couponId)
            }

            override fun couponResult(
                result: Boolean,
                message: String?,
                couponPopupStatus: ShopLive.CouponPopupStatus,
                couponPopupAlertType: ShopLive.CouponPopupResultAlertType?
            ) {
                webView.couponDownloadResult(
                    couponId,
                    result,
                    message,
                    couponPopupStatus,
                    couponPopupAlertType
                )
            }
        })
    }

    /**
     * Returns an empty string if serializing fails; sendChatMessage then writes that empty string.
     */
    private fun toJson(jsonObject: JSONObject): String {
        return try {
            jsonObject.toString().apply {
                debugShopLiveLog("toJson >> $this")
            }
        } catch (e: Exception) {
            errorShopLiveLog(e)
            ""
        }
    }

    /**
     * Maps feedback names to amplitudes (LIGHT 70, MEDIUM 110, HEAVY 250, anything else 30) for
     * one 15 ms waveform step with no repeat (-1). Before API 26, the legacy pattern call is used,
     * which has no amplitude.
     */
    private fun vibrateTask(feedbackType: String) {
        val strength = when (feedbackType) {
            "LIGHT" -> 70
            "MEDIUM" -> 110
            "HEAVY" -> 250
            else -> 30
        }
        val timings = longArrayOf(15)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratorService?.vibrate(
                VibrationEffect.createWaveform(
                    timings,
                    intArrayOf(strength),
                    -1
                )
            )
        } else {
            vibratorService?.vibrate(
                timings,
                -1
            )
        }
    }

    private fun log(func: String, message: String = "") {
        debugShopLiveLog("Presenter::$func ${if (message.isNotEmpty()) ">> $message" else ""}")
    }

    override fun posterImageDownload(url: String?) {
        listener.showPosterImage(url, isLiveStreamUrlEmpty)
    }

    /**
     * Cancels any queued navigation first, so only the newest URL is navigated; it captures the
     * application context, not the activity.
     */
    private fun navigateWithDelay(url: String, delayMs: Long) {
        pendingNavigationJob?.cancel()
        val applicationContext = activity.applicationContext
        pendingNavigationJob = navigationScope.launch {
            delay(delayMs)
            ShopLive.navigation(applicationContext, url)
        }.also { launched ->
            launched.invokeOnCompletion { if (pendingNavigationJob == launched) pendingNavigationJob = null }
        }
    }


    /**
     * Resets the join flag, pushes the current network type to the web if it is known, and syncs
     * the web mute state with the player.
     */
    override fun videoInitialized() {
        ShopLive.setSuccessCampaignJoin(false)
        webView.videoInitialized()
        ShopLiveNetworkChecker.networkTypeLiveData.value?.let {
            webView.onChangedNetworkCapability(it)
        }
        isVideoInitialized = true
        webView.setVideoMute(isMuted())
    }

    /**
     * Any state other than 0, including a missing extra (-1), counts as plugged in and gains
     * focus.
     */
    fun headsetPlugAction(context: Context, intent: Intent) {
        if (intent.getIntExtra("state", -1) != 0) gainAudioFocus(context)
    }

    /**
     * Every state except DISCONNECTED, including a missing extra, gains focus.
     */
    fun bluetoothHeadsetConnectionStateChanged(context: Context, intent: Intent) {
        if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) != BluetoothProfile.STATE_DISCONNECTED) {
            gainAudioFocus(context)
        }
    }

    /**
     * Pauses for a ringing call only when zen_mode reads 0; if the setting cannot be read, the
     * failure is logged and playback continues.
     */
    fun callStateRinging(context: Context) {
        try {
            val currentZenMode =
                Settings.Global.getInt(activity.contentResolver, "zen_mode")
            debugShopLiveLog("zenMode[$currentZenMode]")
            if (currentZenMode == 0) {
                lossAudioFocus(context)
            }
        } catch (e: Settings.SettingNotFoundException) {
            errorShopLiveLog(e)
        }
    }

    /**
     * Records that a call ended for onStart; with auto-resume off, it drops focus after 1 s,
     * otherwise it gains focus at once.
     */
    fun callStateIdle(context: Context) {
        callStateIdle = true
        try {
            val currentZenMode =
                Settings.Global.getInt(activity.contentResolver, "zen_mode")
            if (currentZenMode == 0) {
                if (!ShopLive.isAutoResumeVideoOnCallEnded()) {
                    viewModelScope.launch {
                        delay(1000L)
                        lossAudioFocus(context)
                    }
                } else {
                    gainAudioFocus(context)
                }
            }
        } catch (e: Settings.SettingNotFoundException) {
            errorShopLiveLog(e)
        }
    }
    /**
     * Set by pause() and by a replay reaching its end, cleared by playVideoByWeb; onStart uses it
     * to keep a replay paused.
     */
    private var isReplaySelfPause = false

    /**
     * Only a live stream is paused when a call goes off-hook; replays and unknown mode continue.
     */
    fun callStateOffHook() {
        when (_isReplayMode) {
            true -> {

            }

            false -> {
                listener.pauseVideo()
            }

            null -> {

            }
        }
    }

    /**
     * If play on unplug is off, focus is dropped; otherwise the device is muted only when the host
     * asks for it.
     */
    fun headsetOff(context: Context) {
        if (!ShopLive.isKeepPlayVideoOnHeadphoneUnplugged()) {
            lossAudioFocus(context)
        } else {
            if (ShopLive.isMuteVideoOnHeadphoneUnplugged()) listener.deviceMute()
        }
    }

    /**
     * A host audio-focus listener takes over completely; without one, the video plays unless it is
     * already playing, and a live stream hides its reload button.
     */
    fun gainAudioFocus(context: Context) {
        ShopLive.sendEvent(context, "audio_gain", ShopLiveLog.Feature.ACTION)
        if (ShopLive.getOnAudioFocusListener() != null) {
            ShopLive.getOnAudioFocusListener()?.onGain()
        } else {
            if (listener.isPlaying()) return
            listener.playVideo()
            if (_isReplayMode == false) webView.reloadBtn(false)
        }
    }

    /**
     * Mirrors gainAudioFocus: it pauses only if playing, and for a live stream it shows the reload
     * button.
     */
    fun lossAudioFocus(context: Context) {
        ShopLive.sendEvent(context, "audio_loss", ShopLiveLog.Feature.ACTION)
        if (ShopLive.getOnAudioFocusListener() != null) {
            ShopLive.getOnAudioFocusListener()?.onLoss()
        } else {
            if (!listener.isPlaying()) return
            listener.pauseVideo()
            if (_isReplayMode == false) webView.reloadBtn(true)
        }
    }

    /**
     * Does nothing without a stream URL, so a player error after the URL was cleared does not
     * loop.
     */
    fun retryVideoPlay() {
        if (_liveStreamUrl.isNullOrEmpty().not()) {
            playWithPrepare()
            ShopLive.logInternal("ShopLiveLogType.APP", "플레이어 재생 상태 : retry")
        }
    }

    fun onPlayerError() {
        retryVideoPlay()
    }

    fun setSafeAreaMargin(left: Int, top: Int, right: Int, bottom: Int, orientation: Int) {
        val value = JSONObject().apply {
            put("left", left)
            put("top", top)
            put("right", right)
            put("bottom", bottom)
            put("orientation", orientation)
        }
        sendCommandMessage(
            command = "SET_SAFE_AREA_MARGIN",
            payload = mapOf(
                "left" to left,
                "top" to top,
                "right" to right,
                "bottom" to bottom,
                "orientation" to orientation
            )
        )
    }

    /**
     * Sends the PIP-on-back setting with the event; the web's CLICK_BACK_BUTTON command leads to
     * handleWebClickBackButton.
     */
    fun onActivityBackPressed() {
        sendCommandMessage(
            "ON_CLICK_SYSTEM_BACK_BUTTON",
            mapOf("isEnterPipModeOnBackPressed" to ShopLive.isEnterPipModeOnBackPressed())
        )
    }
    /**
     * Prepares the current URL and rewinds from ENDED. A replay plays and seeks to currentPlaySec
     * (12.5 s becomes 12500 ms); a live stream hides the reload button first. Mute is reapplied
     * last, which also gains audio when unmuted.
     */
    private fun playWithPrepare() {
        log("playWithPrepare()")
        if (liveStreamUrl.isNullOrEmpty()) {
            debugShopLiveLog("Empty liveStreamUrl. return ~")
        } else {
            listener.prepareVideo(_liveStreamUrl ?: "")
            if (playerState == STATE_ENDED) listener.seekTo(0)
            if (_isReplayMode == true) {
                listener.playVideo()
                debugShopLiveLog("replay video current position : ${currentPlaySec}sec")
                listener.seekTo((currentPlaySec * 1000).toLong())
            } else {
                webView.reloadBtn(false)
                listener.playVideo()
            }
            setVideoMute(isMuted())
        }
    }

    fun sendCommandMessage(command: String?, payload: String?) {
        payload?.let {
            try {
                webView.sendCommandMessage(JSONObject().apply {
                    put("command", command)
                    put("payload", JSONObject(payload))
                }.toString())
            } catch (e: Exception) {
                errorShopLiveLog(e)
            }
        }
    }

    /**
     * Wraps the map as a nested JSON payload; conversion errors are logged and nothing is sent.
     */
    fun sendCommandMessage(command: String?, payload: Map<String, Any?>) {
        try {
            webView.sendCommandMessage(JSONObject().apply {
                put("command", command)
                put("payload", JSONObject(payload))
            })
        } catch (e: Exception) {
            errorShopLiveLog(e)
        }
    }

    /**
     * Sends one trace entry; campaign id, activity type and edge type come from campaignConfig, so
     * they are null until setConfiguration or onChangedActivityType fill them.
     */
    fun sendEventTrace(
        eventName: String?,
        eventCategory: ShopLiveEvent.EventCategory?,
        eventType: ShopLiveEvent.EventType?,
        shopliveSessionId: String?,
        values: List<Any>? = null
    ) {
        ShopLiveEvent.sendPlayerEventTrace(
            ShopLivePlayerEventTraceRequest(
                listOf(
                    ShopLivePlayerCampaignEventTraceInfo(
                        eventCategory?.name,
                        eventName,
                        eventType?.name,
                        values = values
                    )
                ),
                campaignConfig.campaignId,
                shopliveSessionId,
                campaignConfig.activityType,
                campaignConfig.liveStreamEdgeType
            )
        )
    }

    /**
     * Does nothing until options were saved; size is recomputed only for a known positive aspect
     * ratio and an available context, and the saved options are always handed back to ShopLive.
     */
    fun restorePreviewOptions() {
        val saved = savedPreviewOption ?: return
        val w = videoNumerator
        val h = videoDenominator
        if (w != null && h != null && w > 0 && h > 0) {
            val context = ShopLiveCommon.atomicContext.get()
            if (context != null) {
                val (width, height) = calculatePreviewDimensions(w, h, context)
                saved.width = width
                saved.height = height
            }
        }
        ShopLive.setPreviewOptions(saved)
    }

    /**
     * Reuses the current preview options object with the new campaign key, or builds one, then
     * stores the mute state.
     */
    fun savePreviewOptions(campaignKey: String, muted: Boolean) {
        val option = ShopLive.getPreviewOptions()?.apply { this.campaignKey = campaignKey }
            ?: ShopLivePreviewData(campaignKey)
        option.setMuted(muted)
        savedPreviewOption = option
    }

    fun sendChatMessage(message: String) {
        webView.write(toJson(JSONObject().apply {
            put("message", message)
        }))
    }

    /**
     * Stores the PIP ratio used by ratio and pipAspectRatio and applies it to the player view.
     */
    fun setRatio(w: Int, h: Int, isKeepAspectRatio: Boolean) {
        pipNumerator = w
        pipDenominator = h
        listener.setAspectRatio(w, h, isKeepAspectRatio)
    }

    fun setChatListMarginBottom(margin: Int) {
        webView.setChatListMarginBottom(margin)
    }

    override fun onCampaignStatusChanged(status: String) {
        campaignStatus = status
        ShopLive.handler?.onChangeCampaignStatus(activity, status)
    }

    /**
     * EVENT_LOG payloads that parse are sent to the host log and event callbacks,
     * CLICK_BACK_BUTTON starts the back-button handling, and every command is then also sent to
     * the host as raw data.
     */
    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
        if (command == "EVENT_LOG") {
            ShopLiveLog.Data.fromJSONObject(data)?.let { log ->
                ShopLive.handler?.log(log)
                ShopLive.handler?.onEvent(context, log)
            }
        } else if (command == "CLICK_BACK_BUTTON") {
            handleWebClickBackButton()
        }
        ShopLive.handler?.onReceivedCommand(context, command, data)
    }

    /**
     * Uses the share data as given when it has a URL, otherwise a copy with the SDK share scheme
     * URL.
     */
    override fun onClickShareButton(data: ShopLivePlayerShareData) {
        listener.showShareSheet(data.takeIf { !it.url.isNullOrEmpty() }
            ?: data.copy(url = ShopLive.getShareSchemeUrl()))
    }

    override fun onChangedVideoExpanded(isExpanded: Boolean) {
        listener.setVideoExpanded(isExpanded)
    }

    override fun onPIPClicked() {
        listener.enterPIP(true)
    }

    override fun onChatClicked() {
        listener.showChatInputView()
    }

    override fun onConfigReceived(videoAspectRatio: String) {
        setVideoAspectRatio(videoAspectRatio)
    }

    override fun onChangedActivityType(activityType: String) {
        campaignConfig.activityType = activityType
    }

    /**
     * If PIP could not start, the waiting URL is opened at once after bringing the task forward.
     */
    fun onPipTransitionFailed() {
        pendingNavigationUrl?.let { url ->
            log("onPipTransitionFailed", "PIP transition failed, executing navigation immediately, url=$url")
            pendingNavigationUrl = null
            handleMoveToFrontAndNavigation(url)
        }
    }

    fun onVideoError(error: Map<String, Any?>) {
        webView.onVideoError(JSONObject(error))
    }

    /**
     * Updates the global status and the web, reports CREATED with the new PIP flag, then consumes
     * any URL waiting on this transition.
     */
    fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
        isPipMode = isInPictureInPictureMode
        ShopLive.setStatus(if (isInPictureInPictureMode) ShopLive.Status.PIP else ShopLive.Status.Full)
        webView.onPIPModeChanged(isInPictureInPictureMode)
        ShopLive.changedPlayerStatus(isPipMode, ShopLive.PlayerLifecycle.CREATED)
        log("onPIPModeChanged($isInPictureInPictureMode)", "isPipMode=${isPipMode}, playerState=${ShopLive.PlayerLifecycle.CREATED}")
        
        // Handle pending navigation after PIP mode changes
        pendingNavigationUrl?.let { url ->
            handleMoveToFrontAndNavigation(url)
            pendingNavigationUrl = null
        }
    }

    /**
     * An empty key is ignored, so the current campaign key stays.
     */
    override fun willRedirectCampaign(key: String) {
        if (key.isNotEmpty()) ShopLive.setCampaignKey(key)
    }

    /**
     * Only a pause caused by losing audio focus is handled, and it goes through lossAudioFocus.
     */
    fun onPlayWhenReadyChanged(context: Context, playWhenReady: Boolean, reason: ShopLiveExoPlayer.PlayWhenReadyChangeReason) {
        debugShopLiveLog("onPlayWhenReadyChanged(playWhenReady=${playWhenReady}, reason=${reason})")
        if (playWhenReady.not() && reason == ShopLiveExoPlayer.PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
            lossAudioFocus(context)
        }
    }

    /**
     * Chat input clears only when the web reports result 0.
     */
    override fun written(result: Int) {
        if (result == 0) listener.clearChatInput()
    }

    /**
     * Removing before adding keeps one registration when this is called again with the same owner.
     */
    fun setLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(observer)
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * Forwards every lifecycle event of the observed owner to the web view.
     */
    private val observer = LifecycleEventObserver { _, event ->
        webView.sendLifecycleState(event)
    }
}
