/*
 * Builds a scrolling preview screen that shows the tab group component across styles, modes, sizes
 * and divider settings. TabScreen defines four sample tab items and a doubled eight-entry list,
 * then fills a LazyColumn with Header bands, each followed by TabGroup rows whose tab count grows
 * from two up to the list length. Each TabGroup puts a caption above one HDSTabGroup and keeps its
 * own selected index in remembered state, which the group's long-click callback updates.
 * PreviewTabScreen lets the IDE render the whole screen.
 */
package designsystem.tab.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.valrazo.designsystem.component.tab.HDSTabGroup

import app.typography.Typography
import app.typography.toTextStyle

import app.ui.theme.MaterialColors

import choice.TabItemOptions
import choice.Tab.TabDivider
import choice.Tab.TabMode
import choice.Tab.TabSize
import choice.Tab.TabStyle

import hds.tab.HDSTabItem

/**
 * Section title drawn as a full-width band in the header background colour, with bold 15 text in
 * the header text colour and 16dp side and 4dp top and bottom padding, so each run of TabGroup
 * rows gets a visible label.
 */
@Composable
private fun Header(
    text: String,
) {
    Text(
        text = text,
        style = Typography.bold15.toTextStyle(MaterialColors.headerTextColor()),
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialColors.headerBackgroundColor())
                .padding(
                    horizontal = 16.dp,
                    vertical = 4.dp,
                ),
    )
}

/**
 * Shows a caption over one HDSTabGroup. The style argument is passed as the component's priority
 * and the divider argument as its bottomLine. The size falls back to L, which the primary sections
 * rely on because they pass no size.
 */
@Composable
private fun TabGroup(
    text: String = "",
    items: List<HDSTabItem>,
    style: TabStyle,
    mode: TabMode,
    divider: TabDivider,
    size: TabSize = TabSize.L,
) {
    Column(
        modifier = Modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = text,
            style = Typography.regular14.toTextStyle(),
            modifier =
                Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 2.dp,
                ),
        )

        // The selected tab starts at 0 and is held with remember, not rememberSaveable, so each
        // row keeps its selection only while that row stays in composition. LazyColumn can drop a
        // row once it scrolls away, and the row starts again at 0 when it returns.
        val index = remember { mutableStateOf(0) }
        // The index given here is read from the state, so a write in onTabLongClick recomposes
        // this group with whatever index the component reported as selected. No other callback
        // changes the selection.
        HDSTabGroup(
            tabs = items,
            index = index.value,
            type = mode,
            size = size,
            priority = style,
            bottomLine = divider,
            modifier = Modifier.padding(top = 4.dp),
            onTabLongClick = { updatedIndex ->
                run { index.value = updatedIndex }
            },
        )
    }
}

@Preview
@Composable
private fun PreviewTabScreen() {
    // Passes a bare Modifier, so the screen gets only the full height and background that
    // TabScreen adds itself.
    TabScreen(modifier = Modifier)
}

