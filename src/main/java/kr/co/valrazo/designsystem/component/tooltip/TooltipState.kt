package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.animation.core.MutableTransitionState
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
/** The name the older tooltip callers use for the same state. */
typealias HDSTooltipState = TooltipState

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

    /** Follows isVisible, for callers that animate alongside the tooltip. */
    val transitionState = MutableTransitionState(false)

    val isShown: Boolean get() = isVisible

    fun show() {
        isVisible = true
        transitionState.targetState = true
    }

    /** Shows the tooltip at the given anchor bounds (window coordinates). */
    fun show(anchor: Rect) {
        update(anchor)
        show()
    }

    fun update(anchor: Rect) {
        anchorBounds = anchor
    }

    fun hide() {
        isVisible = false
        transitionState.targetState = false
    }

    fun dismiss() = hide()
}
