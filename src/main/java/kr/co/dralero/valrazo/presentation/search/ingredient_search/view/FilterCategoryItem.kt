/*
 * Draws the category filter chip used as a lazy-list item, and a tap on it opens a bottom sheet.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ingredient2.SearchResultCategory
import app.ui.chip.HDSChip as SelectChip
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as BottomSheetState2
import androidx.compose.ui.res.stringResource
import app.ui.selection.Selectable

@Composable
internal fun LazyItemScope.FilterCategoryItemContent(
    category: SearchResultCategory?,
    onReset: () -> Unit,
    onSelected: (Int) -> Unit,
    sheetState: BottomSheetState2
) {
    // The chip shows the chosen category's name in Selected state, or the localized default label
    // in Enabled state when category is null. A tap always runs onReset, then onSelected(0), then
    // shows the sheet, in that order, whatever the current selection is.
    SelectChip(
        text = category?.chipName ?: stringResource(R.string.searchproduct_category),
        triggerMode = Selectable.TriggerMode.Trigger,
        fillStyle = Selectable.FillStyle.Line,
        size = Selectable.ChipSize.S,
        itemState = if (category != null)
            Selectable.ItemState.Selected
        else
            Selectable.ItemState.Enabled,
        onClick = {
            onReset()
            onSelected(0)
            sheetState.show()
        }
    )
}
