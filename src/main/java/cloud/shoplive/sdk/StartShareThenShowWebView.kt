/*
 * Starts the share intent as an activity, then shows the inline activity's web view unless
 * isPipMode is set, and releases the share lock.
 */
package cloud.shoplive.sdk

import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

private suspend fun ShopLivePlayerActivity.startShareThenShowWebView(
    inlineActivity: ShopLivePlayerActivity,
    lockShareAndSetWebView: AtomicBoolean,
    sendIntent: Intent
) {
    startActivity(sendIntent)
    delay(1)
    if (!inlineActivity.isPipMode) {
        inlineActivity.showWebView()
    }
    delay(100)
    lockShareAndSetWebView.set(false)
}
