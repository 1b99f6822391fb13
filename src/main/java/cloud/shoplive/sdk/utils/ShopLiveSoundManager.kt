/*
 * Plays short sounds by alias through a SoundPool. The first play of an alias downloads its url,
 * loads the local file into the pool and remembers the sound id; later plays reuse that id. Each
 * play starts 300 ms after being asked, in the context's lifecycle scope, and records its stream
 * id so stop can end it. release cancels the pending play and frees the pool.
 */
package cloud.shoplive.sdk.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.common.extension.debugShopLiveLog
import cloud.shoplive.sdk.network.ShopLiveNetworkDownloaderServiceImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ShopLiveSoundManager(
    val context: Context,
) {

    /**
     * Only the latest play coroutine. stop of any alias cancels it, even when it belongs to a
     * different alias.
     */
    private var job: Job? = null
    /**
     * Alias to SoundPool sound id, filled when a download finishes and is loaded.
     */
    private val soundMap = HashMap<String, Int>()
    /**
     * Alias to the stream id of its latest play; SoundPool gives 0 when a play fails, and that is
     * stored too.
     */
    private val streamIdMap = HashMap<String, Int>()
    private val shopLiveSoundDataList = mutableListOf<ShopLiveSoundData>()
    /**
     * Up to 10 sounds can play at once; beyond that, SoundPool stops lower-priority streams.
     */
    private var soundPool = SoundPool.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        .setMaxStreams(10)
        .build()

    private var downloader: SoundDownloader? = null

    init {
        val downloader = SoundDownloader(context, ShopLiveNetworkDownloaderServiceImpl())
        downloader.download(shopLiveSoundDataList) { alias, localPath ->
            onDownloadComplete(alias, localPath)
        }
        this.downloader = downloader
    }

    /**
     * Loads with priority 1. SoundPool loads asynchronously, so the returned id may not be
     * playable yet.
     */
    private fun onDownloadComplete(alias: String, localPath: String): Int {
        val soundId = soundPool.load(localPath, 1)
        soundMap[alias] = soundId
        return soundId
    }
    fun play(alias: String, url: String) {
        debugShopLiveLog("playSound >> alias=${alias}, url=${url}")
        // A known alias plays its stored sound and ignores url.
        soundMap[alias]?.let {
            job = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(300)
                // Left and right volume 0.5, priority 1, no looping (0) and normal rate (1.0).
                val streamId = soundPool.play(it, 0.5f, 0.5f, 1, 0, 1.0f)
                streamIdMap[alias] = streamId
            }
        } ?: run {
            // An unknown alias is downloaded, then loaded and played. All of this runs only when
            // the context is a LifecycleOwner, so otherwise the sound is neither stored nor
            // played.
            downloader?.download(listOf(ShopLiveSoundData(alias, url))) { alias, localPath ->
                job = (context as? LifecycleOwner)?.lifecycleScope?.launch {
                    val soundId = onDownloadComplete(alias, localPath)
                    delay(300)
                    val streamId = soundPool.play(soundId, 0.5f, 0.5f, 1, 0, 1.0f)
                    streamIdMap[alias] = streamId
                }
            }
        }
    }

    /**
     * After release the pool cannot load or play again; the maps keep their entries.
     */
    fun release() {
        job?.cancel()
        soundPool.release()
    }

    fun stop(alias: String) {
        // Cancelling first drops a play still in its 300 ms wait; a stream already started is
        // stopped by its recorded id.
        job?.cancel()
        streamIdMap[alias]?.let { streamId ->
            soundPool.stop(streamId)
            streamIdMap.remove(alias)
        }
    }

    companion object {
        const val TAG = "ShopLiveSoundManager"
    }
}
