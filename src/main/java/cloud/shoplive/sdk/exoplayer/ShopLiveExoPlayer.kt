/*
 * Wraps an ExoPlayer in a layout holding a StyledPlayerView without on-screen controls and exposes
 * plain playback, seek, volume and audio-focus calls, each doing nothing while no player exists. A
 * caller runs initializePlayer to build the player once, then prepareVideo or prepareVideos to
 * load urls, then playVideo; releasePlayer drops the player so initializePlayer can build a new
 * one. Player events reach the one listener set by addListener, translated into this class's
 * State, PlayerException and reason types. Two recovery paths run the same restart of pause, stop,
 * a 400 ms wait, prepare, seek to next and play: one after seven successful HLS-type responses
 * while loading without playing, one after selected load errors.
 */
package cloud.shoplive.sdk.exoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import cloud.shoplive.sdk.common.extension.debounce
import cloud.shoplive.sdk.exoplayer.utils.addStethoInterceptor

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize

import java.net.SocketTimeoutException

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONObject

@Keep
class ShopLiveExoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Chosen by initializePlayer and read by dataSourceFactory, so it matters only for media
     * sources created after the player is built.
     */
    private var isCached = false
    /**
     * Receives the HTTP status code of every response the data source gets, successful or not, on
     * the main thread.
     */
    var shopLiveExoEventListener : ShopLiveExoEventListener? = null

    @Keep
    enum class State {
        STATE_IDLE, STATE_BUFFERING, STATE_READY, STATE_ENDED, SOMETHING
    }

    /**
     * Carries the player's numeric error code with the original message and cause, so callers need
     * no player types.
     */
    @Keep
    class PlayerException(
        val errorCode: Int,
        message: String?,
        cause: Throwable?,
    ) : Exception(message, cause)

    @Keep
    enum class PlayWhenReadyChangeReason {
        PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST,
        PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS,
        PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY,
        PLAY_WHEN_READY_CHANGE_REASON_REMOTE,
        PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM,
        SOMETHING
    }

    @Keep
    enum class ResizeMode {
        RESIZE_MODE_FIT,
        RESIZE_MODE_FIXED_WIDTH,
        RESIZE_MODE_FIXED_HEIGHT,
        RESIZE_MODE_FILL,
        RESIZE_MODE_ZOOM,
    }

    @Keep
    interface OnAudioFocusChangeListener {
        fun onGain()
        fun onLoss()
    }

    @Keep
    abstract class Listener {
        /**
         * Receives null when a metadata event held no binary ID3 frames.
         */
        open fun onMetadata(jsonObject: JSONObject?) {}
        open fun onPlaybackStateChanged(state: State) {}
        open fun onIsPlayingChanged(isPlaying: Boolean) {}
        open fun onPlayerError(error: PlayerException) {}
        open fun onRenderedFirstFrame() {}
        open fun onVideoSizeChanged(width: Int, height: Int) {}
        open fun onSurfaceSizeChanged(width: Int, height: Int) {}
        open fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
            reason: PlayWhenReadyChangeReason,
        ) {}

        /**
         * Receives the uri of the item that became current, or null when it has no local
         * configuration.
         */
        open fun onMediaItemTransition(uri: Uri?) {}
    }

    @Keep
    fun interface ShopLiveExoEventListener {
        fun onResponseCode(code : Int)
    }
    /**
     * The wrapper built by the latest addListener; kept so the next addListener or clearListener
     * can detach it from the player.
     */
    private var currentListener: Player.Listener? = null

    /**
     * Created on first access, which happens in init through playerView; createView also adds it
     * to this layout.
     */
    private val view: View by lazy {
        createView(context, this)
    }

    private val playerView: StyledPlayerView by lazy {
        view.findViewById(R.id.shopLiveExoPlayerView)
    }


    /**
     * Touching playerView here builds and attaches the player view during construction, so later
     * calls never find it missing.
     */
    init {
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
    }


    private var player: ExoPlayer? = null
    private var requestAudioFocus: AudioFocusRequestCompat? = null
    private var audioFocusChangeChangeListener: OnAudioFocusChangeListener? = null
    /**
     * Updated only while a wrapper from addListener is attached; state returns it, STATE_IDLE
     * until the first change arrives.
     */
    private var _playerState: State = State.STATE_IDLE


    companion object {
        /**
         * Number of recent successful response urls kept and needed before the stall check runs.
         */
        private const val CONST_MAX_RESPONSE_URL_CACHE_SIZE = 7
    }
    /**
     * Insertion order plus removeEldestEntry gives a bounded window: when an eighth url is added,
     * the oldest is dropped, so at most seven remain. Keys are millisecond times, so two responses
     * in the same millisecond keep only the later url.
     */
    private val responseUrlCache = object : LinkedHashMap<Long, String>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>?): Boolean {
            return size > CONST_MAX_RESPONSE_URL_CACHE_SIZE
        }
    }

    /**
     * One OkHttp client shared by every data source this player creates; its event listener sees
     * the headers of every response.
     */
    @SuppressLint("WrongConstant")
    private val httpDataSourceFactory: HttpDataSource.Factory =
        OkHttpDataSource.Factory(
            OkHttpClient.Builder().eventListener(object : EventListener() {
                // OkHttp calls this on its own threads, so every reach into views or the player
                // below goes through view.post onto the main thread.
                override fun responseHeadersEnd(call: Call, response: Response) {
                    super.responseHeadersEnd(call, response)
                    view.post {
                        shopLiveExoEventListener?.onResponseCode(response.code)
                    }
                    // Only successful responses feed the stall check; failures only report their
                    // code.
                    if (response.isSuccessful) {
                        view.post {
                            // Urls are recorded only while the player is loading but not playing,
                            // the phase the check watches.
                            if (player ?.isPlaying == false && player ?.isLoading == true) {
                                responseUrlCache[System.currentTimeMillis()] = response.request.url.toString()
                                // With CONST_MAX_RESPONSE_URL_CACHE_SIZE at 7, the check runs from
                                // the seventh recorded url onward, once for each new url, since
                                // the map stays at seven.
                                if (responseUrlCache.size >= CONST_MAX_RESPONSE_URL_CACHE_SIZE) {
                                    val appropriateSource = mutableListOf<String>()
                                    responseUrlCache.values.forEach {
                                        // Util.inferContentType returns 2 for urls the player
                                        // treats as HLS, the same value prepareVideo uses to build
                                        // an HlsMediaSource; every url of another type is
                                        // collected.
                                        if (Util.inferContentType(
                                                Uri.parse(
                                                    it
                                                )
                                            ) != 2
                                        ) {
                                            appropriateSource.add(it)
                                        }
                                    }
                                    // Seven recorded responses that are all HLS-type urls, with no
                                    // media of another type among them, start the restart; a
                                    // single other url in the window prevents it. Clearing the
                                    // window first means seven new responses are needed before it
                                    // can fire again. With no LifecycleOwner context, the window
                                    // is cleared but nothing restarts.
                                    if (appropriateSource.isEmpty()) {
                                        responseUrlCache.clear()
                                        (context as? LifecycleOwner) ?.lifecycleScope ?.launch {
                                            pauseVideo()
                                            stopVideo()
                                            // The 400 ms pause sits between stop and prepare;
                                            // seekToNext then moves to the next item when the
                                            // playlist has one, before play.
                                            delay(400)
                                            prepareVideo()
                                            seekToNext()
                                            playVideo()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }).addStethoInterceptor().build()
        )

    /**
     * Builds a fresh policy each call, so the player's default factory and every HLS source made
     * in prepareVideo or prepareVideos get their own retry task.
     */
    private fun defaultLoadErrorHandlingPolicy(): DefaultLoadErrorHandlingPolicy {
        return object : DefaultLoadErrorHandlingPolicy() {
            /**
             * Null when the context is no LifecycleOwner, so matching errors then only get the
             * normal retries; otherwise the restart sequence is passed through debounce with 1000
             * ms and the owner's lifecycleScope.
             */
            private val retryTask: ((Unit) -> Unit)? =
                (context as? LifecycleOwner) ?.let { lifecycleOwner ->
                    debounce<Unit>(1000L, lifecycleOwner.lifecycleScope) {
                        lifecycleOwner.lifecycleScope.launch {
                            pauseVideo()
                            stopVideo()
                            delay(400)
                            prepareVideo()
                            seekToNext()
                            playVideo()
                        }
                    }
                }
            /**
             * Walks the cause chain, so a socket timeout wrapped in other exceptions still
             * matches; besides timeouts it also matches being behind the live window, a bad HTTP
             * response code and a stuck HLS playlist.
             */
            private fun hasSocketTimeoutException(throwable: Throwable?): Boolean {
                return when {
                    throwable == null -> false
                    throwable is SocketTimeoutException ||
                    throwable is BehindLiveWindowException ||
                    throwable is HttpDataSource.InvalidResponseCodeException ||
                    throwable is HlsPlaylistTracker.PlaylistStuckException -> true
                    else -> hasSocketTimeoutException(throwable.cause)
                }
            }

            /**
             * No load type reaches a retry limit, so loads are retried until playback is stopped
             * or released.
             */
            override fun getMinimumLoadableRetryCount(dataType: Int): Int {
                return Integer.MAX_VALUE
            }

            /**
             * First ten errors of a load wait 2000 ms each; from the tenth on the wait is 5000 ms,
             * so errorCount 3 gives 2 s and errorCount 12 gives 5 s.
             */
            override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
                if (loadErrorInfo.errorCount < 10) return 2_000
                return 5_000
            }

            override fun getFallbackSelectionFor(
                fallbackOptions: LoadErrorHandlingPolicy.FallbackOptions,
                loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo,
            ): LoadErrorHandlingPolicy.FallbackSelection? {
                // The player asks for a fallback on load errors, which makes this the point where
                // matching exceptions start the restart task.
                if (hasSocketTimeoutException(loadErrorInfo.exception)) {
                    retryTask ?.invoke(Unit)
                }
                // The library's own fallback choice is still returned, so the normal handling
                // continues beside the restart.
                return super.getFallbackSelectionFor(fallbackOptions, loadErrorInfo)
            }
        }

    }

    /**
     * A getter, so each read builds a new factory around the shared OkHttp source; the cached
     * variant takes the values 1024 * 1024 * 1024 and 100 * 1024 * 1024.
     */
    private val dataSourceFactory: DataSource.Factory
        get() {
            return if (isCached) CacheDataSourceFactory(
                context,
                DefaultDataSource.Factory(context, httpDataSourceFactory),
                1024L * 1024 * 1024,
                1024L * 1024 * 100
            ) else DefaultDataSource.Factory(context, httpDataSourceFactory)
        }


    private fun initializePlayerCallback(
        totalLoadTimeMs: Long,
        totalBytesLoaded: Long,
        firstFormat: Format,
        firstMediaFormat: MediaFormat?,
    ) {
    }



    private val eventHandler = Handler(Looper.getMainLooper())


    /**
     * True from initializePlayer until releasePlayer.
     */
    val isInitPlayer: Boolean
        get() {
            return player != null
        }

    /**
     * Both short overloads build the player with library audio-focus handling turned off.
     */
    fun initializePlayer() {
        initializePlayer(false, false)
    }

    fun initializePlayer(isCached: Boolean = false) {
        initializePlayer(isCached, false)
    }

    /**
     * The adaptive parameters control when the stream switches quality; for example, with
     * bandwidthFraction 0.55 and an estimated 4 Mbps, tracks up to about 2.2 Mbps are considered.
     * The buffer defaults keep bufferForPlaybackMs and bufferForPlaybackAfterRebufferMs at or
     * below minBufferMs, which stays at or below maxBufferMs.
     */
    fun initializePlayer(
        isCached: Boolean = false,
        handleAudioFocus: Boolean = false,
        // AdaptiveTrackSelection
        minDurationForQualityIncreaseMs: Int = 2000,
        maxDurationForQualityDecreaseMs: Int = 25000,
        minDurationToRetainAfterDiscardMs: Int = 12000,
        bandwidthFraction: Float = 0.55f,
        bufferedFractionToLiveEdgeForQualityIncrease: Float = 0.375f,
        // DefaultLoadControl
        minBufferMs: Int = 2000, // 최소 버퍼 크기 2초.
        maxBufferMs: Int = 6000, // 최대 버퍼 크기 6초.
        bufferForPlaybackMs: Int = 2000, // 시청에 필요한 버퍼 2초.
        bufferForPlaybackAfterRebufferMs: Int = 1000, // 리 버퍼링 후 1초
    ) {
        // Builds nothing while a player exists, so a second call, with any arguments, is ignored
        // until releasePlayer clears it.
        player ?: run {
            this.isCached = isCached

            // Media usage with a movie content type; with handleAudioFocus true the player
            // requests and releases audio focus itself, an alternative to gainAudio.
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build()

            val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory(
                minDurationForQualityIncreaseMs,
                maxDurationForQualityDecreaseMs,
                minDurationToRetainAfterDiscardMs,
                bandwidthFraction,
                bufferedFractionToLiveEdgeForQualityIncrease,
                Clock.DEFAULT,
            )
            // Track choice uses the adaptive factory, so variant quality follows the bandwidth
            // estimate within the parameters above.
            val trackSelector = DefaultTrackSelector(context, adaptiveTrackSelectionFactory)

            // Every media item added without an explicit source goes through this factory, so it
            // uses the same data sources and the retry policy above.
            player = ExoPlayer.Builder(context).setTrackSelector(trackSelector)
                .setAudioAttributes(audioAttributes, handleAudioFocus)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy())
                )
                .setLoadControl(
                    DefaultLoadControl.Builder().setAllocator(
                        DefaultAllocator(
                            true, C.DEFAULT_BUFFER_SEGMENT_SIZE
                        )
                    ).setBufferDurationsMs(
                        minBufferMs,
                        maxBufferMs,
                        bufferForPlaybackMs,
                        bufferForPlaybackAfterRebufferMs
                    ).build()
                ).build()

            // Connects the new player to the view that renders its video.
            playerView.player = player
            // A new player starts with an empty stall window, so urls recorded for an old player
            // don't count.
            responseUrlCache.clear()

        }
    }

    /**
     * Re-prepares whatever items the player already has, as the restart sequences do after stop.
     */
    fun prepareVideo() {
        player ?.prepare()
    }

    /**
     * Replaces the player's whole playlist with this one url and prepares it; nothing happens
     * before initializePlayer.
     */
    fun prepareVideo(url: String) {
        val mediaItemType = Util.inferContentType(Uri.parse(url))
        val mediaItem = MediaItem.Builder().setUri(url).build()
        // HLS urls get chunkless preparation, which can start from the playlist information
        // without first loading a media chunk; the builder takes its own instance of the retry
        // policy.
        if (mediaItemType == 2) {
            val source = HlsMediaSource.Factory(dataSourceFactory)
                .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy())
                .setAllowChunklessPreparation(true)
                .createMediaSource(mediaItem)
            player ?.setMediaSource(source)
        } else {
            // Other urls go through the player's default media source factory set in
            // initializePlayer.
            player ?.setMediaItem(mediaItem)
        }
        player ?.prepare()
    }

    /**
     * Clears first and then adds urls in order, so the list replaces any earlier playlist; an
     * empty list leaves the player with no items before prepare.
     */
    fun prepareVideos(urls: List<String>) {
        player ?.clearMediaItems()
        for (url in urls) {
            val mediaItemType = Util.inferContentType(Uri.parse(url))
            val mediaItem = MediaItem.Builder().setUri(url).build()
            if (mediaItemType == 2) {
                val source = HlsMediaSource.Factory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(defaultLoadErrorHandlingPolicy())
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(mediaItem)
                player ?.addMediaSource(source)
            } else {
                player ?.addMediaItem(mediaItem)
            }
        }
        // A single prepare after all items are added covers the whole playlist.
        player ?.prepare()
    }

    fun releasePlayer() {
        releasePlayer(null)
    }

    /**
     * The callback runs whether or not a player existed.
     */
    fun releasePlayer(callback : (() -> Unit)?) {
        player?.let {
            // Cleared before stop and release, so calls made during release already see no player
            // and do nothing.
            player = null
            it.stop()
            it.release()
            responseUrlCache.clear()
        }
        callback ?.invoke()
    }

    /**
     * The new listener replaces any earlier one; called before initializePlayer, the wrapper is
     * stored but not added, and initializePlayer does not add it later.
     */
    fun addListener(listener: Listener) {
        currentListener ?.let { previousListener ->
            player ?.removeListener(previousListener)
        }
        // Translates the player's callbacks into this class's types before passing them on.
        val analyticsListener: Player.Listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Stored before the listener hears of it, so reading state inside the callback
                // already gives the new value.
                _playerState = when (playbackState) {
                    Player.STATE_IDLE -> State.STATE_IDLE
                    Player.STATE_BUFFERING -> State.STATE_BUFFERING
                    Player.STATE_READY -> State.STATE_READY
                    Player.STATE_ENDED -> State.STATE_ENDED
                    else -> State.SOMETHING
                }
                listener.onPlaybackStateChanged(_playerState)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                listener.onIsPlayingChanged(isPlaying)
            }


            // The player's error becomes PlayerException with the same code, message and cause.
            override fun onPlayerError(error: PlaybackException) {
                listener.onPlayerError(PlayerException(error.errorCode, error.message, error.cause))
            }

            override fun onRenderedFirstFrame() {
                listener.onRenderedFirstFrame()
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                listener.onVideoSizeChanged(width = videoSize.width, height = videoSize.height)
            }

            override fun onSurfaceSizeChanged(width: Int, height: Int) {
                listener.onSurfaceSizeChanged(width = width, height = height)
            }

            override fun onPlayWhenReadyChanged(
                playWhenReady: Boolean, reason: Int,
            ) {
                listener.onPlayWhenReadyChanged(
                    playWhenReady,
                    when (reason) {
                        Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY
                        Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS
                        Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
                        Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_REMOTE
                        Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> PlayWhenReadyChangeReason.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST
                        else -> PlayWhenReadyChangeReason.SOMETHING
                    }
                )
            }

            // Collects only binary ID3 frames into one JSON object keyed by frame id, with each
            // frame's bytes Base64-encoded without line breaks; a later frame with the same id
            // replaces the earlier one.
            override fun onMetadata(metadata: Metadata) {
                var jsonObject: JSONObject? = null
                for (index in 0 until metadata.length()) {
                    // Entries of any other metadata type are skipped.
                    when (val d = metadata[index]) {
                        is BinaryFrame -> {
                            if (jsonObject == null) {
                                jsonObject = JSONObject()
                            }
                            jsonObject.put(
                                d.id, Base64.encodeToString(d.data, Base64.NO_WRAP)
                            )
                        }
                    }
                }
                // Called once for every metadata event, with null when no binary frame was found.
                listener.onMetadata(jsonObject)
            }

            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                super.onMediaItemTransition(mediaItem, reason)
                // Passes only the uri of the new item, or null.
                listener.onMediaItemTransition(mediaItem?.localConfiguration?.uri)
            }

        }
        player ?.addListener(analyticsListener)
        currentListener = analyticsListener
    }

    /**
     * Detaches the wrapper but keeps its reference, so a later addListener tries to remove it once
     * more before adding the new one.
     */
    fun clearListener() {
        currentListener ?. let { listener ->
            player?.removeListener(listener)
        }
    }

    /**
     * The when covers every ResizeMode value, so no default is needed.
     */
    fun setResizeMode(resize: ResizeMode) {
        playerView.resizeMode = when (resize) {
            ResizeMode.RESIZE_MODE_FILL -> {
                AspectRatioFrameLayout.RESIZE_MODE_FILL
            }

            ResizeMode.RESIZE_MODE_ZOOM -> {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }

            ResizeMode.RESIZE_MODE_FIXED_WIDTH -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            }

            ResizeMode.RESIZE_MODE_FIXED_HEIGHT -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }

            ResizeMode.RESIZE_MODE_FIT -> {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        }
    }

    /**
     * Each call abandons the previous request before making a new one for full, long-lasting
     * focus, so at most one request is held at a time. Focus changes then reach the listener from
     * setOnAudioFocusChangeListener, and any exception is logged instead of thrown.
     */
    fun gainAudio() {
        try {
            //기존에 오디오 받고 있던거 잇으면 해제해준다
            requestAudioFocus ?.let {
                AudioManagerCompat.abandonAudioFocusRequest(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
                    it
                )
            }
            //오디오 포커스 요청
            requestAudioFocus =
                AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(
                        AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA)
                            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE).build()
                    ).setOnAudioFocusChangeListener {
                        // Losses that can duck or are transient are still reported as loss; other
                        // focus values are ignored.
                        when (it) {
                            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                                audioFocusChangeChangeListener ?.onLoss()
                            }

                            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK -> {
                                audioFocusChangeChangeListener ?.onGain()
                            }
                        }
                    }.build()

            // The request is built just above, so this let runs on every call unless building
            // failed; the grant result is not checked.
            requestAudioFocus ?.let {
                AudioManagerCompat.requestAudioFocus(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
                    it
                )
            }
        } catch (e: Exception) {
            Log.e("ShopLiveExoPlayer", e.toString())
        }
    }


    /**
     * Abandons the focus held by gainAudio, if any; the request is cleared even when abandoning
     * throws.
     */
    fun releaseAudio() {
        try {
            requestAudioFocus ?.let {
                AudioManagerCompat.abandonAudioFocusRequest(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
                    it
                )
            }
        } catch (e: Exception) {
            Log.e("ShopLiveExoPlayer", e.toString())
        }
        requestAudioFocus = null
    }

    fun setDeviceMuted(isDeviceMuted: Boolean) {
        player ?.setDeviceMuted(isDeviceMuted)
    }

    /**
     * False when no player exists, because null never equals 0f.
     */
    val isMuted: Boolean
        get() {
            return player?.volume == 0f
        }

    /**
     * Listener for the focus requests gainAudio makes; it replaces the previous one and changes
     * nothing for requests already made.
     */
    fun setOnAudioFocusChangeListener(onAudioFocusChangeListener: OnAudioFocusChangeListener) {
        audioFocusChangeChangeListener = onAudioFocusChangeListener
    }

    /**
     * Sets the player's own volume, 0 to 1, with no effect on the device volume.
     */
    fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
        player ?.volume = volume
    }

    fun setVolume(value: Float?) {
        value ?.let {
            setVolume(value)
        }
    }

    fun getVolume(): Float? {
        return player ?.volume
    }

    fun seekTo(positionMs: Long) {
        player ?.seekTo(positionMs)
    }

    /**
     * The index picks an item of the list built by prepareVideos.
     */
    fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player ?.seekTo(mediaItemIndex, positionMs)
    }

    fun playVideo() {
        player ?.play()
    }

    fun pauseVideo() {
        player ?.pause()
    }

    /**
     * Stops loading and playback but keeps the media items, so prepareVideo without arguments can
     * prepare them again.
     */
    fun stopVideo() {
        player ?.stop()
    }

    /**
     * Used by both restart sequences after prepare; it moves only when the playlist has a next
     * item.
     */
    fun seekToNext() {
        player ?.seekToNext()
    }

    val isPlaying: Boolean
        get() {
            return player ?.isPlaying ?: false
        }

    fun setShutterBackgroundColor(@ColorInt color: Int) {
        playerView.setShutterBackgroundColor(color)
    }

    fun setPlaybackSpeed(@FloatRange(from = 0.0, fromInclusive = false) speed: Float) {
        player ?.setPlaybackSpeed(speed)
    }

    fun getVideoSurfaceView(): View? {
        return playerView.videoSurfaceView
    }

    /**
     * True while the player holds an error, until a new prepare clears it.
     */
    val hasError: Boolean
        get() = player ?.playerError != null

    /**
     * -1 when no player exists.
     */
    val duration: Long
        get() = player ?.duration ?: -1L


    val currentPosition: Long
        get() = player ?.currentPosition ?: -1L
    /**
     * -1 when no player exists.
     */
    val currentMediaItemIndex: Int
        get() = player ?.currentMediaItemIndex ?: -1

    /**
     * Last state received through the addListener wrapper.
     */
    val state: State
        get() = _playerState

    /**
     * Returns a new Rect with this layout's visible area in screen coordinates, filled by the View
     * method of the same name.
     */
    fun getGlobalVisibleRect(): Rect {
        return Rect().also { rect -> getGlobalVisibleRect(rect) }
    }

    /**
     * The view is given the id playerView searches for, so the lazy lookup finds this instance.
     */
    private fun createView(context: Context, parent: ShopLiveExoPlayer): View {
        // Builds the player view and attaches it to this layout
        return StyledPlayerView(context).apply {
            id = R.id.shopLiveExoPlayerView
            // With no controller, the player view only renders video and every control goes
            // through this class's methods.
            useController = false
            parent.addView(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }


}
