package kr.co.dralero.valrazo.presentation.view.compose.text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The wave of WaveText: start() raises the characters one after another, waveDelay apart, each for
 * half of waveDuration; stop() lowers them all at once.
 */
class WaveTextState(
    val waveDuration: Duration,
    val waveDelay: Duration,
    val waveHeight: Dp,
) {
    private val textState = mutableStateOf("")
    val text: State<String> get() = textState

    /** One entry per character of [text]; true while that character is raised. */
    var waveUp: List<MutableState<Boolean>> = emptyList()
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null

    fun setText(text: String) {
        stop()
        // The entries exist before the new text is read, so every index has one.
        waveUp = List(text.length) { mutableStateOf(false) }
        textState.value = text
    }

    fun start() {
        job?.cancel()
        job = scope.launch {
            waveUp.forEach { up ->
                launch {
                    up.value = true
                    delay(waveDuration / 2)
                    up.value = false
                }
                delay(waveDelay)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        waveUp.forEach { it.value = false }
    }
}
