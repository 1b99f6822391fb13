/*
 * Holds twelve colors for a line button: a disabled, a primary and a secondary slot for each of
 * background, border, text and icon. Each lookup method takes a tone and a phase and checks the
 * phase first. A Disabled phase picks the disabled slot whatever the tone, and any other phase
 * picks the slot for the tone. Defaults come from theme objects and are evaluated each time an
 * instance is built without that argument.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone

/**
 * Default colors for line button states. Customize each property to change colors.
 *
 * Use [backgroundColor], [borderColor], [iconColor], [textColor] to retrieve the appropriate colors
 */
data class LineButtonColors(
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabledBackground(),
    val primaryBackgroundColor: Color = MaterialColors.buttonBackground(),
    val secondaryBackgroundColor: Color = MaterialColors.buttonBackground(),

    val disabledBorderColor: Color = ThemeColors.DarkColors.disabledBorder(),
    val primaryBorderColor: Color = ThemeColors.DarkColors.primaryBorder(),
    val secondaryBorderColor: Color = ThemeColors.DarkColors.secondaryBorder(),

    val disabledTextColor: Color = ThemeColors.SurfaceColors.disabledText(),
    val primaryTextColor: Color = ThemeColors.SurfaceColors.primaryText(),
    val secondaryTextColor: Color = MaterialColors.secondaryContent(),

    val disabledIconColor: Color = MaterialColors.disabledIcon(),
    val primaryIconColor: Color = MaterialColors.primaryIcon(),
    val secondaryIconColor: Color = MaterialColors.secondaryContent()
) {
    /**
     * Example: backgroundColor(Secondary, Disabled) returns disabledBackgroundColor, while
     * Secondary with any phase other than Disabled returns secondaryBackgroundColor.
     */
    fun backgroundColor(priority: ButtonTone, state: ButtonPhase): Color {
        return when (state) {
            // Disabled is matched before the tone is looked at, so the tone argument has no effect
            // in this branch.
            ButtonPhase.Disabled -> disabledBackgroundColor
            else -> when (priority) {
                ButtonTone.Primary -> primaryBackgroundColor
                ButtonTone.Secondary -> secondaryBackgroundColor
            }
        }
    }

    /**
     * By default, primary and secondary borders come from different theme calls, while both
     * backgrounds use the same call; tone shows in the border unless the caller overrides it.
     */
    fun borderColor(priority: ButtonTone, state: ButtonPhase): Color = when (state) {
        ButtonPhase.Disabled -> disabledBorderColor
        else -> when (priority) {
            ButtonTone.Primary -> primaryBorderColor
            ButtonTone.Secondary -> secondaryBorderColor
        }
    }

    fun iconColor(priority: ButtonTone, state: ButtonPhase): Color = when (state) {
        ButtonPhase.Disabled -> disabledIconColor
        else -> when (priority) {
            ButtonTone.Primary -> primaryIconColor
            ButtonTone.Secondary -> secondaryIconColor
        }
    }

    /**
     * With defaults, secondaryTextColor and secondaryIconColor both come from
     * MaterialColors.secondaryContent(), so secondary text and icons match unless one of them is
     * overridden.
     */
    fun textColor(priority: ButtonTone, state: ButtonPhase): Color = when (state) {
        ButtonPhase.Disabled -> disabledTextColor
        else -> when (priority) {
            ButtonTone.Primary -> primaryTextColor
            ButtonTone.Secondary -> secondaryTextColor
        }
    }

    /**
     * Replaces the generated data class string with a fixed label and all twelve properties in
     * constructor order. A new property must be added here by hand, although equals and hashCode
     * pick it up automatically.
     */
    override fun toString(): String {
        return "HDSLineButtonColors(disabledBackgroundColor=$disabledBackgroundColor, primaryBackgroundColor=$primaryBackgroundColor, secondaryBackgroundColor=$secondaryBackgroundColor, disabledBorderColor=$disabledBorderColor, primaryBorderColor=$primaryBorderColor, secondaryBorderColor=$secondaryBorderColor, disabledTextColor=$disabledTextColor, primaryTextColor=$primaryTextColor, secondaryTextColor=$secondaryTextColor, disabledIconColor=$disabledIconColor, primaryIconColor=$primaryIconColor, secondaryIconColor=$secondaryIconColor)"
    }

}
