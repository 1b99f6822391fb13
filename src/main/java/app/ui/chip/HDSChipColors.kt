/*
 * Resolves chip colors from two inputs, a fill style (Solid or Line) and an item state (Disabled,
 * Enabled or Selected), with an extra icon check for tints. The data class holds one color per
 * style, state and part, and every lookup method first branches on style and then on state to
 * return the matching field. The lookups only read the fields, so a caller can build one instance
 * and query it for every part of a chip while its state changes. Kotlin evaluates the default
 * theme colors each time an instance is constructed without that argument.
 */
package app.ui.chip

import androidx.compose.ui.graphics.Color
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * As a data class, callers can use copy() to override a few colors and keep the other defaults,
 * and two instances are equal only if every color matches.
 */
data class HDSChipColors(
    val solidDisabledBackgroundColor: Color = ThemeColors.LightColors.disabledContainer(),
    val solidEnabledBackgroundColor: Color = MaterialColors.baseColor(),
    val solidSelectedBackgroundColor: Color = MaterialColors.selectedColor(),
    val lineDisabledBackgroundColor: Color = ThemeColors.LightColors.disabledContainer(),
    val lineEnabledBackgroundColor: Color = MaterialColors.baseColor(),
    val lineSelectedBackgroundColor: Color = MaterialColors.selectedContainerColor(),

    val solidDisabledBorderColor: Color = ThemeColors.DarkColors.disabledOutline(),
    val solidEnabledBorderColor: Color = ThemeColors.DarkColors.outline(),
    val solidSelectedBorderColor: Color = MaterialColors.selectedColor(),
    val lineDisabledBorderColor: Color = ThemeColors.DarkColors.disabledOutline(),
    val lineEnabledBorderColor: Color = ThemeColors.DarkColors.outline(),
    val lineSelectedBorderColor: Color = MaterialColors.selectedOutlineColor(),

    val solidDisabledTextColor: Color = ThemeColors.SurfaceColors.disabledContent(),
    val solidEnabledTextColor: Color = ThemeColors.SurfaceColors.content(),
    val solidSelectedTextColor: Color = MaterialColors.baseColor(),
    val solidDisabledHighlightColor: Color = ThemeColors.SurfaceColors.disabledContent(),
    val solidEnabledHighlightColor: Color = ThemeColors.SurfaceColors.solidHighlight(),
    val solidSelectedHighlightColor: Color = ThemeColors.SurfaceColors.solidHighlight(),

    val lineDisabledTextColor: Color = ThemeColors.SurfaceColors.disabledContent(),
    val lineEnabledTextColor: Color = ThemeColors.SurfaceColors.content(),
    val lineSelectedTextColor: Color = MaterialColors.selectedContentColor(),
    val lineDisabledHighlightColor: Color = ThemeColors.SurfaceColors.disabledContent(),
    val lineEnabledHighlightColor: Color = ThemeColors.SurfaceColors.lineHighlight(),
    val lineSelectedHighlightColor: Color = ThemeColors.SurfaceColors.lineHighlight(),

    val solidDisabledIconTintColor: Color = MaterialColors.disabledIconColor(),
    val solidEnabledIconTintColor: Color = MaterialColors.iconColor(),
    val solidSelectedIconTintColor: Color = MaterialColors.baseColor(),

    val lineDisabledIconTintColor: Color = MaterialColors.disabledIconColor(),
    val lineEnabledIconTintColor: Color = MaterialColors.iconColor(),
    val lineSelectedIconTintColor: Color = MaterialColors.selectedContentColor(),
) {
    // Both when blocks are expressions with no else branch, so the compiler requires them to cover
    // every style and state; a new case must be added here before this compiles. For example,
    // (Line, Selected) returns lineSelectedBackgroundColor, which defaults to
    // MaterialColors.selectedContainerColor().
    fun backgroundColor(style: FillStyle, state: ItemState): Color {
        return when (style) {
            FillStyle.Solid -> when (state) {
                ItemState.Disabled -> solidDisabledBackgroundColor
                ItemState.Enabled -> solidEnabledBackgroundColor
                ItemState.Selected -> solidSelectedBackgroundColor
            }

            FillStyle.Line -> when (state) {
                ItemState.Disabled -> lineDisabledBackgroundColor
                ItemState.Enabled -> lineEnabledBackgroundColor
                ItemState.Selected -> lineSelectedBackgroundColor
            }
        }
    }

    // By default the solid selected border uses the same selectedColor() as the solid selected
    // background, so the border does not stand out from the fill.
    fun borderColor(style: FillStyle, state: ItemState): Color {
        return when (style) {
            FillStyle.Solid -> when (state) {
                ItemState.Disabled -> solidDisabledBorderColor
                ItemState.Enabled -> solidEnabledBorderColor
                ItemState.Selected -> solidSelectedBorderColor
            }

            FillStyle.Line -> when (state) {
                ItemState.Disabled -> lineDisabledBorderColor
                ItemState.Enabled -> lineEnabledBorderColor
                ItemState.Selected -> lineSelectedBorderColor
            }
        }
    }

    // By default solid selected text uses baseColor(), the same default as the enabled background,
    // so it contrasts with the selected fill.
    fun textColor(style: FillStyle, state: ItemState): Color {
        return when (style) {
            FillStyle.Solid -> when (state) {
                ItemState.Disabled -> solidDisabledTextColor
                ItemState.Enabled -> solidEnabledTextColor
                ItemState.Selected -> solidSelectedTextColor
            }

            FillStyle.Line -> when (state) {
                ItemState.Disabled -> lineDisabledTextColor
                ItemState.Enabled -> lineEnabledTextColor
                ItemState.Selected -> lineSelectedTextColor
            }
        }
    }

    // Returns the highlight fields, not the text fields. By default the enabled and selected
    // highlights share one value per style, so selecting a chip leaves the highlight unchanged
    // unless a caller overrides it.
    fun spanColor(style: FillStyle, state: ItemState): Color {
        return when (style) {
            FillStyle.Solid -> when (state) {
                ItemState.Disabled -> solidDisabledHighlightColor
                ItemState.Enabled -> solidEnabledHighlightColor
                ItemState.Selected -> solidSelectedHighlightColor
            }

            FillStyle.Line -> when (state) {
                ItemState.Disabled -> lineDisabledHighlightColor
                ItemState.Enabled -> lineEnabledHighlightColor
                ItemState.Selected -> lineSelectedHighlightColor
            }
        }
    }

    // Returns null only for the two category icon types. Every other icon gets a color from the
    // same style-then-state table that the other lookups use.
    fun iconTint(style: FillStyle, state: ItemState, icon: HDSIcon): Color? {
        // Category icons are drawn without a tint.
        if (icon is HDSIcon.Category2DIcon || icon is HDSIcon.Category3DIcon) return null

        // For example, (Solid, Selected) with a non-category icon gives
        // solidSelectedIconTintColor, which defaults to baseColor(), the same default as the solid
        // selected text.
        val iconTintColor = when (style) {
            FillStyle.Solid -> when (state) {
                ItemState.Disabled -> solidDisabledIconTintColor
                ItemState.Enabled -> solidEnabledIconTintColor
                ItemState.Selected -> solidSelectedIconTintColor
            }

            FillStyle.Line -> when (state) {
                ItemState.Disabled -> lineDisabledIconTintColor
                ItemState.Enabled -> lineEnabledIconTintColor
                ItemState.Selected -> lineSelectedIconTintColor
            }
        }

        return iconTintColor
    }

}
