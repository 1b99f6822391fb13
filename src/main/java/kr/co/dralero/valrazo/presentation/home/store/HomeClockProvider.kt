/*
 * Publishes the current wall-clock time in milliseconds as a StateFlow, refreshed about once a
 * second by a coroutine launched in the given scope. Calls to acquire and release keep a count:
 * the first acquire starts the ticker, and the release that brings the count to zero cancels it.
 */
package kr.co.dralero.valrazo.presentation.home.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HomeClockProvider(
    private val scope: CoroutineScope
) {

    private val timeState = MutableStateFlow<Long>(System.currentTimeMillis())
    private var tickerJob: Job? = null
    private var subscriberCount = 0

    val clock: StateFlow<Long> = timeState.asStateFlow()

    fun startTicker() {
        // Cancel any running loop first, so repeated starts never leave two tickers writing the
        // state.
        tickerJob?.cancel()
        tickerJob = scope.launch {
            while (isActive) {
                // For example, if now ends in 250 ms, the delay is 750 ms.
                val now = System.currentTimeMillis()
                timeState.value = now
                // Wait until the start of the next full second
                delay(1000L - (now % 1000L))
            }
        }
    }

    fun stopTicker() {
        tickerJob?.cancel()
        tickerJob = null
    }

    fun acquire() {
        subscriberCount += 1
        if (subscriberCount == 1) {
            startTicker()
        }
    }

    fun release() {
        subscriberCount -= 1
        // Extra releases are clamped back to zero instead of letting the count go negative.
        if (subscriberCount <= 0) {
            subscriberCount = 0
            stopTicker()
        }
    }
}
