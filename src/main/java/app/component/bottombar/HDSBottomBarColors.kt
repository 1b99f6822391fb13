/*
 * Picks a bottom bar item's icon and text colors by its active state; active defaults to the
 * primary color and inactive to the surface color.
 */
package app.component.bottombar

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

internal data class HDSBottomBarColors(
  val activeIconColor: Color = MaterialColors.primary,
  val inactiveIconColor: Color = ThemeColors.SurfaceColors.surface,
  val activeTextColor: Color = MaterialColors.primary,
  val inactiveTextColor: Color = ThemeColors.SurfaceColors.surface
) {

  fun iconColor(active: Boolean) =
    if (active) activeIconColor else inactiveIconColor

  fun textColor(active: Boolean) =
    if (active) activeTextColor else inactiveTextColor
}
