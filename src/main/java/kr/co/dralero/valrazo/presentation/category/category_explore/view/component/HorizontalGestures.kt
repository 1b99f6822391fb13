/*
 * Turns horizontal drags into scrolls of the given ScrollableState and adds a fling when a drag
 * ends fast enough. Each drag step scrolls by its own amount at once, feeds the velocity tracker
 * and consumes the change, so parent layouts don't receive it. At drag start the tracker is reset.
 * At drag end the horizontal velocity is read; if its size exceeds the platform's minimum fling
 * velocity, a further scroll of a quarter of that velocity is animated over a tween whose length
 * is capped.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import android.annotation.SuppressLint
import android.view.ViewConfiguration
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * composed gives each place the modifier is used its own coroutine scope and velocity tracker,
 * remembered across recompositions.
 */
@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.detectHorizontalGestures(scrollableState: ScrollableState) = composed {
    val coroutineScope = rememberCoroutineScope()
    val velocityTracker = remember { VelocityTracker() }
    // Pixels per second from the platform's ViewConfiguration; a drag ending at or below this
    // speed gets no fling.
    val minimumVelocity = ViewConfiguration.get(LocalContext.current).scaledMinimumFlingVelocity

    pointerInput(Unit) {
        detectHorizontalDragGestures(
            onDragStart = { velocityTracker.resetTracking() },
            onDragEnd = {
                val velocity = velocityTracker.calculateVelocity().x.roundToInt()
                if (abs(velocity) > minimumVelocity) {
                    // Duration grows with fling distance and is capped at maxScrollSpeed. For
                    // example, a velocity of 6000 gives a fling of 1500, then 1500 / 3000 = 0.5
                    // seconds, which is 500 ms and is capped to 400.
                    val animationTime =
                        (abs(velocity * flingFactor) / velocityScale * 1000f).coerceAtMost(
                            maxScrollSpeed
                        )
                    coroutineScope.launch {
                        // The sign of the velocity is kept, so the fling scrolls the same way as
                        // the drag did; for example, -2000 gives -500.
                        val flingAmount = velocity * flingFactor
                        // A later drag's scrollBy interrupts this animation, because both take the
                        // scroll at the same default priority.
                        scrollableState.animateScrollBy(
                            flingAmount,
                            tween(
                                animationTime.roundToInt()
                            )
                        )
                    }
                }
            },
            onDragCancel = { },
            onHorizontalDrag = { change, dragAmount ->
                coroutineScope.launch { scrollableState.scrollBy(dragAmount) }
                velocityTracker.addPointerInputChange(change)
                change.consume()
            },
        )
    }
}

/**
 * The longest fling animation, in milliseconds.
 */
const val maxScrollSpeed = 400f
/**
 * Fraction of the velocity, in pixels per second, that becomes the fling distance in pixels.
 */
const val flingFactor = .25f
/**
 * The fling distance is divided by this to give the animation's length in seconds.
 */
const val velocityScale = 3_000
