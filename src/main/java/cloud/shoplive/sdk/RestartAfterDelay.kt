/*
 * Waits 30 seconds, then starts the preview again; cancelling the coroutine skips the restart.
 */
package cloud.shoplive.sdk

import kotlinx.coroutines.delay

internal suspend fun restartAfterDelay(preview: ShopLivePreview) {
    delay(30_000)
    preview.start()
}
