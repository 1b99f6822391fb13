/*
 * Runs the given callback, then shows the web view unless isPipMode is set, and clears the share
 * lock after a 100 ms delay.
 */
package cloud.shoplive.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

private suspend fun ShopLivePlayerActivity.invokeCallbackThenShowWebView(action: () -> Unit, lockShareAndSetWebView: AtomicBoolean) {
    action()
    delay(1)
    if (!isPipMode) {
        showWebView()
    }
    delay(100)
    lockShareAndSetWebView.set(false)
}
