package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

suspend fun IxmeRioPreview.hidePlayerViewAfterReleaseTaskSecond() {
    // Cancellation during this one-second wait leaves the player view visible.
    delay(1000L)
    playerView.visibility = android.view.View.GONE
}
