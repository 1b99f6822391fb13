package app.designsystem.typography

import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeColors

/**
 * HDS title colours: the title in the primary text colour, the sub text above it in the
 * secondary text colour.
 */
data class TitleColors(
    val titleColor: Color = ThemeColors.SurfaceColors.color1,
    val subTextColor: Color = ThemeColors.SurfaceColors.color2,
)
