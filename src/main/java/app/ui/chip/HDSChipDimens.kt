/*
 * Looks up a chip's size-dependent measures, and for end padding also its trigger mode. Each
 * lookup is a `when` over `ChipSize` with no else branch, so a new size value needs a branch in
 * every function. Each default can be replaced per size through the constructor, and the lookups
 * return whatever was passed.
 */
package app.ui.chip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.selection.Selectable.ChipSize
import app.ui.selection.Selectable.TriggerMode

/**
 * Chip measures per size: S 28dp, M 32dp, L 36dp tall pills (corner radius half the height).
 * A Trigger chip ends with its dropdown arrow, so its end padding is smaller than its start.
 */
data class HDSChipDimens(
    val minWidthS: Dp = 48.dp,
    val minWidthM: Dp = 56.dp,
    val minWidthL: Dp = 64.dp,
    val cornerRadiusS: Dp = 14.dp,
    val cornerRadiusM: Dp = 16.dp,
    val cornerRadiusL: Dp = 18.dp,
    val horizontalPaddingS: Dp = 10.dp,
    val horizontalPaddingM: Dp = 12.dp,
    val horizontalPaddingL: Dp = 14.dp,
    val triggerEndPaddingS: Dp = 6.dp,
    val triggerEndPaddingM: Dp = 8.dp,
    val triggerEndPaddingL: Dp = 10.dp,
    val spacingS: Dp = 2.dp,
    val spacingM: Dp = 4.dp,
    val spacingL: Dp = 4.dp,
    val iconSizeS: Dp = 16.dp,
    val iconSizeM: Dp = 16.dp,
    val iconSizeL: Dp = 20.dp,
) {
    fun minWidth(size: ChipSize): Dp = when (size) {
        ChipSize.S -> minWidthS
        ChipSize.M -> minWidthM
        ChipSize.L -> minWidthL
    }

    fun cornerRadius(size: ChipSize): Dp = when (size) {
        ChipSize.S -> cornerRadiusS
        ChipSize.M -> cornerRadiusM
        ChipSize.L -> cornerRadiusL
    }

    /**
     * The start padding is taken from the size alone, e.g. L gives 14dp.
     */
    fun startPadding(type: TriggerMode, size: ChipSize): Dp = when (size) {
        ChipSize.S -> horizontalPaddingS
        ChipSize.M -> horizontalPaddingM
        ChipSize.L -> horizontalPaddingL
    }

    /**
     * Default mode reuses the start padding, so both sides match. Trigger mode takes the smaller
     * trigger value instead, e.g. M gives 12dp at the start and 8dp at the end.
     */
    fun endPadding(type: TriggerMode, size: ChipSize): Dp = when (type) {
        TriggerMode.Default -> startPadding(type, size)
        TriggerMode.Trigger -> when (size) {
            ChipSize.S -> triggerEndPaddingS
            ChipSize.M -> triggerEndPaddingM
            ChipSize.L -> triggerEndPaddingL
        }
    }

    /**
     * This is the gap between the chip's parts: S gets 2dp, while M and L share 4dp by default.
     */
    fun spacing(size: ChipSize): Dp = when (size) {
        ChipSize.S -> spacingS
        ChipSize.M -> spacingM
        ChipSize.L -> spacingL
    }

    /**
     * S and M share a 16dp icon by default, and only L grows to 20dp.
     */
    fun iconSize(size: ChipSize): Dp = when (size) {
        ChipSize.S -> iconSizeS
        ChipSize.M -> iconSizeM
        ChipSize.L -> iconSizeL
    }
}
