/*
 * Lays out one level of ranking categories as a wrapping row of small solid chips. The chip whose
 * rankingId matches selectedCategory is highlighted, and taps are reported through
 * onCategoryChange. Its invoke is an extension on AnimatedVisibilityScope, so it can only be
 * called from inside an AnimatedVisibility content block, where the chips appear and disappear
 * with that animation.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.chip.HDSChip
import app.model2.RankingCategory
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.ChipSize as Size
import app.ui.selection.Selectable.TriggerMode

internal class CategoryChipAnimatedContent(
    private val depth: Int,
    private val items: List<RankingCategory>,
    private val selectedCategory: RankingCategory,
    private val onCategoryChange: (RankingCategory) -> Unit,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The start inset grows 20dp per depth on top of the 20dp horizontal padding. For example,
        // depth 2 gives 20 + 40 = 60dp on the left and 20dp on the right.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(start = (depth * 20).dp)
                .padding(bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items.forEach { item ->
                val state =
                    if (selectedCategory.rankingId == item.rankingId) {
                        ItemState.Selected
                    } else ItemState.Enabled

                // Keyed on the callback and the item, so each chip keeps the same click lambda
                // across recompositions until either of them changes.
                val action = remember(onCategoryChange, item) {
                    { onCategoryChange(item) }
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
    }
}
