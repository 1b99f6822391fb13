/*
 * Tracks touches on a composable so a button can show its pressed state and react to taps.
 * onPressed remembers the element's laid-out size and installs a raw MotionEvent filter. Each
 * event goes to handlePressEvent, which reports press changes and calls onClick only when a
 * bounds-checked release happens.
 */
package buttons

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.onPressed(onPressed: (Boolean) -> Unit, onClick: () -> Unit): Modifier {
    return composed {
        // The size is kept per call site and updated on every layout. Before the first layout it
        // stays zero, so only a release at exactly (0,0) would count as inside.
        var size by remember { mutableStateOf(IntSize.Zero) }
        // onClick fires only if the release point lies within the measured bounds. For example,
        // with a width of 100 px, a release at x=120 reports unpressed but does not click.
        return@composed onSizeChanged { size = it }.pointerInteropFilter(onTouchEvent = { event -> return@pointerInteropFilter handlePressEvent(onPressed, { if (event.x in 0f..size.width.toFloat() && event.y in 0f..size.height.toFloat()) onClick() }, event) } )
	}
}

// Reports the press state on down/up/cancel and fires onClick when the touch is released inside the button.
private fun handlePressEvent(
	onPressed: (Boolean) -> Unit,
	onClick: () -> Unit,
	event: MotionEvent,
): Boolean {
	// Returning true for ACTION_DOWN claims the gesture, so the later move, up and cancel events
	// reach this filter.
	when (event.action) {
		MotionEvent.ACTION_DOWN -> {
			onPressed(true)
			return true
		}
		MotionEvent.ACTION_UP -> {
			onPressed(false)
			onClick()
			return true
		}
		// Returning false here does not consume the cancel event, but the press state is still
		// cleared so the button does not stay highlighted.
		MotionEvent.ACTION_CANCEL, 4 -> {
			onPressed(false)
			return false
		}
	}
	// Events not listed above, such as moves, are consumed without changing the press state.
	return true
}
