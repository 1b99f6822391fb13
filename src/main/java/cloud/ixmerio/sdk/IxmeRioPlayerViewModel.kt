package cloud.ixmerio.sdk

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
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.extension.debugIxmeRioLog
import cloud.ixmerio.sdk.common.extension.errorIxmeRioLog
import cloud.ixmerio.sdk.common.utils.IxmeRioBaseViewModel
import cloud.ixmerio.sdk.common.utils.IxmeRioNetworkChecker
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer.State.STATE_BUFFERING
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer.State.STATE_ENDED
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer.State.STATE_IDLE
import cloud.ixmerio.sdk.exoplayer.IxmeRioExoPlayer.State.STATE_READY
import cloud.ixmerio.sdk.extension.calculatePreviewDimensions
import cloud.ixmerio.sdk.network.IxmeRioEvent
import cloud.ixmerio.sdk.network.IxmeRioPlayerService
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerCampaignEventTraceInfo
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse
import cloud.ixmerio.sdk.ui.IxmeRioPlayerWebView
import cloud.ixmerio.sdk.utils.IxmeRioSoundManager
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class IxmeRioPlayerViewModel(
    private val activity: ComponentActivity,
    private val listener: IxmeRioPlayerViewModelListener,
    private val webView: IxmeRioPlayerWebView,
    private val playerService: IxmeRioPlayerService
) : IxmeRioBaseViewModel(activity.lifecycle), IxmeRioAppInterfaceListener {

    @Keep
    data class CustomActionData(
        val id: String?,
        val type: String?,
        val payload: Map<String, Any>?
    )

    var isVideoInitialized: Boolean = false
    var playerImageCacheBitmap: android.graphics.Bitmap? = null

    private val vibratorService: Vibrator? by lazy {
        activity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

    private var savedPreviewOption: IxmeRioPreviewData? = null

    companion object {
        private const val CLOSE_IGNORE_DURATION_MS = 1000L
    }

    var campaignStatus = ""
        private set

    private val navigationScopeJob = SupervisorJob()
    private val navigationScope = CoroutineScope(Dispatchers.Main + navigationScopeJob)

    private var playerState = STATE_IDLE
    private var _handleAudioFocus = false
    private var _isReplayMode: Boolean? = null
    private var currentPlaySec = 0F
    private var _liveStreamUrl: String? = null
    private var swipeDownEnabled: Boolean = true
    private var ignoreCloseJob: Job? = null
    private var pipNumerator: Int = 9
    private var pipDenominator: Int = 16
    private var callStateIdle: Boolean = false

    private var isPipMode: Boolean = false

    private var pendingNavigationUrl: String? = null
    private var pendingNavigationJob: Job? = null

    private val ixmeRioSound: IxmeRioSoundManager = IxmeRioSoundManager(activity)
    val isReplayMode: Boolean?
        get() = _isReplayMode

    val isReplayModeOn: Boolean
        get() = _isReplayMode ?: false

    internal var videoNumerator: Int? = null
        private set
    internal var videoDenominator: Int? = null
        private set

    private val _campaignMetaDataLiveData = MutableLiveData<IxmeRioPlayerLiveResponse>()
    fun getCampaignMetaData(
        accessKey: String,
        campaignKey: String
    ) {
        viewModelScope.launch {
            try {
                val metaInfo = playerService.live(accessKey, campaignKey)
                _campaignMetaDataLiveData.value = metaInfo
            } catch (e: Exception) {
                errorIxmeRioLog(e)
            }
        }
    }

    val campaignMetaDataLiveData: LiveData<IxmeRioPlayerLiveResponse>
        get() = _campaignMetaDataLiveData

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

    var campaignConfig: IxmeRioPlayerCampaignEvent = IxmeRioPlayerCampaignEvent()

    val handleAudioFocus: Boolean
        get() = _handleAudioFocus

    val liveStreamUrl: String?
        get() = _liveStreamUrl

    override fun setLiveStreamUrl(liveStreamUrl: String?) {
        if (liveStreamUrl.isNullOrEmpty().not()) {
            if (_liveStreamUrl != liveStreamUrl || playerState != STATE_READY && playerState != STATE_BUFFERING) {
                _liveStreamUrl = liveStreamUrl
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
        ixmeRioSound.play(alias, url)
    }

    override fun stopSound(alias: String) {
        ixmeRioSound.stop(alias)
    }

    override fun play() {
        listener.playVideo()
    }

    override fun pause() {
        isReplaySelfPause = true
        listener.pauseVideo()
    }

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

    override fun seekTo(value: Float) {
        currentPlaySec = value
        listener.seekTo((value * 1000).toLong())
    }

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

    override fun setUserName(jsonString: String) {
        try {
            IxmeRio.handler?.onSetUserName(JSONObject(jsonString))
            IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "onSetUserName >> ${jsonString}")
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    override fun close() {
        if (ignoreCloseJob?.isActive == true) return
        listener.close()
    }

    override fun customAction(json: JSONObject) {
        try {
            val customActionData = try {
                GsonBuilder().serializeNulls().create()
                    .fromJson(json.toString(), CustomActionData::class.java)
            } catch (e: Exception) {
                null
            } ?: return
            IxmeRio.customAction(
                activity,
                customActionData.id ?: "",
                customActionData.type ?: "",
                JSONObject(customActionData.payload ?: emptyMap<String, Any>()),
                object : IxmeRioHandlerCallback() {
                    override fun complete() {
                        webView.completeCustomAction(customActionData.id ?: "")
                    }

                    override fun customActionResult(
                        isSuccess: Boolean,
                        message: String?,
                        couponPopupStatus: IxmeRio.CouponPopupStatus,
                        couponPopupAlertType: IxmeRio.CouponPopupResultAlertType?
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
            Log.e("IxmeRio", e.stackTraceToString())
        }
    }

    override fun openDeeplink(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            errorIxmeRioLog(e)
        }
    }

    override fun setScreenOrientation(orientation: String) {
        listener.setScreenOrientation(orientation)
    }

    override fun setConfiguration(setConfiguration: String) {
        isInitConfiguration = true
        currentPlaySec = 0f
        try {
            listener.resetInternalProperty()
            val payloadJson = JSONObject(setConfiguration)
            val internal = try {
                GsonBuilder().serializeNulls().create()
                    .fromJson(payloadJson.toString(), IxmeRioPlayerCampaignInternal::class.java)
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

            val configJson = JSONObject(internal?.configJson ?: emptyMap<String, Any>())
            val config = try {
                GsonBuilder().serializeNulls().create()
                    .fromJson(configJson.toString(), IxmeRioPlayerCampaignConfig::class.java)
            } catch (e: Exception) {
                null
            }
            campaignConfig.campaignId = config?.campaignId
            campaignConfig.liveStreamEdgeType = config?.liveStreamEdgeType

            val lowLatency = config?.liveStreamEdgeType?.uppercase()?.startsWith("LLHLS") ?: false
                runCatching {
                    payloadJson.getJSONObject("sdkClientSettings")
                }.getOrNull()?.let { clientSettings ->
                    isReplayCached = runCatching { clientSettings.getBoolean("isReplayCached") }.getOrNull() ?: false
                    minDurationForQualityIncreaseMs  = runCatching { clientSettings.getInt("minDurationForQualityIncreaseMs") }.getOrNull() ?: 2000
                    maxDurationForQualityDecreaseMs  = runCatching { clientSettings.getInt("maxDurationForQualityDecreaseMs") }.getOrNull() ?: 25000
                    minDurationToRetainAfterDiscardMs = runCatching { clientSettings.getInt("minDurationToRetainAfterDiscardMs") }.getOrNull() ?: 12000
                    bandwidthFraction      = (runCatching { clientSettings.getDouble("bandwidthFraction") }.getOrNull() ?: 0.55).toFloat()
                    bufferedFractionToLiveEdgeForQualityIncrease = (runCatching { clientSettings.getDouble("bufferedFractionToLiveEdgeForQualityIncrease") }.getOrNull() ?: 0.375).toFloat()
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

            IxmeRio.handler?.onCampaignInfo(JSONObject(campaignInfo ?: emptyMap<String, Any>()))
            IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "onCampaignInfo=${campaignInfo.toString()}")
            listener.setChatInputViewInfo(
                placeholderText,
                sendText,
                maxLength
            )
            listener.checkAccessibility()
            listener.sendSafeAreaOnRotationChanged()
            listener.initializeWeb()
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    private fun setVideoAspectRatio(ratio: String?) {
        if (ratio == null) return
        val split = ratio.split(":")
        if (split.size == 2) {
            videoNumerator = split[0].toIntOrNull() ?: return
            videoDenominator = split[1].toIntOrNull() ?: return
            restorePreviewOptions()
        }
    }

    fun isLandscapeVideo(): Boolean {
        return videoNumerator != null && videoDenominator != null && videoNumerator!! > videoDenominator!!
    }

    override fun getLibraryVersionName(): String = "1.8.4"

    override val webLogCallback: (String) -> Unit get() = { message ->
        debugIxmeRioLog(message)
    }

    override fun isMuted(): Boolean = listener.isMuted()

    override fun isPlaying(): Boolean = listener.isPlaying()

    override fun reloadVideo() {
        playWithPrepare()
    }

    override fun vibrate(feedbackType: String) {
        vibrateTask(feedbackType)
    }

    override fun error(error: IxmeRioCommonError) {
        IxmeRio.onError(activity, error)
    }

    override fun navigation(url: String?) {
        if (url == null) return
        val actionType = IxmeRio.getNextActionOnHandleNavigation()

        when (actionType) {
            IxmeRio.ActionType.PIP -> {
                if (listener.isAllowedPip()) {
                    if (IxmeRio.isInAppPipMode()) {
                        navigateWithDelay(url, 50L)
                        closeInternal()
                    } else {
                        pendingNavigationUrl = url
                        listener.enterPipOrSkip()
                    }
                } else {
                    IxmeRio.navigation(activity, url)
                }
            }

            IxmeRio.ActionType.CLOSE -> {
                IxmeRio.close()
                IxmeRioGlobalPreviewManager.hide(true)
                IxmeRio.launchAfterCloseNavigation(activity.applicationContext, url, 500)
            }

            IxmeRio.ActionType.KEEP -> {
                IxmeRio.navigation(activity, url)
            }

            else -> {}
        }

    }

    private fun closeInternal() {
        if (ignoreCloseJob?.isActive == true) return
        listener.closeInternal()
    }

    private fun closeOrEnterPip() {
        if (IxmeRio.isEnterPipModeOnBackPressed() && listener.isAllowedPip()) {
            listener.enterPipOrSkip()
        } else {
            listener.close()
        }
    }

    private fun handleMoveToFrontAndNavigation(url: String) {
        listener.moveToFront { success ->
            if (!success) debugIxmeRioLog("Failed to move task to front")
            IxmeRio.navigation(activity, url)
        }
    }


    private fun handleWebClickBackButton() {
        ignoreCloseJob?.cancel()

        // While this job is active, close requests from the web are ignored
        val job = viewModelScope.launch {
            delay(CLOSE_IGNORE_DURATION_MS)
        }.also { launched ->
            launched.invokeOnCompletion { if (ignoreCloseJob == launched) ignoreCloseJob = null }
        }

        ignoreCloseJob = job
        closeOrEnterPip()
    }

    fun onIsPlayingChanged(isPlaying: Boolean) {
        debugIxmeRioLog("onIsPlayingChanged : playerState=$playerState, isPlaying=$isPlaying")
        IxmeRio.logInternal("IxmeRioLogType.APP", "플레이어 재생 상태 : ${if (isPlaying) "play" else "pause"}")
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

    fun onPlaybackStateChanged(state: IxmeRioExoPlayer.State) {
        playerState = state
        debugIxmeRioLog("onPlaybackStateChanged : playerState=$playerState")
        if (playerState == STATE_READY) {
            webView.onVideoDurationChanged(listener.duration().toFloat() / 1000)
        }
        if (playerState == STATE_BUFFERING) {
            IxmeRio.logInternal("IxmeRioLogType.APP", "플레이어 재생 상태 : loading")
        }
    }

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
        log("onCreate()", "isPipMode=${isPipMode}, playerState=${IxmeRio.PlayerLifecycle.CREATED}")
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.CREATED)
    }

    fun destroy() {
        log(
            "destroy()",
            "isPipMode=${isPipMode}, playerState=${IxmeRio.PlayerLifecycle.DESTROYED}"
        )
        IxmeRio.setAuthToken("")
        IxmeRio.setSuccessCampaignJoin(false)
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.DESTROYED)
        listener.releasePlayer();
        ixmeRioSound.release()
        pendingNavigationJob?.cancel()
        pendingNavigationJob = null
        navigationScopeJob.cancel()
        IxmeRio.setStatus(IxmeRio.Status.None)
    }

    fun onKeyboardHide() {
        webView.hiddenChatInput();
        webView.setChatListMarginBottom(0)
    }

    fun onStart() {
        if (callStateIdle){
            callStateIdle = false
            if(IxmeRio.isAutoResumeVideoOnCallEnded()){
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

    fun onStop() {
        listener.stopVideo()
    }

    override fun onSuccessCampaignJoin() {
        IxmeRio.setSuccessCampaignJoin(true)
    }

    override fun downloadCoupon(couponId: String?) {
        if (couponId == null) return
        IxmeRio.downloadCoupon(activity, couponId, object : IxmeRioHandlerCallback() {
            override fun complete() {
                webView.completeDownloadCoupon(couponId)
            }

            override fun couponResult(
                result: Boolean,
                message: String?,
                couponPopupStatus: IxmeRio.CouponPopupStatus,
                couponPopupAlertType: IxmeRio.CouponPopupResultAlertType?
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

    private fun toJson(jsonObject: JSONObject): String {
        return try {
            jsonObject.toString().apply {
                debugIxmeRioLog("toJson >> $this")
            }
        } catch (e: Exception) {
            errorIxmeRioLog(e)
            ""
        }
    }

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
        debugIxmeRioLog("Presenter::$func ${if (message.isNotEmpty()) ">> $message" else ""}")
    }

    override fun posterImageDownload(url: String?) {
        listener.showPosterImage(url, isLiveStreamUrlEmpty)
    }

    private fun navigateWithDelay(url: String, delayMs: Long) {
        pendingNavigationJob?.cancel()
        val applicationContext = activity.applicationContext
        pendingNavigationJob = navigationScope.launch {
            delay(delayMs)
            IxmeRio.navigation(applicationContext, url)
        }.also { launched ->
            launched.invokeOnCompletion { if (pendingNavigationJob == launched) pendingNavigationJob = null }
        }
    }


    override fun videoInitialized() {
        IxmeRio.setSuccessCampaignJoin(false)
        webView.videoInitialized()
        IxmeRioNetworkChecker.networkTypeLiveData.value?.let {
            webView.onChangedNetworkCapability(it)
        }
        isVideoInitialized = true
        webView.setVideoMute(isMuted())
    }

    fun headsetPlugAction(context: Context, intent: Intent) {
        if (intent.getIntExtra("state", -1) != 0) gainAudioFocus(context)
    }

    fun bluetoothHeadsetConnectionStateChanged(context: Context, intent: Intent) {
        if (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) != BluetoothProfile.STATE_DISCONNECTED) {
            gainAudioFocus(context)
        }
    }

    fun callStateRinging(context: Context) {
        try {
            val currentZenMode =
                Settings.Global.getInt(activity.contentResolver, "zen_mode")
            debugIxmeRioLog("zenMode[$currentZenMode]")
            if (currentZenMode == 0) {
                lossAudioFocus(context)
            }
        } catch (e: Settings.SettingNotFoundException) {
            errorIxmeRioLog(e)
        }
    }

    fun callStateIdle(context: Context) {
        callStateIdle = true
        try {
            val currentZenMode =
                Settings.Global.getInt(activity.contentResolver, "zen_mode")
            if (currentZenMode == 0) {
                if (!IxmeRio.isAutoResumeVideoOnCallEnded()) {
                    viewModelScope.launch {
                        delay(1000L)
                        lossAudioFocus(context)
                    }
                } else {
                    gainAudioFocus(context)
                }
            }
        } catch (e: Settings.SettingNotFoundException) {
            errorIxmeRioLog(e)
        }
    }
    private var isReplaySelfPause = false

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

    fun headsetOff(context: Context) {
        if (!IxmeRio.isKeepPlayVideoOnHeadphoneUnplugged()) {
            lossAudioFocus(context)
        } else {
            if (IxmeRio.isMuteVideoOnHeadphoneUnplugged()) listener.deviceMute()
        }
    }

    fun gainAudioFocus(context: Context) {
        IxmeRio.sendEvent(context, "audio_gain", IxmeRioLog.Feature.ACTION)
        if (IxmeRio.getOnAudioFocusListener() != null) {
            IxmeRio.getOnAudioFocusListener()?.onGain()
        } else {
            if (listener.isPlaying()) return
            listener.playVideo()
            if (_isReplayMode == false) webView.reloadBtn(false)
        }
    }

    fun lossAudioFocus(context: Context) {
        IxmeRio.sendEvent(context, "audio_loss", IxmeRioLog.Feature.ACTION)
        if (IxmeRio.getOnAudioFocusListener() != null) {
            IxmeRio.getOnAudioFocusListener()?.onLoss()
        } else {
            if (!listener.isPlaying()) return
            listener.pauseVideo()
            if (_isReplayMode == false) webView.reloadBtn(true)
        }
    }

    fun retryVideoPlay() {
        if (_liveStreamUrl.isNullOrEmpty().not()) {
            playWithPrepare()
            IxmeRio.logInternal("IxmeRioLogType.APP", "플레이어 재생 상태 : retry")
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

    fun onActivityBackPressed() {
        sendCommandMessage(
            "ON_CLICK_SYSTEM_BACK_BUTTON",
            mapOf("isEnterPipModeOnBackPressed" to IxmeRio.isEnterPipModeOnBackPressed())
        )
    }
    private fun playWithPrepare() {
        log("playWithPrepare()")
        if (liveStreamUrl.isNullOrEmpty()) {
            debugIxmeRioLog("Empty liveStreamUrl. return ~")
        } else {
            listener.prepareVideo(_liveStreamUrl ?: "")
            if (playerState == STATE_ENDED) listener.seekTo(0)
            if (_isReplayMode == true) {
                listener.playVideo()
                debugIxmeRioLog("replay video current position : ${currentPlaySec}sec")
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
                errorIxmeRioLog(e)
            }
        }
    }

    fun sendCommandMessage(command: String?, payload: Map<String, Any?>) {
        try {
            webView.sendCommandMessage(JSONObject().apply {
                put("command", command)
                put("payload", JSONObject(payload))
            })
        } catch (e: Exception) {
            errorIxmeRioLog(e)
        }
    }

    fun sendEventTrace(
        eventName: String?,
        eventCategory: IxmeRioEvent.EventCategory?,
        eventType: IxmeRioEvent.EventType?,
        ixmerioSessionId: String?,
        values: List<Any>? = null
    ) {
        IxmeRioEvent.sendPlayerEventTrace(
            IxmeRioPlayerEventTraceRequest(
                listOf(
                    IxmeRioPlayerCampaignEventTraceInfo(
                        eventCategory?.name,
                        eventName,
                        eventType?.name,
                        values = values
                    )
                ),
                campaignConfig.campaignId,
                ixmerioSessionId,
                campaignConfig.activityType,
                campaignConfig.liveStreamEdgeType
            )
        )
    }

    fun restorePreviewOptions() {
        val saved = savedPreviewOption ?: return
        val w = videoNumerator
        val h = videoDenominator
        if (w != null && h != null && w > 0 && h > 0) {
            val context = IxmeRioCommon.atomicContext.get()
            if (context != null) {
                val (width, height) = calculatePreviewDimensions(w, h, context)
                saved.width = width
                saved.height = height
            }
        }
        IxmeRio.setPreviewOptions(saved)
    }

    fun savePreviewOptions(campaignKey: String, muted: Boolean) {
        val option = IxmeRio.getPreviewOptions()?.apply { this.campaignKey = campaignKey }
            ?: IxmeRioPreviewData(campaignKey)
        option.setMuted(muted)
        savedPreviewOption = option
    }

    fun sendChatMessage(message: String) {
        webView.write(toJson(JSONObject().apply {
            put("message", message)
        }))
    }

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
        IxmeRio.handler?.onChangeCampaignStatus(activity, status)
    }

    override fun onReceivedCommand(context: Context, command: String, data: JSONObject) {
        if (command == "EVENT_LOG") {
            IxmeRioLog.Data.fromJSONObject(data)?.let { log ->
                IxmeRio.handler?.log(log)
                IxmeRio.handler?.onEvent(context, log)
            }
        } else if (command == "CLICK_BACK_BUTTON") {
            handleWebClickBackButton()
        }
        IxmeRio.handler?.onReceivedCommand(context, command, data)
    }

    override fun onClickShareButton(data: IxmeRioPlayerShareData) {
        listener.showShareSheet(data.takeIf { !it.url.isNullOrEmpty() }
            ?: data.copy(url = IxmeRio.getShareSchemeUrl()))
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

    fun onPIPModeChanged(isInPictureInPictureMode: Boolean) {
        isPipMode = isInPictureInPictureMode
        IxmeRio.setStatus(if (isInPictureInPictureMode) IxmeRio.Status.PIP else IxmeRio.Status.Full)
        webView.onPIPModeChanged(isInPictureInPictureMode)
        IxmeRio.changedPlayerStatus(isPipMode, IxmeRio.PlayerLifecycle.CREATED)
        log("onPIPModeChanged($isInPictureInPictureMode)", "isPipMode=${isPipMode}, playerState=${IxmeRio.PlayerLifecycle.CREATED}")
        
        // Handle pending navigation after PIP mode changes
        pendingNavigationUrl?.let { url ->
            handleMoveToFrontAndNavigation(url)
            pendingNavigationUrl = null
        }
    }

    override fun willRedirectCampaign(key: String) {
        if (key.isNotEmpty()) IxmeRio.setCampaignKey(key)
    }

    fun onPlayWhenReadyChanged(context: Context, playWhenReady: Boolean, reason: IxmeRioExoPlayer.PlayWhenReadyChangeReason) {
        debugIxmeRioLog("onPlayWhenReadyChanged(playWhenReady=${playWhenReady}, reason=${reason})")
        if (playWhenReady.not() && reason == IxmeRioExoPlayer.PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS) {
            lossAudioFocus(context)
        }
    }

    override fun written(result: Int) {
        if (result == 0) listener.clearChatInput()
    }

    fun setLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.removeObserver(observer)
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    private val observer = LifecycleEventObserver { _, event ->
        webView.sendLifecycleState(event)
    }
}
