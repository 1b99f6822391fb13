/*
 * Shows a category's benefits as a horizontal row of selectable chips and reports taps to the
 * caller through dispatchIntent. On first composition the row jumps to the first selected benefit.
 * A tap on an unselected chip centers that chip with an animation. Each tap dispatches a
 * ChangeBenefits action. Selection is matched by code, both in the initial scroll and in each
 * chip's state.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.entity.BenefitEntity
import app.category.model.Category
import app.ui.chip.HDSChip
import app.bridge.ViewIntent
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.AlvoTorAction
import scroll.animateScrollToCenter as animateScrollToItemCentered
import app.ui.selection.Selectable
import app.ui.theme.MaterialColors

@Composable
fun Benefits(
    category: Category,
    benefits : List<BenefitEntity>,
    selectedBenefits: List<BenefitEntity>,
    dispatchIntent: (ViewIntent) -> Unit
){
    val scope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    // Runs once on first composition to bring the first selected benefit into view. Later changes
    // to the selection do not re-run it. The lookup here matches by code, like the chip state
    // below.
    LaunchedEffect(Unit) {
        selectedBenefits.firstOrNull()?.run{
            val index = benefits.indexOfFirst { it.code == this.code }
            // indexOfFirst returns -1 when the selected benefit's code is not in benefits, so the
            // initial scroll is skipped rather than passed a bad index.
            if (index >= 0) scrollState.scrollToItem(index)
        }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().background(
            color = MaterialColors.background()
        ).nestedScroll(object : NestedScrollConnection {
            // 세로 스크롤을 소비해 가로 스크롤만 가능하도록 처리
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Returning the vertical delta as consumed leaves only the x part for the row. A
                // drag of (5, 12) is left as (5, 0).
                return available.copy(x=0f)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Consuming whatever the row did not use keeps leftover scroll from reaching
                // ancestor scroll containers.
                return available
            }
        }),
        state = scrollState,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(count = benefits.size) { index ->
            val benefit = benefits[index]
            // Selection is recomputed from the caller's list on every recomposition. The chip
            // keeps no local state, so its look changes only after the caller passes an updated
            // selectedBenefits.
            val selected = selectedBenefits.any { it.code == benefit.code }
            HDSChip(
                text =  benefit.name,
                triggerMode = Selectable.TriggerMode.Default,
                fillStyle = Selectable.FillStyle.Line,
                size = Selectable.ChipSize.S,
                itemState =  if (selected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                onClick = {
                    val toChange = !selected
                    if(toChange) {
                        // The scroll runs in the composable's scope only when a chip becomes
                        // selected. Deselecting leaves the row where it is.
                        scope.launch {
                            scrollState.animateScrollToItemCentered(index)
                        }
                    }
                    dispatchIntent(AlvoTorAction.ChangeBenefits(category, listOf(benefit).takeIf { toChange } ?: emptyList()))
                }
            )
        }
    }
}
