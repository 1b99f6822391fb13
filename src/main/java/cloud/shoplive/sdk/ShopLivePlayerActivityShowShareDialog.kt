/*
 * Shows the share dialog, re-shows the web view unless in PIP mode, then, after about 100 ms, sets
 * the caller's lock back to false.
 */
package cloud.shoplive.sdk

import cloud.shoplive.sdk.common.extension.showShareDialog
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicBoolean

private suspend fun showShareCustomDialogSheet(inlineActivity: ShopLivePlayerActivity, lock: AtomicBoolean, activity: ShopLivePlayerActivity, url: String) {
    activity.showShareDialog(url)
    delay(1)
    if (!inlineActivity.isPipMode) {
        inlineActivity.showWebView()
    }
    delay(100)
    lock.set(false)
}
