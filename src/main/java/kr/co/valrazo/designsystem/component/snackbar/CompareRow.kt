package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Places HDSSnackBar's popup at the bottom of the visible window, centred, [bottomOffset] px above
 * its lower edge. The visible frame starts below the status bar, so [topInset] px are added.
 */
class CompareRow(
    private val topInset: Int,
    private val bottomOffset: Int,
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset(
        (windowSize.width - popupContentSize.width) / 2,
        topInset + windowSize.height - popupContentSize.height - bottomOffset,
    )
}
