/*
 * Records playback figures from ExoPlayer analytics callbacks in public fields that the getters
 * turn into seconds. Most callbacks update elapsedMs as event realtime minus startRealtimeMs,
 * along with the current playback position, and then set their own field. onLoadStarted records
 * the track size, and onVolumeChanged sets the volume and muted fields.
 */
package app.playback.stats

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

class PlaybackStats : AnalyticsListener {
	var elapsedMs: Long = 0
	var positionMs: Long = 0
	var startRealtimeMs: Long = 0
	var stalled: Boolean = false
	var volume: Float = 0f
	var speed: Float = 0f
	var ended: Boolean = false
	var ready: Boolean = true
	var muted: Boolean = false
	var videoSize: String? = null
	var startMs: Long = 0
	var endMs: Long = 0

	fun getPositionSeconds(): Float {
		return positionMs.toFloat() / 1000
	}

	fun getElapsedSeconds(): Float {
		return elapsedMs.toFloat() / 1000
	}

	// Time between startMs and endMs, in seconds.
	fun getDurationSeconds(): Float {
		return (endMs - startMs).toFloat() / 1000
	}

	override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
		// With startRealtimeMs 1000 and an event at 4500, elapsedMs is 3500 and getElapsedSeconds
		// returns 3.5.
		this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
		this.positionMs = eventTime.currentPlaybackPositionMs
	}

	override fun onLoadStarted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
		val width: Int? = mediaLoadData.trackFormat?.width
		val height: Int? = mediaLoadData.trackFormat?.height
		// With no track format, both width and height appear as null in the text.
		videoSize = "${width}x$height"
	}

	override fun onPlayerStateChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean, playbackState: Int) {
		this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
		this.positionMs = eventTime.currentPlaybackPositionMs
		// ended is true only for state 4 and is reset by any other state.
		if ((playbackState == 4)) {
			this.ended = true
		} else {
			this.ended = false
		}
	}

	override fun onSurfaceSizeChanged(eventTime: AnalyticsListener.EventTime, width: Int, height: Int) {
		this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
		this.positionMs = eventTime.currentPlaybackPositionMs
	}

	override fun onVolumeChanged(eventTime: AnalyticsListener.EventTime, volume: Float) {
		this.elapsedMs = eventTime.realtimeMs - this.startRealtimeMs
		this.positionMs = eventTime.currentPlaybackPositionMs
		this.volume = volume
		// Only a volume of exactly zero counts as muted.
		this.muted =
			(volume == 0f)
	}
}
