/*
 * Default item and icon sizes; iconHeight copies iconWidth unless set.
 */
package app.component.bottombar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class BottomBarSizes(
    val itemWidth: Dp = 48.dp,
    val itemHeight: Dp = 38.dp,
    val iconWidth: Dp = 24.dp,
    val iconHeight: Dp = iconWidth
)
