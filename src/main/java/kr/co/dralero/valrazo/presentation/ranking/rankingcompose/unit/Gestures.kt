/*
 * The detector consumes horizontal drag changes with an empty handler, so parents that skip
 * consumed pointer events do not react to horizontal drags over this element.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun Modifier.blockingHorizontalDragGesturesOfParent(): Modifier = this.pointerInput(Unit) {
    detectHorizontalDragGestures { change, dragAmount -> }
}
