/*
 * Holds compact text-button dimensions and resolves them per CompactButtonSize. Height, radius,
 * horizontal padding and icon size each have an S and an M field, chosen by a matching lookup
 * method, while content spacing is a single value for both sizes.
 */
package designsystem.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.CompactButtonConfig.CompactButtonSize

/**
 * With the defaults, S and M differ only in height (20 vs 24 dp) and icon size (16 vs 20 dp).
 */
data class HDSTextButtonSizes(
    val heightS: Dp = 20.dp,
    val heightM: Dp = 24.dp,
    val radiusS: Dp = 4.dp,
    val radiusM: Dp = 4.dp,
    val horizontalPaddingS: Dp = 4.dp,
    val horizontalPaddingM: Dp = 4.dp,
    val contentSpacing: Dp = 2.dp,
    val iconSizeS: Dp = 16.dp,
    val iconSizeM: Dp = 20.dp,
) {

    val contentSpacingAlias: Dp
        get() = contentSpacing

    fun heightFor(size: CompactButtonSize): Dp = when (size) {
        CompactButtonSize.S -> heightS
        CompactButtonSize.M -> heightM
    }

    fun radiusFor(size: CompactButtonSize): Dp = when (size) {
        CompactButtonSize.S -> radiusS
        CompactButtonSize.M -> radiusM
    }

    fun horizontalPaddingFor(size: CompactButtonSize): Dp = when (size) {
        CompactButtonSize.S -> horizontalPaddingS
        CompactButtonSize.M -> horizontalPaddingM
    }

    fun iconSizeFor(size: CompactButtonSize): Dp = when (size) {
        CompactButtonSize.S -> iconSizeS
        CompactButtonSize.M -> iconSizeM
    }
}
