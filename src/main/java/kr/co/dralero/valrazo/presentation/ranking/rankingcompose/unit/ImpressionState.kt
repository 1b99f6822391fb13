package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Tracks how much of each keyed element is visible and emits a key on [eventFlow] once it counts
 * as an impression.
 */
interface ImpressionState {
    val eventFlow: Flow<Any>

    fun updateVisibility(key: Any, size: IntSize, boundInRoot: Rect, containerBound: Rect)

    fun dispose(key: Any)

    /** True each time [key] is emitted, false when another key is. */
    fun impressionFlowOf(key: Any): Flow<Boolean> = eventFlow.map { it == key }
}
