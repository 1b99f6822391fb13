/*
 * Maps an icon button's kind, emphasis and enabled state to the background, border and tint colors
 * it should draw with. The data class stores one color for each mix of three kinds, three roles
 * and three states, and each color has a theme default. Callers override only the colors they
 * need. Each of the three getters resolves its role the same way: it branches on the kind, returns
 * the disabled color if the state is Disabled, and otherwise picks the secondary or primary color
 * by emphasis. Every property is a val, so an instance never changes after construction.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.IconChangeModels.ButtonEmphasis
import button.IconChangeModels.ButtonEnabledState
import button.IconChangeModels.ButtonKind

/**
 * Parameter defaults are evaluated left to right, so the solid and container border defaults copy
 * whatever background was passed in; overriding solidPrimaryBackgroundColor alone also changes
 * solidPrimaryBorderColor. copy() does not re-derive them: it keeps the existing border values
 * unless they are passed as well.
 */
data class HDSIconButtonColors constructor(
    // Button Background color
    val solidPrimaryBackgroundColor: Color = ThemeColors.LightColors.primary(),
    val solidSecondaryBackgroundColor: Color = ThemeColors.LightColors.secondary(),
    val solidDisabledBackgroundColor: Color = ThemeColors.LightColors.disabled(),

    // Button Border color
    val solidPrimaryBorderColor: Color = solidPrimaryBackgroundColor,
    val solidSecondaryBorderColor: Color = solidSecondaryBackgroundColor,
    val solidDisabledBorderColor: Color = solidDisabledBackgroundColor,

    // Button Tint color
    val solidPrimaryTintColor: Color = MaterialColors.onPrimary(),
    val solidSecondaryTintColor: Color = MaterialColors.onSecondary(),
    val solidDisabledTintColor: Color = MaterialColors.onPrimary(),

    val linePrimaryBackgroundColor: Color = MaterialColors.onPrimary(),
    val lineSecondaryBackgroundColor: Color = MaterialColors.onPrimary(),
    val lineDisabledBackgroundColor: Color = ThemeColors.LightColors.lineDisabled(),

    val linePrimaryBorderColor: Color = ThemeColors.DarkColors.primary(),
    val lineSecondaryBorderColor: Color = ThemeColors.DarkColors.secondary(),
    val lineDisabledBorderColor: Color = ThemeColors.DarkColors.disabled(),

    val linePrimaryTintColor: Color = MaterialColors.primaryTint(),
    val lineSecondaryTintColor: Color = MaterialColors.secondaryTint(),
    val lineDisabledTintColor: Color = MaterialColors.disabledTint(),

    val containerPrimaryBackgroundColor: Color = Color.Transparent,
    val containerSecondaryBackgroundColor: Color = Color.Transparent,
    val containerDisabledBackgroundColor: Color = Color.Transparent,

    val containerPrimaryBorderColor: Color = containerPrimaryBackgroundColor,
    val containerSecondaryBorderColor: Color = containerSecondaryBackgroundColor,
    val containerDisabledBorderColor: Color = containerDisabledBackgroundColor,

    val containerPrimaryTintColor: Color = MaterialColors.primaryTint(),
    val containerSecondaryTintColor: Color = MaterialColors.secondaryTint(),
    val containerDisabledTintColor: Color = MaterialColors.disabledTint(),
) {

    // Resolves the fill color. For example, LineButton with Secondary emphasis and Disabled state
    // returns lineDisabledBackgroundColor, because the state is checked before the emphasis. The
    // same kind with Secondary and any non-disabled state returns lineSecondaryBackgroundColor.
    fun getBackgroundColor(
        type: ButtonKind,
        priority: ButtonEmphasis,
        state: ButtonEnabledState
    ) = when (type) {
        // The when has no else branch, so a new ButtonKind value stops these getters from
        // compiling until each one gets a branch for it.
        ButtonKind.SolidButton -> {
            when (state) {
                // Disabled takes priority over emphasis, so all emphasis levels share one disabled
                // color for each kind.
                ButtonEnabledState.Disabled -> solidDisabledBackgroundColor
                else -> {
                    // Any emphasis other than Secondary, not only Primary, falls back to the
                    // primary color.
                    when (priority) {
                        ButtonEmphasis.Secondary -> solidSecondaryBackgroundColor
                        else -> solidPrimaryBackgroundColor
                    }
                }
            }
        }

        ButtonKind.LineButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> lineDisabledBackgroundColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> lineSecondaryBackgroundColor
                        else -> linePrimaryBackgroundColor
                    }
                }
            }
        }

        // Container backgrounds default to Transparent, and so do their borders, so by default
        // only the tint is visible.
        ButtonKind.ContainerIconButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> containerDisabledBackgroundColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> containerSecondaryBackgroundColor
                        else -> containerPrimaryBackgroundColor
                    }
                }
            }
        }
    }

    // Uses the same branch order as getBackgroundColor. For LineButton, the default borders come
    // from the ThemeColors dark palette, while its backgrounds come from MaterialColors.
    fun getBorderColor(
        type: ButtonKind,
        priority: ButtonEmphasis,
        state: ButtonEnabledState
    ) = when (type) {
        ButtonKind.SolidButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> solidDisabledBorderColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> solidSecondaryBorderColor
                        else -> solidPrimaryBorderColor
                    }
                }
            }
        }

        ButtonKind.LineButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> lineDisabledBorderColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> lineSecondaryBorderColor
                        else -> linePrimaryBorderColor
                    }
                }
            }
        }

        ButtonKind.ContainerIconButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> containerDisabledBorderColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> containerSecondaryBorderColor
                        else -> containerPrimaryBorderColor
                    }
                }
            }
        }
    }

    // Returns the icon color with the same precedence: the Disabled state first, then Secondary,
    // else primary. Solid tints default to MaterialColors on-colors, with the disabled one reusing
    // onPrimary.
    fun getTintColor(
        type: ButtonKind,
        priority: ButtonEmphasis,
        state: ButtonEnabledState
    ) = when (type) {
        ButtonKind.SolidButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> solidDisabledTintColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> solidSecondaryTintColor
                        else -> solidPrimaryTintColor
                    }
                }
            }
        }

        ButtonKind.LineButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> lineDisabledTintColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> lineSecondaryTintColor
                        else -> linePrimaryTintColor
                    }
                }
            }
        }

        ButtonKind.ContainerIconButton -> {
            when (state) {
                ButtonEnabledState.Disabled -> containerDisabledTintColor
                else -> {
                    when (priority) {
                        ButtonEmphasis.Secondary -> containerSecondaryTintColor
                        else -> containerPrimaryTintColor
                    }
                }
            }
        }
    }
}
