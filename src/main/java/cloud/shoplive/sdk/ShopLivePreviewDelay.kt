/*
 * Waits three seconds, then makes the preview visible if it is still INVISIBLE.
 */
package cloud.shoplive.sdk

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun showPreviewAfterDelay(preview: ShopLivePreview) {
    delay(3000)
    if (preview.visibility == View.INVISIBLE) {
        preview.visibility = View.VISIBLE
    }
}
