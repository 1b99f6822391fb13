/*
 * Player view model extension that only suspends its calling coroutine for one second.
 */
package cloud.shoplive.sdk

import kotlinx.coroutines.delay

private suspend fun ShopLivePlayerViewModel.waitForWebClickBackButton() {
    delay(1000L)
}
