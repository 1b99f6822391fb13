/*
 * Fills a flow row with one chip per entry in filters, in list order, as a Function3 content
 * lambda. A chip shows Selected when its filter is contained in selectedFilters and Enabled
 * otherwise, and clicking it passes that filter to onFilterClick.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import app.ui.chip.HDSChip
import chipstyle.ChipStyle
import app.product.SearchReviewFilters

/**
 * Row content of the trigger filter list: one chip per filter, shown as selected
 * when the filter is in [selectedFilters].
 */
internal class TriggerFilterChipsContent(
    private val filters: List<SearchReviewFilters.SearchFilter>,
    private val selectedFilters: List<SearchReviewFilters.SearchFilter>,
    private val onFilterClick: (SearchReviewFilters.SearchFilter) -> Unit
) : Function3<FlowRowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // An empty filters list draws no chips.
        filters.forEach { filter ->
            HDSChip(
                text = filter.nameValue,
                type = ChipStyle.Type.Default,
                fill = ChipStyle.Fill.Solid,
                size = ChipStyle.Size.S,
                itemState = if (filter in selectedFilters) ChipStyle.State.Selected else ChipStyle.State.Enabled,
                onClick = remember(onFilterClick, filter) { { onFilterClick(filter) } }
            )
        }
    }
}
