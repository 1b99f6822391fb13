package kr.co.valrazo.designsystem.component.tab

import androidx.compose.ui.unit.Dp

/**
 * Where one tab sits in the scrollable tab row: its left edge and width, as the row measured them.
 */
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = left + width
}

/**
 * The slots the scrollable tab row subcomposes, in its order of measuring.
 */
enum class QuestionItem {
    Tabs,
    HighlightTabs,
    Divider,
    Indicator,
}
