/*
 * Holds nine colors for a text button: a disabled, a primary and a secondary slot for each of
 * background, text and icon, with no border slot. Each lookup takes a variant and a state and
 * returns the disabled slot when the state is Disabled. Otherwise it returns the slot for the
 * variant, following the same order of checks as the line button colors.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.CompactButtonConfig.CompactButtonState
import button.CompactButtonConfig.CompactButtonVariant

/**
 * Default colors for text button states. Customize each property to change colors.
 *
 * Use [backgroundColor], [iconColor], [textColor] to retrieve the appropriate colors
 */
data class TextButtonColors(
    val disabledBackgroundColor: Color = Color.Transparent,
    val primaryBackgroundColor: Color = Color.Transparent,
    val secondaryBackgroundColor: Color = Color.Transparent,

    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabledText(),
    val primaryTextColor: Color = ThemeColors.SurfaceColors.primaryText(),
    val secondaryTextColor: Color = MaterialColors.secondaryContent(),

    val disabledIconColor: Color = MaterialColors.disabledIcon(),
    val primaryIconColor: Color = MaterialColors.primaryIcon(),
    val secondaryIconColor: Color = MaterialColors.secondaryContent()
) {
    /**
     * All three background defaults are Color.Transparent, so by default the result is the same
     * for every variant and state until a caller overrides one.
     */
    fun backgroundColor(
        priority: CompactButtonVariant,
        state: CompactButtonState
    ): Color = when (state) {
        CompactButtonState.Disabled -> disabledBackgroundColor
        else -> when (priority) {
            CompactButtonVariant.Primary -> primaryBackgroundColor
            CompactButtonVariant.Secondary -> secondaryBackgroundColor
        }
    }

    /**
     * With defaults, the secondary icon and the secondary text share
     * MaterialColors.secondaryContent().
     */
    fun iconColor(priority: CompactButtonVariant, state: CompactButtonState): Color = when (state) {
        CompactButtonState.Disabled -> disabledIconColor
        else -> when (priority) {
            CompactButtonVariant.Primary -> primaryIconColor
            CompactButtonVariant.Secondary -> secondaryIconColor
        }
    }

    /**
     * Example: textColor(Primary, Disabled) gives disabledTextColor; Primary with any other state
     * gives primaryTextColor.
     */
    fun textColor(priority: CompactButtonVariant, state: CompactButtonState): Color = when (state) {
        CompactButtonState.Disabled -> disabledTextColor
        else -> when (priority) {
            CompactButtonVariant.Primary -> primaryTextColor
            CompactButtonVariant.Secondary -> secondaryTextColor
        }
    }

    /**
     * Lists all nine properties in constructor order under a fixed label in place of the generated
     * string. Unlike equals and hashCode, it must be updated by hand when a property is added.
     */
    override fun toString(): String {
        return "HDSTextButtonColors(disabledBackgroundColor=$disabledBackgroundColor, primaryBackgroundColor=$primaryBackgroundColor, secondaryBackgroundColor=$secondaryBackgroundColor, disabledTextColor=$disabledTextColor, primaryTextColor=$primaryTextColor, secondaryTextColor=$secondaryTextColor, disabledIconColor=$disabledIconColor, primaryIconColor=$primaryIconColor, secondaryIconColor=$secondaryIconColor)"
    }

}
