/*
 * Holds a snackbar's visibility as Compose state and drives it from a coroutine. show cancels any
 * running timer job, sets visibility true, waits durationMillis, then sets it false, while dismiss
 * hides it at once. The Saver keeps only durationMillis, so a restored instance starts hidden with
 * no job.
 */
package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
class HDSSnackBarState(
    private val durationMillis: Long
) {
    private var job: Job? = null

    private val visible = mutableStateOf(false)
    val isVisible: Boolean
        get() = visible.value

    fun show(coroutineScope: CoroutineScope) {
        // Cancelling first makes a repeated show restart the full duration, so an earlier timer
        // cannot hide the newer snackbar.
        job?.cancel()

        job = coroutineScope.launch {
            runCatching {
                updateVisibility(isVisible = true)
                delay(durationMillis)
                updateVisibility(isVisible = false)
            }.onFailure {
                updateVisibility(isVisible = false)
            }
        }
    }

    fun dismiss() {
        if (!isVisible) return
        updateVisibility(isVisible = false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        visible.value = isVisible
    }

    companion object {
        val Saver: Saver<HDSSnackBarState, *> = listSaver<HDSSnackBarState, Long>(
            save = { listOf(it.durationMillis) },
            restore = {
                HDSSnackBarState(
                    durationMillis = it[0].toLong()
                )
            }
        )
    }
}
