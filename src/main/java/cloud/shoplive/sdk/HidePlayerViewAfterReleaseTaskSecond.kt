/*
 * Waits one second, then hides the preview's player view with GONE, removing it from layout.
 */
package cloud.shoplive.sdk

import kotlinx.coroutines.delay

suspend fun ShopLivePreview.hidePlayerViewAfterReleaseTaskSecond() {
    delay(1000L)
    playerView.visibility = android.view.View.GONE
}
