/*
 * Picks the button's colours from its style and load state, and its measures and label typography
 * from its size. Each function is a plain lookup that keeps no state.
 */
package designsystem.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.TypographyToken
import app.ui.theme.ThemeColors
import button.IconChangeOptions.ButtonLoadState
import button.IconChangeOptions.ButtonStyle
import button.IconChangeOptions.IconSize

/** Colours of HDSContainerTextButton: a grey container; Primary text is dark, Secondary grey. */
class ButtonColors {
    /**
     * A Disabled state gives the disabled background. Any other state gets the secondary
     * background, whatever the style.
     */
    fun containerColor(style: ButtonStyle, state: ButtonLoadState): Color =
        if (state == ButtonLoadState.Disabled) ThemeColors.LightColors.disabledBackground() else ThemeColors.LightColors.secondaryBackground()

    /**
     * Disabled is checked before style, so a disabled Primary button gets the disabled text
     * colour, not the primary one.
     */
    fun textColor(style: ButtonStyle, state: ButtonLoadState): Color = when {
        state == ButtonLoadState.Disabled -> ThemeColors.SurfaceColors.disabledText()
        style == ButtonStyle.Primary -> ThemeColors.SurfaceColors.primaryText()
        else -> ThemeColors.SurfaceColors.secondaryText()
    }

    /**
     * The icon always takes the label's colour, so a change to textColor changes both.
     */
    fun iconColor(style: ButtonStyle, state: ButtonLoadState): Color = textColor(style, state)
}

/** Sizes of HDSContainerTextButton, XS to XL, as the solid button's. */
class ButtonDimens {
    /**
     * This when covers the five sizes with no else branch. A new IconSize will not compile until
     * this function and minWidth get a branch for it.
     */
    fun height(size: IconSize): Dp = when (size) {
        IconSize.XS -> 24.dp
        IconSize.S -> 32.dp
        IconSize.M -> 44.dp
        IconSize.L -> 48.dp
        IconSize.XL -> 52.dp
    }

    /**
     * <= compares by IconSize's declaration order, so sizes up to S get 4dp and larger ones 8dp.
     * The icon, progress, stroke and text tokens split at the same S boundary.
     */
    fun cornerRadius(size: IconSize): Dp = if (size <= IconSize.S) 4.dp else 8.dp

    /** The horizontal padding around the content. */
    fun minWidth(size: IconSize): Dp = when (size) {
        IconSize.XS -> 8.dp
        IconSize.S -> 12.dp
        IconSize.M -> 16.dp
        IconSize.L -> 18.dp
        IconSize.XL -> 20.dp
    }

    fun iconSpacing(): Dp = 2.dp

    fun iconSize(size: IconSize): Dp = if (size <= IconSize.S) 16.dp else 20.dp

    fun progressPadding(size: IconSize): Dp = if (size <= IconSize.S) 1.33.dp else 1.67.dp

    fun strokeWidth(size: IconSize): Dp = if (size <= IconSize.S) 1.dp else 1.25.dp
}

/** Label typography of HDSContainerTextButton by size. */
class ButtonTextStyles {
    fun textStyle(size: IconSize): TypographyToken = if (size <= IconSize.S) Typography.bold12 else Typography.bold15
}
