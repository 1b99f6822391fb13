/*
 * Suspends the caller for delayMs, then hands the URL and application context to ShopLive
 * navigation.
 */
package cloud.shoplive.sdk

import android.content.Context
import kotlinx.coroutines.delay

internal suspend fun navigateWithDelay(delayMs: Long, applicationContext: Context, url: String) {
    delay(delayMs)
    ShopLive.navigation(applicationContext, url)
}
