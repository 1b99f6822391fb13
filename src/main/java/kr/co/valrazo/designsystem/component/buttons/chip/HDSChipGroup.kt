/*
 * Shows chips in a horizontally scrolling row that centers a chip when it is clicked, plus
 * previews that keep single or multiple selection state. HDSChipGroup owns the LazyRow state and a
 * coroutine scope and passes the caller's content a click callback taking an item index. Callers
 * must call that callback from each chip's onClick with the chip's position in the row, so the
 * scroll target matches the chip. Selection state stays with the caller: the single-selection
 * previews keep an index and the multi-selection previews keep a list of chosen items in a
 * StateFlow.
 */
package kr.co.valrazo.designsystem.component.buttons.chip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import app.ui.selection.Selectable.FillStyle
import app.ui.selection.Selectable.ItemState
import app.ui.selection.Selectable.ChipSize
import app.ui.selection.Selectable.TriggerMode
import app.ui.chip.HDSChip
import app.designsystem.extensions.animateToItemCentered
import app.ui.theme.MaterialColors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The content lambda runs in LazyListScope and receives onChipClick; the index it is given should
 * be the item's position in this row, since it is passed straight to animateToItemCentered on this
 * row's state.
 */
@Composable
fun HDSChipGroup(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    spacedBy: Dp = 8.dp,
    content: LazyListScope.(onChipClick: (Int) -> Unit) -> Unit
) {
    // Tied to the composition, so a scroll still running when the group leaves the screen is
    // cancelled with it; each click launches its own coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the scroll position survives recomposition and the click callback scrolls the
    // same state the LazyRow draws from.
    val lazyListState: LazyListState = rememberLazyListState()
    // With the default 20dp horizontal content padding the first chip starts 20dp from the row
    // edge, and chips sit spacedBy apart, 8dp by default.
    LazyRow(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(spacedBy),
        content = {
            // Clicking a chip scrolls the row to that chip.
            content(
                { index -> coroutineScope.launch { lazyListState.animateToItemCentered(index) } }
            )
        }
    )
}

@Preview(name = "Primary 단일 선택")
@Composable
fun PreviewChipGroupPrimarySingle() {
    // Thirty labels, chip0 through chip29, one per item.
    val chipList = Array(30) { "chip$it" }
    // Starts at 0, so chip0 shows as selected before any tap; remembered so the choice survives
    // recomposition.
    val selectedIndex = remember { mutableIntStateOf(0) }
    HDSChipGroup(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.backgroundColor()),
        content = { onChipClick ->
            chipList.forEachIndexed { index, item ->
                item {
                    // Each item reads the index here, so changing it recomposes the chips.
                    // Example: tapping chip5 sets the index to 5, chip0 turns Enabled and chip5
                    // Selected.
                    val state = if (selectedIndex.intValue == index) ItemState.Selected else ItemState.Enabled
                    // The click first launches the centering scroll, which does not block, then
                    // moves the selection, so both happen on the same tap.
                    HDSChip(
                        text = item,
                        triggerMode = TriggerMode.Default,
                        fillStyle = FillStyle.Solid,
                        size = ChipSize.S,
                        itemState = state,
                        onClick = {
                            onChipClick(index)
                            selectedIndex.intValue = index
                        }
                    )
                }
            }
        }
    )
}

/**
 * Same as the Primary single-selection preview except the chips use FillStyle.Line.
 */
@Preview(name = "Secondary 단일 선택")
@Composable
fun PreviewChipGroupSecondarySingle() {
    val chipList = Array(30) { "chip$it" }
    val selectedIndex = remember { mutableIntStateOf(0) }
    HDSChipGroup(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.backgroundColor()),
        content = {
            onChipClick: (Int) -> Unit ->
            chipList.forEachIndexed { index, item ->
                item {
                    // Only the chip whose index equals selectedIndex is Selected, so exactly one
                    // chip is highlighted at a time.
                    val state = if (selectedIndex.intValue == index) ItemState.Selected else ItemState.Enabled
                    HDSChip(
                        text = item,
                        triggerMode = TriggerMode.Default,
                        fillStyle = FillStyle.Line,
                        size = ChipSize.S,
                        itemState = state,
                        onClick = {
                            onChipClick(index)
                            selectedIndex.intValue = index
                        }
                    )
                }
            }
        }
    )
}

/**
 * Multi-selection: each tap toggles the tapped item in or out of a selected list instead of
 * replacing a single index.
 */
