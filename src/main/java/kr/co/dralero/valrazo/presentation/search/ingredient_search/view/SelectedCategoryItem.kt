/*
 * Shows the selected category as a solid, checked chip with a close icon. Tapping the chip sets
 * the shared selection state to null, and everything that reads that state recomposes.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.chip.HDSChip
import app.ingredient2.SearchResultCategory
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.ui.selection.Selectable

internal class SelectedCategoryItem(
    private val selectedCategory: MutableState<SearchResultCategory?>,
) {

    @Composable
    fun LazyItemScope.SelectedCategoryChip() {
        // The !! throws if nothing is selected, so this chip must only be composed while a
        // category is set.
        val category = selectedCategory.value!!
        HDSChip(
            text = category.chipName,
            triggerMode = Selectable.TriggerMode.Default,
            fillStyle = Selectable.FillStyle.Solid,
            size = Selectable.ChipSize.S,
            itemState = Selectable.ItemState.Selected,
            checkable = Selectable.Checkable.Checked(HDSIcon.GeneralIcon.Close),
            onClick = {
                clearSelectedCategory(selectedCategory)
            },
        )
    }

    companion object {
        fun clearSelectedCategory(
            selectedCategory: MutableState<SearchResultCategory?>
        ) {
            // Setting null removes the selection; the state change then drops this chip and
            // updates other readers.
            selectedCategory.value = null
        }
    }
}
