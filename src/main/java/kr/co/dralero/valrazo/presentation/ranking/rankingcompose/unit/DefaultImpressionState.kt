/*
 * Tracks how much of an item shows inside the compose view and, once at least the threshold
 * fraction is visible for delayMillis, emits the item's key on eventFlow. updateVisibility
 * intersects the two rectangles and calls onVisible or dispose. A single job field is shared by
 * all keys. While it is set, further onVisible calls do nothing, and dispose cancels it. The job
 * runs in the lifecycle's coroutine scope.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

internal class DefaultImpressionState(
    private val lifecycle: Lifecycle,
    private val delayMillis: Long = DEFAULT_DELAY_MILLIS,
    private val threshold: Float = DEFAULT_THRESHOLD,
    private val onVisibleCallback: (Any) -> Unit = {},
    private val onDisposeCallback: (Any) -> Unit = {},
) : ImpressionState {
    private var job: Job? = null

    // With no replay or buffer, a key emitted while nothing collects eventFlow is not kept.
    private val events = MutableSharedFlow<Any>()
    override val eventFlow: Flow<Any> = events.asSharedFlow()

    override fun updateVisibility(key: Any, layoutSize: IntSize, boundsRect: Rect, composeViewRect: Rect ) {
        val area = layoutSize.width * layoutSize.height

        val top = max(boundsRect.top, composeViewRect.top)
        val bottom = min(boundsRect.bottom, composeViewRect.bottom)
        val height = bottom - top
        if(height < 0) {
            dispose(key)
            return
        }

        val start = max(boundsRect.left, composeViewRect.left)
        val end = min(boundsRect.right, composeViewRect.right)
        val width = end - start
        if(width < 0) {
            dispose(key)
            return
        }

        val currentArea = width * height

        // For example, a 100x200 layout has an area of 20000. A visible 100x120 intersection has
        // an area of 12000, and 12000/20000 = 0.6 ≥ 0.5, so onVisible runs.
        if ((currentArea / area) >= threshold) {
            onVisible(key)
        } else {
            dispose(key)
        }
    }

    private fun onVisible(key: Any) {
        if (job != null) return
        onVisibleCallback.invoke(key)
        // If dispose cancels the job before the delay ends, the key is never emitted.
        job = lifecycle.coroutineScope.launch {
            delay(delayMillis)
            events.emit(key)
        }
    }

    override fun dispose(key: Any) {
        if (job == null) return
        onDisposeCallback.invoke(key)
        job?.cancel()
        job = null
    }

    companion object {
        const val DEFAULT_DELAY_MILLIS = 300L
        const val DEFAULT_THRESHOLD = 0.5f
    }
}
