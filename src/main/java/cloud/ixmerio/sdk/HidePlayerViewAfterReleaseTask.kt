package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

suspend fun IxmeRioPreview.hidePlayerViewAfterReleaseTask() {
    // If the coroutine is cancelled during this wait, the view stays visible.
    delay(1000L)
    playerView.visibility = android.view.View.GONE
}
