/*
 * Animates one scale per vote item: a shrink on press, a return on release, and an idle pulse that
 * walks across neighbouring pairs. The touch calls suspend. onTouchDown stops the pulse, and the
 * pulse only resumes when startPulseEffect is called again. The pulse job runs in the caller's
 * scope and is tracked in pulseJob.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

internal class VoteReadyAnimationState(
    count: Int,
    private val durationMillis: Int = 600,
    private val pressedScale: Float = 0.97f,
    private val restScale: Float = 1.0f,
    private val pulseScale: Float = 1.05f,
) {
    /**
     * One Animatable per item, each starting at 1.0; count fixes the size for the object's
     * lifetime.
     */
    private val scales = List(count) { Animatable(1.0f) }
    private var pulseJob: Job? = null

    /**
     * An out-of-range index reads as 1f rather than throwing.
     */
    fun getScaleAt(index: Int): Float = scales.getOrNull(index)?.value ?: 1f

    suspend fun onTouchDown(index: Int) {
        cancelPulse()

        // index must lie in 0 until count. Every other item is snapped back to 1.0 so that only
        // the touched one looks pressed.
        scales.forEach { it.snapTo(1.0f) }
        scales[index].animateTo(
            targetValue = pressedScale,
            animationSpec = tween(TOUCH_DOWN_DURATION_MILLIS, easing = FastOutSlowInEasing),
        )
    }

    suspend fun onTouchUp() {
        // Runs each reset in turn, suspending until one finishes before the next starts.
        scales.forEach { anim ->
            if (anim.value != 1.0f) {
                anim.animateTo(
                    targetValue = 1.0f,
                    animationSpec = tween(TOUCH_UP_DURATION_MILLIS, easing = FastOutSlowInEasing),
                )
            }
        }
    }

    fun startPulseEffect(scope: CoroutineScope) {
        if (scales.isEmpty()) return

        cancelPulse()
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            cancelPulse()
        }
        // Each step pulses two adjacent items at once, up and then back, so a step takes 2 ×
        // durationMillis, which is 1200 ms by default.
        pulseJob = scope.launch(exceptionHandler) {
            var currentIndex = 0
            val animationSpec = tween<Float>(durationMillis, easing = FastOutSlowInEasing)

            // Pulses the current and the next item together, then moves one step ahead.
            while (isActive) {
                // Wraps around, so with 3 items the pairs go (0,1), (1,2), (2,0).
                val nextIndex = (currentIndex + 1) % scales.size

                val job1 = launch {
                    scales.getOrNull(currentIndex)?.animateTo(
                        targetValue = pulseScale,
                        animationSpec = animationSpec,
                    )
                    scales.getOrNull(currentIndex)?.animateTo(
                        targetValue = restScale,
                        animationSpec = animationSpec,
                    )
                }

                val job2 = launch {
                    scales.getOrNull(nextIndex)?.animateTo(
                        targetValue = pulseScale,
                        animationSpec = animationSpec,
                    )
                    scales.getOrNull(nextIndex)?.animateTo(
                        targetValue = restScale,
                        animationSpec = animationSpec,
                    )
                }

                // Waiting for both jobs keeps steps from overlapping before the index advances.
                job1.join()
                job2.join()
                currentIndex = nextIndex
            }
        }
    }

    fun cancelPulse() {
        pulseJob?.cancel()
        pulseJob = null
    }

    companion object {
        private const val TOUCH_DOWN_DURATION_MILLIS = 200
        private const val TOUCH_UP_DURATION_MILLIS = 200
    }
}
