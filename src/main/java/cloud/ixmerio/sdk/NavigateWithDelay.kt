package cloud.ixmerio.sdk

import android.content.Context
import kotlinx.coroutines.delay

/**
 * Navigation runs only after the full delay; cancelling during the wait skips it.
 */
internal suspend fun navigateWithDelay(delayMs: Long, applicationContext: Context, url: String) {
    delay(delayMs)
    IxmeRio.navigation(applicationContext, url)
}
