/*
 * Emits one chip per category into a FlowRow and reports selection changes upward. The caller owns
 * the selected value and must pass the new one back before the chip shows it.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.ingredient2.SearchResultCategory
import app.ui.chip.HDSChip as SelectChip
import app.ui.selection.Selectable

@Composable
internal fun FlowRowScope.CategoryChipRowContent(
    categories: List<SearchResultCategory>,
    selected: SearchResultCategory?,
    onSelected: (SearchResultCategory?) -> Unit
) {
    // Chips are matched to the selection by code, not by instance, so a category with an equal
    // code from another list still shows as selected.
    categories.forEach { category ->
        val itemState =
            if (category.code == selected?.code) Selectable.ItemState.Selected else Selectable.ItemState.Enabled

        SelectChip(
            text = category.chipName,
            triggerMode = Selectable.TriggerMode.Default,
            fillStyle = Selectable.FillStyle.Solid,
            size = Selectable.ChipSize.S,
            itemState = itemState,
            onClick = {
                // Clicking the already selected chip clears the selection
                if (itemState == Selectable.ItemState.Enabled) {
                    onSelected(category)
                } else {
                    onSelected(null)
                }
            }
        )
    }
}
