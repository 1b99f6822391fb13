/*
 * Renders one filter chip per lazy-list index. A chip counts as selected when it equals
 * selectedChip, and its click goes to a remembered ChipClickHandler.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ingredient.model2.IngredientFilter
import app.ui.selection.Selectable
import app.ui.chip.HDSChip
import lazylist.LazyItemContent

class ChipItemsContent(
    val items: List<IngredientFilter>,
    val selectedChip: IngredientFilter,
    val onChipClick: (IngredientFilter) -> Unit
) : LazyItemContent {

    @Composable
    override fun invoke(scope: LazyItemScope,
        absoluteIndex: Int,
    ) {
        // absoluteIndex must lie within items, or this lookup throws.
        val chip = items[absoluteIndex]
        val selected = chip == selectedChip
        HDSChip(
            text = chip.chipText,
            triggerMode = Selectable.TriggerMode.Default,
            fillStyle = Selectable.FillStyle.Solid,
            size = Selectable.ChipSize.S,
            itemState = if (selected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
            onClick = remember(selected, onChipClick, chip) {
                // Keyed on selected, callback and chip, so a new handler is built only when one of
                // them changes; the selected chip's handler ignores taps.
                ChipClickHandler(
                    selected = selected,
                    onChipClick = onChipClick,
                    chip = chip,
                )
            },
        )
    }
}
