/*
 * Wraps an ExoPlayer in a data-bound player layout and reports playback events to a
 * LorleZoItemListener, passing one shared PlaybackStats tracker each time. startPlayer builds the
 * player once, registers this view as its listener and the tracker as its analytics listener, then
 * prepares a source chosen by the VideoInfo type. Player callbacks update PlayerViewModel fields
 * and a dimming overlay, while the button and scrub handlers stamp times on the tracker before
 * notifying the listener. pausePlayback marks the tracker as ended, and resumePlayback restarts
 * only when that mark is set, so a pause from the on-screen button is never auto-resumed.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import androidx.core.view.isGone
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSource
import app.databinding.VideoViewBinding
import lorlezo.VideoSourceType
import kr.co.dralero.valrazo.data.lorlezo.model.VideoInfo
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.view.ViewModelHost.BaseViewModelFrameLayout
import timber.log.Timber
import app.playback.stats.PlaybackStats

class VideoView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseViewModelFrameLayout<PlayerViewModel>(context, attrs), Player.Listener, TimeBar.OnScrubListener {

    private val binding: VideoViewBinding by lazy { VideoViewBinding.inflate(LayoutInflater.from(context)) }

    override var viewModel: PlayerViewModel = PlayerViewModel()

    var player: ExoPlayer? = null

    // Set when playback stops during buffering, so the restart that follows is not reported as a
    // new play start; it is cleared only by a stop in the ready state.
    private var wasBuffering = false

    // Holds the volume captured at the last mute so that unmuting can restore it.
    private var savedVolume = 0F

    var playbackTracker = PlaybackStats()

    private var listener: LorleZoItemListener? = null

    // Set by scrub start and move and cleared on the next transition to playing, so the stop and
    // start caused by a seek are not reported as user pauses or plays.
    private var scrubbing: Boolean = false

    var playerView: PlayerView

    // addView must run before setupListeners, because the controller buttons are looked up with
    // findViewById on this view.
    init {
        binding.playerState = viewModel

        addView(binding.root)

        playerView = binding.playerView
        setupListeners()
    }

    // Pausing here also sets the tracker's ended flag, so resumePlayback can restart the video
    // later.
    override fun clearDisposables() {
        super.clearDisposables()
        pausePlayback()
    }

    fun createMediaSource(videoInfo: VideoInfo): MediaSource {

        val factory = DefaultDataSource.Factory(context)
        val mediaItem = MediaItem.fromUri(videoInfo.url)

        val mediaSource = when (videoInfo.type) {
            // Chunkless preparation lets HLS prepare from the playlist alone when it carries
            // enough format information; any unlisted type falls back to progressive playback.
            VideoSourceType.HLS -> HlsMediaSource.Factory(factory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(mediaItem)
            VideoSourceType.DASH -> DashMediaSource.Factory(factory)
                .createMediaSource(mediaItem)
            VideoSourceType.SMOOTH_STREAMING -> SsMediaSource.Factory(factory)
                .createMediaSource(mediaItem)
            else -> ProgressiveMediaSource.Factory(factory)
                .createMediaSource(mediaItem)
        }

        // Clipping applies only when both bounds are present, and ClippingMediaSource reads them
        // as microseconds.
        return if (videoInfo.startTime != null && videoInfo.endTime != null) {
            ClippingMediaSource(mediaSource, videoInfo.startTime!!, videoInfo.endTime!!)
        } else {
            mediaSource
        }
    }

    fun startPlayer(videoInfo: VideoInfo) {
        // A second call is ignored while a player exists; loading a new VideoInfo requires
        // releasePlayer first.
        if (player != null) {
            return
        }
        val player = ExoPlayer.Builder(context)
            .build()
        // Prepared without autoplay, so playback starts only through the play button or
        // resumePlayback.
        player.playWhenReady = false
        player.addListener(this)
        playbackTracker.startRealtimeMs = SystemClock.elapsedRealtime()
        player.addAnalyticsListener(playbackTracker)
        playerView.player = player
        player.setMediaSource(createMediaSource(videoInfo))

        player.prepare()
        this.player = player

    }

    // Resumes only playback that was paused by pausePlayback
    fun resumePlayback() {
        val player = this.player
        // Restarts only if a pausePlayback call set ended, the player is currently paused, and the
        // video has not finished.
        if (player != null && playbackTracker.ended && !player.playWhenReady && viewModel.playbackState.get() != Player.STATE_ENDED) {
            playbackTracker.startMs = System.currentTimeMillis()
            player.playWhenReady = true
            playbackTracker.ready = true
            player.seekTo(player.currentPosition + 1)
        }
    }


    // Clearing the field lets startPlayer build a fresh player; the tracker is kept.
    fun releasePlayer() {
        player?.release()
        player = null
    }


    fun seekTo(millisecond: Long) {
        player?.seekTo(millisecond)
    }

    // Example: the user taps play in the ready state, so wasBuffering is false and onPlayStarted
    // fires. A later stall stops playback in the buffering state and sets wasBuffering, so
    // resuming after it sends no new start.
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            findViewById<View>(R.id.dimmed)?.visibility = View.GONE
            if (wasBuffering == false && viewModel.playbackState.get() == Player.STATE_READY && !scrubbing) {
                listener?.onPlayStarted(playbackTracker)
            }
            scrubbing = false
        } else {
            findViewById<View>(R.id.dimmed)?.visibility = View.VISIBLE
            if (viewModel.playbackState.get() == Player.STATE_READY && !scrubbing) {
                listener?.onPlayStopped(playbackTracker)
                wasBuffering = false
            } else if (viewModel.playbackState.get() == Player.STATE_BUFFERING) {
                wasBuffering = true
            }
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Stored first because onIsPlayingChanged, resumePlayback and the play button all read the
        // state from the model.
        viewModel.playbackState.set(playbackState)

        val playWhenReady = player?.playWhenReady ?: false

        when (playbackState) {
            Player.STATE_READY -> {
                findViewById<ImageButton>(R.id.exo_play)?.setImageResource(R.drawable.icon_play_white)
                listener?.onPlayerReady()
            }
            Player.STATE_ENDED -> {
                findViewById<ImageButton>(R.id.exo_play)?.setImageResource(R.drawable.icon_replay_white)
                // Reports the end only if the player was still meant to play, that is, when the
                // video ran to its end rather than finishing while paused.
                if (playWhenReady) {
                    playbackTracker.endMs = System.currentTimeMillis()
                    listener?.onPlaybackEnd(playbackTracker)
                }
            }
            else -> {}
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // Any playback error hides the whole view.
        this.isGone = true

        Timber.e(error)
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        scrubbing = true
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        scrubbing = true
    }

    // Does not clear scrubbing; that happens on the next change to playing.
    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        playbackTracker.speed = playbackTracker.getPositionSeconds()
        playbackTracker.volume = position / 1000.0f
        playbackTracker.stalled = player?.playWhenReady?: false
        listener?.onSeek(playbackTracker)
    }

    private fun setupListeners() {
        playerView.setOnClickListener(this::onVideoClick)
        playerView.setControllerVisibilityListener(this::onControllerVisibilityChanged)
        binding.soundButton.setOnClickListener(this::onMuteClick)
        binding.modeChangeButton.setOnClickListener(this::onFullscreenClick)
        findViewById<View>(R.id.exo_play)?.setOnClickListener(this::onPlayButtonClick)
        findViewById<View>(R.id.exo_pause)?.setOnClickListener(this::onPauseClick)
        findViewById<DefaultTimeBar>(R.id.exo_progress)?.addListener(this)
    }

    private fun onPauseClick(view: View) {
        // Clearing ended keeps resumePlayback from restarting a video the user paused.
        playbackTracker.ended = false

        playbackTracker.endMs = System.currentTimeMillis()

        player?.playWhenReady = false

        listener?.onPauseButtonClick(playbackTracker)
    }

    private fun onVideoClick(view: View) {
        listener?.onVideoViewClick(playbackTracker)
    }

    private fun onControllerVisibilityChanged(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> {
                viewModel.isControlVisible.set(true)
                listener?.onControllerVisible(true)
            }
            View.GONE -> {
                viewModel.isControlVisible.set(false)
                listener?.onControllerVisible(false)
            }
        }
    }

    private fun onMuteClick(view: View) {
        val isMuted = viewModel.isMuted.get()
        setMute(isMuted.not())
    }

    private fun onFullscreenClick(view: View) {
        val isInFullMode = viewModel.isInFullMode.get()
        viewModel.isInFullMode.set(isInFullMode.not())
        listener?.onModeChange(playbackTracker)
    }

    private fun onPlayButtonClick(view: View) {

        playbackTracker.ready = false

        // After the end, C.TIME_UNSET seeks to the default position, so the video replays instead
        // of staying at its end.
        if (viewModel.playbackState.get() == Player.STATE_ENDED) {
            listener?.onReplay()
            seekTo(C.TIME_UNSET)
        } else {
            listener?.onPlayClick(playbackTracker)
        }

        playbackTracker.startMs = System.currentTimeMillis()

        player?.playWhenReady = true
    }

    fun pausePlayback() {
        player?.let {
            // Acts only while playing, so repeated calls do not overwrite endMs or set ended for a
            // video that was already paused.
            if (it.playWhenReady) {

                playbackTracker.endMs = System.currentTimeMillis()

                it.playWhenReady = false

                playbackTracker.ended = true
            }
        }
    }

    fun setControllerShowTimeoutMs(millisecond: Int) {
        playerView.controllerShowTimeoutMs = millisecond
    }

    // The model flag is updated even without a player, keeping the UI state in step with later
    // playback.
    fun setMute(isMute: Boolean) {
        viewModel.isMuted.set(isMute)
        player?.let {
            if (isMute) {
                savedVolume = it.volume
                it.volume = 0F
            } else {
                it.volume = savedVolume
            }
        }
        listener?.onMuteChanged(playbackTracker, isMute)
    }

    fun setOnVideoListener(listener: LorleZoItemListener) {
        this.listener = listener
    }

    fun setInfoVisible(isVisible: Boolean) {
        viewModel.isInfoVisible.set(isVisible)
    }
}
