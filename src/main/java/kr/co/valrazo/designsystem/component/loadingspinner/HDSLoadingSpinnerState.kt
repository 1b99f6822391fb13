/*
 * Holds a loading spinner's visibility as Compose state. show sets it and, for a Limit duration,
 * launches a coroutine in the caller's scope that clears it after timeMillis. hide cancels that
 * pending timer and clears the flag. Forever starts no timer, so only hide turns the spinner off.
 */
package kr.co.valrazo.designsystem.component.loadingspinner

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class HDSLoadingSpinnerState(
    val duration: Duration = Duration.Limit(5000L)
) {
    private var loadingJob: Job? = null
    var isVisible by mutableStateOf(false)
        private set

    fun hide() {
        loadingJob?.cancel()
        if (isVisible) {
            isVisible = false
        }
    }

    fun show(coroutineScope: CoroutineScope) {
        // Showing again while visible cancels the old timer, so the new limit counts from this
        // call.
        if (isVisible) {
            loadingJob?.cancel()
        }
        isVisible = true
        if (duration is Duration.Limit) {
            // Hide automatically once the limit has elapsed
            loadingJob = coroutineScope.launch {
                delay(duration.timeMillis)
                isVisible = false
            }
        }
    }

    sealed interface Duration {
        data class Limit(val timeMillis: Long) : Duration

        data object Forever : Duration
    }
}
