/*
 * Holds the colors for a review text input and picks one for each part from the state flags that
 * callers pass in. Every color defaults to an app theme constant, and each composable accessor
 * returns a stored field, either as-is or chosen by flags. The multi-flag accessors test disabled
 * first, then error, then a focused or filled flag, then fall back to the plain color, so a
 * disabled field never shows error colors. To change a color, make a copy of the data class with a
 * new value.
 */
package app.review.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import app.designsystem.textfield.HDSTextInputLabelColors
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

@Immutable
data class ReviewTextInputColors(
    /* Label */
    val labelColors: HDSTextInputLabelColors = HDSTextInputLabelColors(),

    /* Background */
    val backgroundColor: Color = MaterialColors.Background,
    val disabledBackgroundColor: Color = ThemeColors.LightColors.BrandPrimaryTint10,

    /* Border */
    val focusedBorderColor: Color = ThemeColors.DarkColors.Primary30,
    val unfocusedBorderColor: Color = ThemeColors.DarkColors.Primary20,
    val errorBorderColor: Color = ThemeColors.SurfaceColors.Positive,
    val disabledBorderColor: Color = ThemeColors.DarkColors.Primary40,

    /* Text */
    val textColor: Color = ThemeColors.SurfaceColors.Title,
    val disabledTextColor: Color = ThemeColors.SurfaceColors.Primary30,

    /* Cursor */
    val cursorColor: Color = ThemeColors.SurfaceColors.AccentBlue,

    /* Trailing Icon */
    val trailingIconColor: Color = ThemeColors.SurfaceColors.Icon,

    /* Placeholder */
    val placeholderColor: Color = ThemeColors.SurfaceColors.Icon,
    val disabledPlaceholderColor: Color = ThemeColors.SurfaceColors.Primary30,

    /* Help Text */
    val helpTextColor: Color = ThemeColors.SurfaceColors.Basic,
    val disabledHelpTextColor: Color = ThemeColors.SurfaceColors.Primary30,
    val errorHelpTextColor: Color = ThemeColors.SurfaceColors.Positive,

    /* Character Counter */
    val characterCounterTextColor: Color = ThemeColors.SurfaceColors.Basic,
    val disabledCharacterCounterTextColor: Color = ThemeColors.SurfaceColors.Primary30,
    val errorCharacterCounterTextColor: Color = ThemeColors.SurfaceColors.Positive,
    val filledCharacterCounterTextColor: Color = ThemeColors.SurfaceColors.Title,
    val characterCounterMaxTextColor: Color = ThemeColors.SurfaceColors.Basic,
    val disabledCharacterMaxCounterTextColor: Color = ThemeColors.SurfaceColors.Primary30,
) {

    // Label colors are handed back whole, with no state applied, so picking among them is left to
    // the label's own color type.
    @Composable
    fun labelColor(): HDSTextInputLabelColors {
        return labelColors
    }

    @Composable
    fun backgroundColor(enabled: Boolean): Color {
        // Only the enabled flag matters for the background; error and focus do not affect it.
        return if (enabled) backgroundColor else disabledBackgroundColor
    }

    @Composable
    fun borderColor(
        enabled: Boolean,
        isError: Boolean,
        isFocused: Boolean,
    ): Color {
        // Order sets the priority: for enabled=true, isError=true and isFocused=true the result is
        // errorBorderColor, and focus only counts when there is no error.
        return when {
            !enabled -> disabledBorderColor
            isError -> errorBorderColor
            isFocused -> focusedBorderColor
            else -> unfocusedBorderColor
        }
    }

    @Composable
    fun textColor(enabled: Boolean): Color {
        return if (enabled) textColor else disabledTextColor
    }

    // The cursor color is fixed and does not change when the field is disabled or in error.
    @Composable
    fun cursorColor(): Color {
        return cursorColor
    }

    // The trailing icon color is also fixed and does not change with any state.
    @Composable
    fun trailingIconColor(): Color {
        return trailingIconColor
    }

    @Composable
    fun placeholderColor(enabled: Boolean): Color {
        return if (enabled) placeholderColor else disabledPlaceholderColor
    }

    @Composable
    fun helpTexColor(
        enabled: Boolean,
        isError: Boolean,
    ): Color {
        // Follows the same disabled, then error, then default order as the border color, but has
        // no focused case.
        return when {
            !enabled -> disabledHelpTextColor
            isError -> errorHelpTextColor
            else -> helpTextColor
        }
    }

    @Composable
    fun characterCounterTextColor(
        enabled: Boolean,
        isError: Boolean,
        isFilled: Boolean,
    ): Color {
        // For enabled=true, isError=false and isFilled=true the result is
        // filledCharacterCounterTextColor, while an error in an enabled field takes priority over
        // filled.
        return when {
            !enabled -> disabledCharacterCounterTextColor
            isError -> errorCharacterCounterTextColor
            isFilled -> filledCharacterCounterTextColor
            else -> characterCounterTextColor
        }
    }

    @Composable
    fun characterCounterMaxTextColor(enabled: Boolean): Color {
        // The max-length part of the counter ignores error and filled state and changes only with
        // the enabled flag.
        return if (enabled) characterCounterMaxTextColor else disabledCharacterMaxCounterTextColor
    }
}