@Preview(name = "Primary 다중 선택")
@Composable
fun PreviewChipGroupPrimaryMulti() {
    // Not wrapped in remember, so a new flow with the same fifteen items is built on each
    // composition of this preview; items 4, 9 and 14 use ChipType.DropDown.
    val chipListFlow = MutableStateFlow(
        listOf(
            ChipItem(title = "title1"),
            ChipItem(title = "title2"),
            ChipItem(title = "title3"),
            ChipItem(ChipType.DropDown, "title4"),
            ChipItem(title = "title5"),
            ChipItem(title = "title6"),
            ChipItem(title = "title7"),
            ChipItem(title = "title8"),
            ChipItem(ChipType.DropDown, "title9"),
            ChipItem(title = "title10"),
            ChipItem(title = "title11"),
            ChipItem(title = "title12"),
            ChipItem(title = "title13"),
            ChipItem(ChipType.DropDown, "title14"),
            ChipItem(title = "title15"),
        )
    )
    // Remembered and starts empty, so no chip is selected at first and the selection survives
    // recomposition.
    val selectedChipFlow = remember { MutableStateFlow(emptyList<ChipItem>()) }
    val chipList by chipListFlow.collectAsState()
    val selectedChip by selectedChipFlow.collectAsState()
    HDSChipGroup(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.backgroundColor()),
        content = { onChipClick ->
            chipList.forEachIndexed { index, item ->
                item {
                    // Membership is checked with contains, so it depends on ChipItem's equality.
                    val isSelected = selectedChip.contains(item)
                    HDSChip(
                        text = item.title,
                        triggerMode = TriggerMode.Default,
                        fillStyle = FillStyle.Solid,
                        size = ChipSize.M,
                        itemState = if (isSelected) ItemState.Selected else ItemState.Enabled,
                        onClick = {
                            onChipClick(index)
                            if (selectedChipFlow.value.contains(item)) {
                                // The minus operator builds a new list without the item and
                                // assigns it back, so the flow emits and selectedChip recomposes
                                // the chips.
                                selectedChipFlow.value -= chipList[index]
                            } else {
                                // Only reached when the item is absent, so toggling never adds the
                                // same item twice.
                                selectedChipFlow.value += chipList[index]
                            }
                        }
                    )
                }
            }
        }
    )
}

/**
 * Same as the Primary multi-selection preview except the chips use FillStyle.Line.
 */
@Preview(name = "Secondary 다중 선택")
@Composable
fun PreviewChipGroupSecondaryMulti() {
    val chipListFlow = MutableStateFlow(
        listOf(
            ChipItem(title = "title1"),
            ChipItem(title = "title2"),
            ChipItem(title = "title3"),
            ChipItem(ChipType.DropDown, "title4"),
            ChipItem(title = "title5"),
            ChipItem(title = "title6"),
            ChipItem(title = "title7"),
            ChipItem(title = "title8"),
            ChipItem(ChipType.DropDown, "title9"),
            ChipItem(title = "title10"),
            ChipItem(title = "title11"),
            ChipItem(title = "title12"),
            ChipItem(title = "title13"),
            ChipItem(ChipType.DropDown, "title14"),
            ChipItem(title = "title15"),
        )
    )
    val selectedChipFlow = remember { MutableStateFlow(emptyList<ChipItem>()) }
    val chipList by chipListFlow.collectAsState()
    val selectedChip by selectedChipFlow.collectAsState()
    HDSChipGroup(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(MaterialColors.backgroundColor()),
        content = { onChipClick ->
            chipList.forEachIndexed { index, item ->
                item {
                    // Read from the collected state, so a change to selectedChipFlow updates this
                    // chip's look.
                    val isSelected = selectedChip.contains(item)
                    HDSChip(
                        text = item.title,
                        triggerMode = TriggerMode.Default,
                        fillStyle = FillStyle.Line,
                        size = ChipSize.M,
                        itemState = if (isSelected) ItemState.Selected else ItemState.Enabled,
                        onClick = {
                            onChipClick(index)
                            if (selectedChipFlow.value.contains(item)) {
                                // chipList[index] is the same element as item in this loop, so
                                // this removes the tapped chip.
                                selectedChipFlow.value -= chipList[index]
                            } else {
                                selectedChipFlow.value += chipList[index]
                            }
                        }
                    )
                }
            }
        }
    )
}

/**
 * Stacks the four previews under their labels to compare them in one frame.
 */
@Preview
@Composable
fun PreviewHDSChipGroupLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // spacedBy also puts 20dp after this spacer, so the first label sits 32dp below the top.
        Spacer(modifier = Modifier.height(12.dp))
        // The 20dp start padding lines each label up with the first chip, which is inset by the
        // group's 20dp horizontal content padding.
        Text("Primary 단일 선택", modifier = Modifier.padding(start = 20.dp))
        PreviewChipGroupPrimarySingle()
        Text("Secondary 단일 선택", modifier = Modifier.padding(start = 20.dp))
        PreviewChipGroupSecondarySingle()
        Text("Primary 다중 선택", modifier = Modifier.padding(start = 20.dp))
        PreviewChipGroupPrimaryMulti()
        Text("Secondary 다중 선택", modifier = Modifier.padding(start = 20.dp))
        PreviewChipGroupSecondaryMulti()
    }
}
