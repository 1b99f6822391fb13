/*
 * Two composables draw a selection row for event screens: a chip group listing event states and a
 * fixed, full-width tab row of names. Both read their data and selected index through lambdas.
 * Each forwards a tap to its caller with the item's name and index, but only when the tapped item
 * is not already selected.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.chip.HDSChip
import choice.Tab
import choice.TabItemOptions
import app.benefit.EventState
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChipGroup
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import app.ui.selection.Selectable
import hds.tab.HDSTabItem

/**
 * Each EventState becomes one small solid chip that shows as Selected when its index equals
 * selectedIndex(). For example, with index 1 selected, tapping chip 1 does nothing, while tapping
 * chip 2 calls both callbacks with 2.
 */
@Composable
fun EventStateChip(
    eventStates: () -> List<EventState>,
    selectedIndex: () -> Int,
    chipClick: (name: String, index: Int) -> Unit,
) {
    HDSChipGroup { onChipClick ->
        eventStates().forEachIndexed { index: Int, state: EventState ->
            item {
                HDSChip(
                    onClick = {
                        // Only react when a different chip than the selected one is tapped
                        if (selectedIndex() != index) {
                            // The group's own callback runs before the caller's chipClick.
                            onChipClick(index)
                            chipClick(state.stateName, index)
                        }
                    },
                    text = state.stateName,
                    triggerMode = Selectable.TriggerMode.Default,
                    fillStyle = Selectable.FillStyle.Solid,
                    size = Selectable.ChipSize.S,
                    itemState = if (selectedIndex() == index) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                )
            }
        }
    }
}

@Composable
fun EventTab(
    selectedIndex: () -> Int,
    tabNames: () -> List<String>,
    tabClick: (name: String, index: Int) -> Unit,
) {
    HDSTabGroup(
        tabs = tabNames().map {
            // Each tab shows only its name, with the answer, label and icon options all set to No.
            HDSTabItem(
                it,
                TabItemOptions.Answer.No,
                TabItemOptions.Label.No,
                TabItemOptions.Icon.No,
            )
        },
        index = selectedIndex(),
        type = Tab.TabMode.FIXED,
        size = Tab.TabSize.M,
        priority = Tab.TabStyle.SECONDARY,
        bottomLine = Tab.TabDivider.Visible,
        modifier = Modifier.fillMaxWidth(),
        onTabLongClick = { index ->
            if (selectedIndex() != index) {
                // The selection is reported only from onTabLongClick, and the name is looked up in
                // the list that tabNames() returns at that moment.
                tabClick(tabNames()[index], index)
            }
        },
    )
}
