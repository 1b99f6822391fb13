package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

/**
 * Draws a tooltip hosted in this overlay layout: the layout, hidden while it holds no children,
 * is shown again once the Compose host added to it draws the content.
 */
@Composable
fun HDSTooltipFrameLayout.Tooltip(content: @Composable () -> Unit) {
    SideEffect { updateVisibility() }
    content()
}
