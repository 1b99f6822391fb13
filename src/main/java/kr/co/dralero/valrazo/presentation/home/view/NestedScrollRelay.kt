/*
 * Bridges Compose nested scrolling to a View-system nested scrolling child by forwarding every
 * scroll and fling to it with the vertical sign flipped between the two conventions. The public
 * nestedScrollStarted flag is shared state. onPreScroll sets it on the first user-input scroll,
 * onPostScroll forwards leftovers only while it is set, and onPostFling dispatches the fling,
 * stops the nested scroll and clears it. nestedScrollChange receives true when the relay starts
 * and false at the end of every fling.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.ViewCompat.SCROLL_AXIS_VERTICAL
import androidx.core.view.ViewCompat.TYPE_TOUCH

/**
 * Compose의 중첩 스크롤 이벤트를 nestedView로 전달하여 스크롤을 연결한다.
 */
class NestedScrollRelay(
    private val nestedView: NestedScrollingChild3,
    private val nestedScrollChange: (Boolean) -> Unit,
) : NestedScrollConnection {

    var nestedScrollStarted = false

    override suspend fun onPreFling(available: Velocity): Velocity {
        // The view's pre-fling answer is ignored; the default super result returns zero velocity,
        // so Compose keeps the whole fling.
        nestedView.dispatchNestedPreFling(0f, -available.y)
        return super.onPreFling(available)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only user input starts the nested scroll, and only once until onPostFling resets the
        // flag.
        if (source == NestedScrollSource.UserInput) {
            if (nestedScrollStarted.not()) {
                // Root nested view start listening event
                nestedScrollStarted = true
                nestedScrollChange.invoke(true)
                // Touch type here matches every later dispatch and the stop in onPostFling.
                nestedView.startNestedScroll(SCROLL_AXIS_VERTICAL, TYPE_TOUCH)
            }
        }
        return IntArray(2).let {
            // The parent writes what it took into it[1]; negating it maps it back to Compose. For
            // example, available.y 30.7 sends dy -30, and a full take returns Offset(0, 30).
            nestedView.dispatchNestedPreScroll(0, -available.y.toInt(), it, null, TYPE_TOUCH)
            Offset(0f, -it[1].toFloat())
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val velocity = -available.y
        // The consumed flag is true whenever any velocity is left over.
        val consume = velocity != 0f
        if (nestedScrollStarted) {
            nestedView.dispatchNestedFling(0f, velocity, consume)
        }
        // Stop, reset and the false callback run even when no nested scroll was started.
        nestedView.stopNestedScroll(TYPE_TOUCH)
        nestedScrollStarted = false
        nestedScrollChange.invoke(false)

        return super.onPostFling(consumed, available)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return IntArray(2).let {
            if (nestedScrollStarted) {
                // Passes zero as consumed and the remaining y as dyUnconsumed; when not started,
                // the array stays zero and nothing is reported consumed.
                nestedView.dispatchNestedScroll(
                    0,
                    0,
                    0,
                    -available.y.toInt(),
                    null,
                    TYPE_TOUCH,
                    it
                )
            }
            Offset(0f, -it[1].toFloat())
        }
    }
}
