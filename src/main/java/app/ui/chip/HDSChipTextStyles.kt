package app.ui.chip

import app.typography.Typography
import app.typography.TypographyToken
import app.ui.selection.Selectable.ItemState

/**
 * Chip label tokens: a selected chip's label is bold, the others regular.
 */
data class HDSChipTextStyles(
    val selectedTypography: TypographyToken = Typography.bold13,
    val defaultTypography: TypographyToken = Typography.regular13,
) {
    fun typography(state: ItemState): TypographyToken = when (state) {
        ItemState.Selected -> selectedTypography
        ItemState.Enabled, ItemState.Disabled -> defaultTypography
    }
}
