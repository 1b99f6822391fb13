/*
 * Resolves a solid button's background, icon and text colours from a ButtonVariant and a
 * ButtonState. All three lookups follow the same two-step rule: a Disabled state wins whatever the
 * variant is, and any other state falls through to the variant's colour. Defaults come from the
 * light theme colours and the material neutrals. Because this is a data class, callers can copy it
 * and override single colours.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.ButtonConfig

/**
 * By default primary and disabled text and icons share the same neutral colour, so a disabled
 * primary button differs from an enabled one only by its background.
 */
data class SolidButtonColors constructor(
    val disabledBackgroundColor: Color = ThemeColors.LightColors.disabledBackground(),
    val primaryBackgroundColor: Color = ThemeColors.LightColors.primaryBackground(),
    val secondaryBackgroundColor: Color = ThemeColors.LightColors.secondaryBackground(),
    val disabledTextColor: Color = MaterialColors.neutral(),
    val primaryTextColor: Color = MaterialColors.neutral(),
    val secondaryTextColor: Color = ThemeColors.SurfaceColors.secondaryText(),
    val disabledIconColor: Color = MaterialColors.neutral(),
    val primaryIconColor: Color = MaterialColors.neutral(),
    val secondaryIconColor: Color = MaterialColors.neutralLight(),
) {
    fun backgroundColorFor(priority: ButtonConfig.ButtonVariant, state: ButtonConfig.ButtonState): Color {
        // The state is checked before the variant. For example, Secondary with Disabled returns
        // disabledBackgroundColor, not secondaryBackgroundColor.
        return when(state) {
            ButtonConfig.ButtonState.Disabled -> {
                disabledBackgroundColor
            }
            else -> {
                // Every ButtonState other than Disabled reaches this branch. It names both Primary
                // and Secondary and has no else branch.
                when (priority) {
                    ButtonConfig.ButtonVariant.Primary -> {
                        primaryBackgroundColor
                    }
                    ButtonConfig.ButtonVariant.Secondary -> {
                        secondaryBackgroundColor
                    }
                }
            }
        }
    }

    /**
     * With the defaults, an enabled Secondary button gets the neutralLight icon colour while an
     * enabled Primary one gets neutral.
     */
    fun iconColorFor(priority: ButtonConfig.ButtonVariant, state: ButtonConfig.ButtonState): Color {
        return when(state) {
            ButtonConfig.ButtonState.Disabled -> {
                disabledIconColor
            }
            else -> {
                when (priority) {
                    ButtonConfig.ButtonVariant.Primary -> {
                        primaryIconColor
                    }
                    ButtonConfig.ButtonVariant.Secondary -> {
                        secondaryIconColor
                    }
                }
            }
        }
    }

    /**
     * An enabled Secondary button's text uses the surface secondary-text colour, unlike its icon,
     * which takes its colour from the material neutrals.
     */
    fun textColorFor(priority: ButtonConfig.ButtonVariant, state: ButtonConfig.ButtonState): Color {
        return when(state) {
            ButtonConfig.ButtonState.Disabled -> {
                disabledTextColor
            }
            else -> {
                when (priority) {
                    ButtonConfig.ButtonVariant.Primary -> {
                        primaryTextColor
                    }
                    ButtonConfig.ButtonVariant.Secondary -> {
                        secondaryTextColor
                    }
                }
            }
        }
    }
}
