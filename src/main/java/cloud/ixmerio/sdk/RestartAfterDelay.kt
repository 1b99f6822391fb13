package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

internal suspend fun restartAfterDelay(preview: IxmeRioPreview) {
    // Waits 30 seconds; cancelling the calling coroutine during the wait skips the restart.
    delay(30_000)
    preview.start()
}
