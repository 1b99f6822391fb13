/*
 * Suspends for one second, then sets the preview's player view to GONE so it no longer takes
 * layout space.
 */
package cloud.shoplive.sdk

import kotlinx.coroutines.delay

suspend fun ShopLivePreview.hidePlayerViewAfterReleaseTask() {
    delay(1000L)
    playerView.visibility = android.view.View.GONE
}
