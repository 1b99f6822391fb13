package cloud.ixmerio.sdk

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay

private suspend fun IxmeRioPlayerActivity.handleShareThenShowWebView(
    inlineActivity: IxmeRioPlayerActivity,
    lockShareAndSetWebView: AtomicBoolean,
    shareData: IxmeRioPlayerShareData
) {
    // With no handler set, sharing is skipped, but the web view is still shown and the lock still
    // released.
    IxmeRio.handler?.handleShare(this, shareData)
    IxmeRio.logInternal("IxmeRioLogType.CALLBACK", "handleShare >> $shareData")
    delay(1)
    if (!inlineActivity.isPipMode) {
        inlineActivity.showWebView()
    }
    delay(100)
    lockShareAndSetWebView.set(false)
}
