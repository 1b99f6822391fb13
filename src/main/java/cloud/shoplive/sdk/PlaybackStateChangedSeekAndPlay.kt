/*
 * Waits 300 ms, then rewinds the preview's player view to position zero and starts playback again.
 */
package cloud.shoplive.sdk

import kotlinx.coroutines.delay

suspend fun ShopLivePreview.seekToStartAndPlay() {
    delay(300L)
    playerView.seekTo(0L)
    playerView.playVideo()
}
