package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * Shown state of one HDSTooltip and the bounds of its anchor, which the anchor modifiers
 * (hdsTooltipAnchorPosition / hdsTooltipAnchorClick) keep up to date.
 */
@Stable
class TooltipState {
    /** Relative: the tooltip lines up with the anchor's edge instead of its centre. */
    enum class TooltipAnchor { Absolute, Relative }

    var isVisible by mutableStateOf(false)
        private set
    var positionType by mutableStateOf(TooltipAnchor.Absolute)
    var anchorPosition by mutableStateOf(Offset.Zero)
    var anchorBounds by mutableStateOf(Rect.Zero)
    var anchorClickBounds by mutableStateOf(Rect.Zero)

    fun show() {
        isVisible = true
    }

    fun hide() {
        isVisible = false
    }
}
