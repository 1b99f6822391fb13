/*
 * Builds Compose modifiers for loading placeholders and for UI tests. The three skeleton overloads
 * differ only in how the rectangle is sized, and each hands drawing to one shared round-rect
 * helper that paints behind the content. The semantics helpers attach tint, text color or selected
 * state to a node, so tests can read these back through the custom keys.
 */
package kr.co.dralero.valrazo.presentation.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import app.ui.theme.MaterialColors

// Fills the whole drawn area with a rounded placeholder rectangle.
@Composable
fun Modifier.skeleton(
    radius: Dp,
    color: Color = MaterialColors.skeletonColor()
): Modifier = drawWithCache {
    onDrawBehind {
        onDrawSkeletonRect(size.width, size.height, radius.toPx(), color)
    }
}

/**
 * Fixes the layout to width by height, then draws the rectangle at exactly those Dp values
 * converted to pixels.
 */
@Composable
fun Modifier.skeleton(
    width: Dp,
    height: Dp,
    radius: Dp,
    color: Color = MaterialColors.skeletonColor()
): Modifier = this.width(width).height(height).drawWithCache {
    onDrawBehind {
        onDrawSkeletonRect(width.toPx(), height.toPx(), radius.toPx(), color)
    }
}

/**
 * Stretches to the parent's width, so the drawn width comes from the measured size while the
 * height comes from the given Dp.
 */
@Composable
fun Modifier.skeleton(
    height: Dp,
    radius: Dp,
    color: Color = MaterialColors.skeletonColor()
): Modifier = fillMaxWidth().height(height).drawWithCache {
    onDrawBehind {
        onDrawSkeletonRect(size.width, height.toPx(), radius.toPx(), color)
    }
}

/**
 * Draws from the top-left corner with one radius on both axes, so a radius of 8 px gives circular
 * 8 px corners.
 */
private fun DrawScope.onDrawSkeletonRect(
    width: Float,
    height: Float,
    radius: Float,
    color: Color
) = drawRoundRect(
    color = color,
    topLeft = Offset(0f, 0f),
    size = Size(width, height),
    cornerRadius = CornerRadius(radius)
)

/**
 * The key names label these entries in the semantics tree, where tests can match on the stored
 * Color.
 */
val IconTintKey = SemanticsPropertyKey<Color>("iconTint")
val TextColorKey = SemanticsPropertyKey<Color>("textColor")

var SemanticsPropertyReceiver.tint by IconTintKey

var SemanticsPropertyReceiver.textColor by TextColorKey

fun Modifier.testTint(
    color: Color
): Modifier = semantics { tint = color }

fun Modifier.testTextColor(
    color: Color
): Modifier = semantics { textColor = color }

/**
 * The inspectable wrapper exposes the flag to the layout inspector, while the semantics block sets
 * the standard selected property.
 */
fun Modifier.withSelectedSemantics(
    selected: Boolean
): Modifier = inspectable(
    inspectorInfo = debugInspectorInfo {
        name = "selected"
        properties["selected"] = selected
    }
) {
    semantics { this.selected = selected }
}
