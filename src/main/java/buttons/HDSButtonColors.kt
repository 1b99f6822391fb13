/*
 * Holds the six colors of a button and picks the background and text color from its enabled and
 * pressed state, with disabled taking priority over pressed.
 */
package buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.ui.theme.ThemeColors

@Immutable
data class HDSButtonColors(
	val backgroundColor: Color = Color.Transparent,
	val pressedBackgroundColor: Color = Color.Transparent,
	val disabledBackgroundColor: Color = Color.Transparent,
	val textColor: Color = ThemeColors.SurfaceColors.content(),
	val pressedTextColor: Color = ThemeColors.SurfaceColors.content(),
	val disabledTextColor: Color = ThemeColors.SurfaceColors.disabledContent()
) {
	/**
	 * Disabled is checked first, so a pressed but disabled button (enabled=false, pressed=true)
	 * still gets disabledBackgroundColor. textColor below uses the same order.
	 */
	@Composable
	fun backgroundColor(enabled: Boolean, pressed: Boolean): Color =
		if (enabled.not()) disabledBackgroundColor
		else if (pressed) pressedBackgroundColor
		else backgroundColor

	@Composable
	fun textColor(enabled: Boolean, pressed: Boolean): Color =
		if (enabled.not()) disabledTextColor
		else if (pressed) pressedTextColor
		else textColor
}
