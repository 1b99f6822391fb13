/*
 * Captures a transition bitmap, hands it to the in-app PIP when it is non-null, then shows the
 * global preview; the weak reference and the finishing or destroyed state are checked both before
 * and after the capture.
 */
package cloud.shoplive.sdk

import java.lang.ref.WeakReference

private suspend fun ShopLivePlayerActivity.continueAnimateToPreview2(activityRef: WeakReference<ShopLivePlayerActivity>) {
    val activity = activityRef.get() ?: return
    if (activity.isFinishing || activity.isDestroyed) return
    val transitionBitmap = captureTransitionBitmap(activity)
    if (transitionBitmap != null) {
        ShopLive.updateInAppPipTransitionBitmap(transitionBitmap)
    }
    val currentActivity = activityRef.get() ?: return
    if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
        ShopLiveGlobalPreviewManager.showOnActivity(currentActivity)
    }
}
