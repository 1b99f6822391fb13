/*
 * Bundles per-tab colors with the indicator color for a whole tab group.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeColors as Palette

data class HDSTabGroupColors(
    val tabColors: HDSTabColors = HDSTabColors(),
    val indicatorColor: Color = Palette.Indicator.color
)
