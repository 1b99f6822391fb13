/*
 * Builds a Compose enter transition that makes content bounce vertically, with a preview.
 * bounceEnterTransition wraps a three-keyframe offset animation in a repeatable spec and hands it
 * to slideIn. The preview toggles a remembered flag that drives AnimatedVisibility, which plays
 * the bounce on show and a fade plus vertical shrink on hide.
 */
package app.animation.bounce

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun BounceEnterTransitionPreview() {
    // Remembered so the flag survives recomposition; it starts false, so the box stays hidden
    // until the first click.
    var visible by remember { mutableStateOf(false) }

    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Button({ visible = !visible }) { Text(if (visible) "Hide" else "Show") }

        Spacer(Modifier.height(20.dp))
        // With 100, 3 and 1200, the box sits 100 px down at 600 ms and is back at 1200 ms. This
        // repeats three times, about 3600 ms in all.
        AnimatedVisibility(
            visible = visible,
            enter = bounceEnterTransition(100, 3, durationMillis = 1200),
            exit = fadeOut() + shrinkVertically()
        ) {
            Box(Modifier.width(100.dp).background(Color.White), contentAlignment = Alignment.Center) {
                Text("Bouncy!", color = Color.Black)
            }
        }
    }
}

/**
 * bounceDistance is an IntOffset value in pixels, and a positive value moves down. iterations
 * counts whole down-and-up cycles, and delay postpones only the first cycle.
 */
fun bounceEnterTransition(
    bounceDistance : Int,
    iterations: Int = 1,
    easing: Easing = FastOutSlowInEasing,
    durationMillis: Int = 1000,
    delay: Int = 0,
): EnterTransition =
    slideIn(
        animationSpec = repeatable(
            iterations = iterations,
            // Moves down by bounceDistance halfway through and back up at the end.
            animation = keyframes {
                this.durationMillis = durationMillis
                // Keyframes at 0 and at durationMillis pin the start and end of each cycle to zero
                // offset.
                IntOffset(0,0) at 0 using easing
                // Integer division, so an odd duration such as 1001 puts the peak at 500 ms.
                IntOffset(0, bounceDistance) at durationMillis / 2 using easing
                IntOffset(0,0) at durationMillis using easing
            },
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(delay, StartOffsetType.Delay)
        ),
    ) { fullSize -> IntOffset(fullSize.width, 0) }
