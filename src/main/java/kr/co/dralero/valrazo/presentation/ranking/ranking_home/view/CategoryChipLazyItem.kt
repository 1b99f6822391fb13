/*
 * Draws a single category chip for position index of items inside a lazy list, marking it selected
 * when its rankingId equals selectedCategory's and passing taps to a CategoryClickAction.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.chip.HDSChip
import app.model2.RankingCategory
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.ChipSize as Size
import app.ui.selection.Selectable.TriggerMode

internal class CategoryChipLazyItem(
    private val items: List<RankingCategory>,
    private val selectedCategory: RankingCategory,
    private val onCategoryChange: (RankingCategory) -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // index must lie within the bounds of items, otherwise this lookup throws.
        val item = items[index]
        val state =
            if (item.rankingId != selectedCategory.rankingId) {
                ItemState.Enabled
            } else ItemState.Selected

        // The action is rebuilt whenever the selection, the item or the callback changes, so it
        // always holds the current selectedCategory.
        val action = remember(selectedCategory, item, onCategoryChange) {
            CategoryClickAction(selectedCategory, item, onCategoryChange)
        }
        HDSChip(
            text = item.name,
            triggerMode = TriggerMode.Default,
            fillStyle = FillStyle.Solid,
            size = Size.S,
            itemState = state,
            onClick = action,
        )
    }
}
