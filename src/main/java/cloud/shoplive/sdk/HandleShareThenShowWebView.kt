/*
 * Passes share data to the host handler and logs it, then shows the inline activity's web view and
 * releases the share lock.
 */
package cloud.shoplive.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

private suspend fun ShopLivePlayerActivity.handleShareThenShowWebView(
    inlineActivity: ShopLivePlayerActivity,
    lockShareAndSetWebView: AtomicBoolean,
    shareData: ShopLivePlayerShareData
) {
    // If the handler is null, sharing is skipped, but the later steps still run.
    ShopLive.handler?.handleShare(this, shareData)
    ShopLive.logInternal("ShopLiveLogType.CALLBACK", "handleShare >> $shareData")
    delay(1)
    if (!inlineActivity.isPipMode) {
        inlineActivity.showWebView()
    }
    delay(100)
    lockShareAndSetWebView.set(false)
}