@Composable
fun TabScreen(modifier: Modifier) {
    // The four entries cover each pairing of dot badge on or off with sub-text label on or off.
    // None has a left icon, and all share the text "Item", so rows differ only in these options.
    val items =
        listOf(
            HDSTabItem(
                text = "Item",
                dotBadge = TabItemOptions.Answer.No,
                subText = TabItemOptions.Label.No,
                leftIcon = TabItemOptions.Icon.No,
            ),
            HDSTabItem(
                text = "Item",
                dotBadge = TabItemOptions.Answer.No,
                subText = TabItemOptions.Label.Yes("강조문구대여섯"),
                leftIcon = TabItemOptions.Icon.No,
            ),
            HDSTabItem(
                text = "Item",
                dotBadge = TabItemOptions.Answer.Yes,
                subText = TabItemOptions.Label.No,
                leftIcon = TabItemOptions.Icon.No,
            ),
            HDSTabItem(
                text = "Item",
                dotBadge = TabItemOptions.Answer.Yes,
                subText = TabItemOptions.Label.Yes("강조문구대여섯"),
                leftIcon = TabItemOptions.Icon.No,
            ),
        )

    // Appends the list to itself, giving eight entries where entries 4 to 7 repeat entries 0 to 3
    // in order. It supplies more tabs than the four-item list for the scrollable sections, the
    // primary fixed section and some extra cases.
    val itemsDouble = items.plus(items)
    // Each item block is composed lazily, so only the headers and rows near the viewport exist at
    // once. Sections appear in the order the blocks are declared.
    LazyColumn(
        modifier =
            modifier
                .fillMaxHeight()
                .background(MaterialColors.screenBackgroundColor()),
    ) {
        item {
            Header(
                text = "PrimaryScrollable",
            )
        }
        // i runs from 2 to 8, so this section emits seven rows captioned "number : 2" to "number :
        // 8". Each row takes the first i entries through subList(0, i); for example, i = 5 shows
        // all four base items plus the first repeat.
        for (i in 2..itemsDouble.size) {
            item {
                TabGroup(
                    "number : $i",
                    itemsDouble.subList(0, i),
                    TabStyle.PRIMARY,
                    mode = TabMode.SCROLLABLE,
                    divider = TabDivider.Visible,
                )
            }
        }

        item {
            Header(
                text = "PrimaryFixed",
            )
        }
        // The primary fixed section also goes up to eight tabs from the doubled list, so every tab
        // shares the row width in fixed mode.
        for (i in 2..itemsDouble.size) {
            item {
                TabGroup(
                    "number : $i",
                    itemsDouble.subList(0, i),
                    TabStyle.PRIMARY,
                    mode = TabMode.FIXED,
                    divider = TabDivider.Visible,
                )
            }
        }

        item {
            Header(
                text = "Secondary, M, Scrollable",
            )
        }
        // From here on the arguments are positional and follow TabGroup's parameter order:
        // caption, items, style, mode, divider, size. Reordering those parameters would silently
        // change what these rows show.
        for (i in 2..itemsDouble.size) {
            item {
                TabGroup(
                    "number : $i",
                    itemsDouble.subList(0, i),
                    TabStyle.SECONDARY,
                    TabMode.SCROLLABLE,
                    TabDivider.Visible,
                    TabSize.M,
                )
            }
        }

        item {
            Header(
                text = "Secondary, S, Scrollable",
            )
        }
        for (i in 2..itemsDouble.size) {
            item {
                TabGroup(
                    "number : $i",
                    itemsDouble.subList(0, i),
                    TabStyle.SECONDARY,
                    TabMode.SCROLLABLE,
                    TabDivider.Visible,
                    TabSize.S,
                )
            }
        }

        item {
            Header(
                text = "Secondary, M, Fixed",
            )
        }
        // The secondary fixed sections only use the four-item list, so i runs from 2 to 4 and each
        // section has three rows.
        for (i in 2..items.size) {
            item {
                TabGroup(
                    "number : $i",
                    items.subList(0, i),
                    TabStyle.SECONDARY,
                    TabMode.FIXED,
                    TabDivider.Visible,
                    TabSize.M,
                )
            }
        }

        item {
            Header(
                text = "Secondary, S, Fixed",
            )
        }
        for (i in 2..items.size) {
            item {
                TabGroup(
                    "number : $i",
                    items.subList(0, i),
                    TabStyle.SECONDARY,
                    TabMode.FIXED,
                    TabDivider.Visible,
                    TabSize.S,
                )
            }
        }

        item {
            Header(
                text = "Tertiary, M, Scrollable",
            )
        }
        // Tertiary scrollable sections repeat the seven-row pattern from 2 to 8 tabs, with size M
        // here and S in the next section.
        for (i in 2..itemsDouble.size) {
            item {
                TabGroup(
                    "number : $i",
                    itemsDouble.subList(0, i),
                    TabStyle.TERTIARY,
                    TabMode.SCROLLABLE,
                    TabDivider.Visible,
                    TabSize.M,
                )
            }
        }

        item {
            Header(
                text = "Tertiary, S, Scrollable",
            )
        }
        for (i in 2..itemsDouble.size) {
            item {
                TabGroup(
                    "number : $i",
                    itemsDouble.subList(0, i),
                    TabStyle.TERTIARY,
                    TabMode.SCROLLABLE,
                    TabDivider.Visible,
                    TabSize.S,
                )
            }
        }

        item {
            Header(
                text = "Tertiary, M, Fixed",
            )
        }
        // Tertiary fixed sections, like the secondary fixed ones, stop at four tabs, giving three
        // rows each.
        for (i in 2..items.size) {
            item {
                TabGroup(
                    "number : $i",
                    items.subList(0, i),
                    TabStyle.TERTIARY,
                    TabMode.FIXED,
                    TabDivider.Visible,
                    TabSize.M,
                )
            }
        }

        item {
            Header(
                text = "Tertiary, S, Fixed",
            )
        }
        for (i in 2..items.size) {
            item {
                TabGroup(
                    "number : $i",
                    items.subList(0, i),
                    TabStyle.TERTIARY,
                    TabMode.FIXED,
                    TabDivider.Visible,
                    TabSize.S,
                )
            }
        }

        // This closing section shows one row per setup with TabDivider.Hidden, each at a single
        // full list length rather than a growing count.
        item {
            Header(
                text = "Extra cases",
            )
        }

        // All eight tabs in primary scrollable mode, using the default size L because no size is
        // passed.
        item {
            TabGroup(
                "scrollable, primary, divider off",
                itemsDouble,
                TabStyle.PRIMARY,
                mode = TabMode.SCROLLABLE,
                divider = TabDivider.Hidden,
            )
        }

        item {
            TabGroup(
                "scrollable, secondary m, divider off",
                itemsDouble,
                TabStyle.SECONDARY,
                mode = TabMode.SCROLLABLE,
                divider = TabDivider.Hidden,
                size = TabSize.M,
            )
        }

        // The fixed rows here take the four-item list, while the scrollable rows take all eight
        // entries.
        item {
            TabGroup(
                "fixed, secondary s, divider off",
                items,
                TabStyle.SECONDARY,
                mode = TabMode.FIXED,
                divider = TabDivider.Hidden,
                size = TabSize.S,
            )
        }

        item {
            TabGroup(
                "fixed, tertiary m, divider off",
                items,
                TabStyle.TERTIARY,
                mode = TabMode.FIXED,
                divider = TabDivider.Hidden,
                size = TabSize.M,
            )
        }

        // The last row pairs tertiary size S with scrollable mode and eight tabs, completing the
        // hidden-divider cases.
        item {
            TabGroup(
                "scrollable, tertiary s, divider off",
                itemsDouble,
                TabStyle.TERTIARY,
                mode = TabMode.SCROLLABLE,
                divider = TabDivider.Hidden,
                size = TabSize.S,
            )
        }
    }
}
