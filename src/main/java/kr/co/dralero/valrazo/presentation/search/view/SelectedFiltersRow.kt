/*
 * Shows the selected product filters as a horizontally scrolling row of selected chips with a
 * close icon, and reports a tapped chip through onChipClick. The row remembers the previous filter
 * count, so it scrolls to the end only when the list grows. Chip labels come from displayChipName.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.product.ProductFilterEntity
import app.ui.chip.HDSChip
import app.ui.selection.Selectable
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun SelectedFiltersRow(
    selectedFilters: List<ProductFilterEntity>,
    onChipClick: (ProductFilterEntity) -> Unit,
) {
    val listState = rememberLazyListState()
    // Starting from the initial size means the first composition does not scroll.
    var previousSize by remember { mutableIntStateOf(selectedFilters.size) }

    // The effect is keyed on the size alone, so swapping one filter for another at the same count
    // does not rerun it. Example: going from 2 to 3 filters scrolls to index 2, while going from 3
    // to 2 only updates previousSize.
    LaunchedEffect(selectedFilters.size) {
        if (selectedFilters.isNotEmpty() && selectedFilters.size > previousSize) {
            listState.animateScrollToItem(selectedFilters.lastIndex)
        }
        previousSize = selectedFilters.size
    }

    LazyRow(
        modifier = Modifier.Companion
            .padding(vertical = 10.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null key leaves the chips keyed by their position.
        items(items = selectedFilters, key = null) { filter ->
            HDSChip(
                text = filter.displayChipName(),
                triggerMode = Selectable.TriggerMode.Default,
                fillStyle = Selectable.FillStyle.Solid,
                size = Selectable.ChipSize.S,
                itemState = Selectable.ItemState.Selected,
                checkable = Selectable.Checkable.Checked(HDSIcon.GeneralIcon.Close),
                onClick = { onChipClick(filter) },
            )
        }
    }
}

// Ingredient-folder filters show a shortened name followed by whether it is included or excluded.
@Composable
private fun ProductFilterEntity.displayChipName(): String {
    var chipName = name
    // Other filters keep their full name, even past ten characters.
    if (!isIngredientFolder) {
        return chipName
    }
    // Example: a twelve-character name keeps its first ten characters plus "...". A name of
    // exactly ten characters stays whole.
    if (chipName.length > 10) {
        chipName = chipName.take(10) + "..."
    }
    // Interest folders include their ingredients; any other folder excludes them, as in toQueryMap.
    val suffix = if (isInterest) {
        stringResource(R.string.simple_search_included)
    } else {
        stringResource(R.string.simple_search_excluded)
    }
    // The name is wrapped in typographic single quotes before the suffix.
    return "\u2018$chipName\u2019 $suffix"
}
