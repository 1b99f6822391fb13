package cloud.ixmerio.sdk

import kotlinx.coroutines.delay

/**
 * Suspends the calling coroutine for a fixed second; cancellation ends the wait early.
 */
private suspend fun IxmeRioPlayerViewModel.waitForWebClickBackButton() {
    delay(1000L)
}
