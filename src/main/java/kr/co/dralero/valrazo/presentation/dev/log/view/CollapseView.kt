/*
 * Draws the collapsed log overlay as a small rounded square holding an expand icon. A tap calls
 * onExpandClick. A drag reports each movement delta through onMove, and the caller applies the
 * movement itself.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kr.co.dralero.valrazo.presentation.R
import app.shape.RoundedCornerShapes

@Composable
fun CollapseView(
    modifier: Modifier = Modifier,
    defaults: OverlayLogDefaults = OverlayLogDefaults(),
    onExpandClick: () -> Unit,
    onMove: (Offset) -> Unit,
) {
    // Modifier order matters here. The outer size and background draw the rounded box. The padding
    // then insets it by expandButtonMargin, and the inner size caps the icon. Because clickable
    // and pointerInput come after the padding, only the inset icon area reacts to taps and drags.
    Image(
        painter = painterResource(id = R.drawable.dev_tool_btn_expand),
        contentDescription = null,
modifier = modifier
    .size(defaults.collapseViewSize)
    .background(
        color = defaults.topbarBackgroundColor,
        shape = RoundedCornerShapes.defaultShape(),
    )
    .padding(defaults.expandButtonMargin)
    .size(defaults.expandButtonSize)
    .clickable(onClick = onExpandClick)
    .pointerInput(Unit) {
        // Consuming each change keeps parent gesture handlers from also acting on the drag.
        detectDragGestures { change, dragAmount ->
            change.consume()
            // dragAmount is the delta since the previous drag event, not the total offset from the
            // start.
            onMove(dragAmount)
        }
    },
)
}

@Preview
@Composable
fun PreviewCollapseView() {
    // The callbacks are no-ops, so the preview shows only the look.
    CollapseView(defaults = OverlayLogDefaults(), onExpandClick = {}, onMove = {})
}
