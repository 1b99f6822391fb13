/*
 * Renders a row of design-system tabs either as a fixed Material TabRow or as a scrollable tab row
 * from this package, chosen by TabMode. The index-based overload turns plain HDSTabItem entries
 * into selectable items, marking only the one at the given index Selected, and passes them to the
 * main overload. The main overload places the indicator under the first Selected item, stacks an
 * optional divider beneath the tab row in a bottom-aligned Box, and builds each tab with a
 * per-index modifier and click callback. A preview stacks seven variants covering mode, size,
 * style and divider visibility.
 */
package kr.co.valrazo.designsystem.component.tab

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.theme.ThemeColors as ColorTokens
import app.ui.theme.ThemeColors.background as backgroundColor
import divider.Divider
import app.enums.ViewEnums
import hds.tab.HDSTabItem
import hds.tab.HDSTabProperties as SelectableTabItem
import choice.Tab.TabDivider
import choice.Tab.TabMode
import choice.Tab.TabSize
import choice.Tab.TabStyle
import choice.TabItemOptions.Answer
import choice.TabItemOptions.Label
import choice.TabItemOptions.Icon as Reply
import choice.TabItemOptions.SelectionState
import kr.co.valrazo.designsystem.component.tab.HDSTabGroupColors as TabGroupColors
import kr.co.valrazo.designsystem.component.tab.TabRowDefaults as ScrollableTabRowDefaults

/**
 * Shows the tab group in fixed and scrollable modes, in sizes L, M and S, in primary and tertiary
 * style, and with the bottom divider visible and hidden, all inside one full-size column.
 */
@Preview
@Composable
fun PreviewHDSTabGroup() {
    // The six items differ in dot badge and subtext so one row shows every badge and subtext
    // combination; none of them has a left icon.
    val fixedPrimaryTabs = listOf(
        HDSTabItem(
            text = "\uc1fc\ud551\ud648",
            dotBadge = Answer.Yes,
            subText = Label.No,
            leftIcon = Reply.No
        ),
        HDSTabItem(
            text = "\ud654\ud574\uc704\ud06c\ud654\ud574\uc704\ud06c\ud654\ud574\uc704\ud06c\ud654\ud574\uc704\ud06c",
            dotBadge = Answer.No,
            subText = Label.Yes("9/8 OPEN"),
            leftIcon = Reply.No
        ),
        HDSTabItem(
            text = "\uba54\ub514\ud790",
            dotBadge = Answer.No,
            subText = Label.No,
            leftIcon = Reply.No
        ),
        HDSTabItem(
            text = "\ube0c\ub79c\ub4dc\uc138\uc77c",
            dotBadge = Answer.No,
            subText = Label.No,
            leftIcon = Reply.No
        ),
        HDSTabItem(
            text = "BIG SALE",
            dotBadge = Answer.No,
            subText = Label.Yes("\uac00\ub098\ub2e4\ub77c\ub9c8\ubc14\uc0ac\uc544\uc790\ucc28\uce74\ud0c0\ud30c\ud558"),
            leftIcon = Reply.No
        ),
        HDSTabItem(
            text = "6",
            dotBadge = Answer.Yes,
            subText = Label.Yes("666666"),
            leftIcon = Reply.No
        )
    )

    // Appending the list to itself gives the scrollable rows twelve tabs against the fixed row's
    // six, with each entry appearing twice.
    val scrollableTabs = fixedPrimaryTabs + fixedPrimaryTabs

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        // Fixed mode: the Material TabRow gives each of the six tabs an equal share of the width.
        HDSTabGroup(
            tabs = fixedPrimaryTabs,
            index = 0,
            type = TabMode.FIXED,
            size = TabSize.L,
            priority = TabStyle.PRIMARY,
            bottomLine = TabDivider.Visible,
            onTabLongClick = {}
        )

        // The same six tabs in scrollable mode, so the two layouts can be compared directly.
        HDSTabGroup(
            tabs = fixedPrimaryTabs,
            index = 0,
            type = TabMode.SCROLLABLE,
            size = TabSize.L,
            priority = TabStyle.PRIMARY,
            bottomLine = TabDivider.Visible,
            onTabLongClick = {}
        )

        // With index 1 on the doubled list, only the second item is marked Selected, so the
        // indicator starts under that tab and not the first.
        HDSTabGroup(
            tabs = scrollableTabs,
            index = 1,
            type = TabMode.SCROLLABLE,
            size = TabSize.L,
            priority = TabStyle.PRIMARY,
            bottomLine = TabDivider.Visible,
            onTabLongClick = {}
        )

        HDSTabGroup(
            tabs = scrollableTabs,
            index = 0,
            type = TabMode.SCROLLABLE,
            size = TabSize.M,
            priority = TabStyle.PRIMARY,
            bottomLine = TabDivider.Visible,
            onTabLongClick = {}
        )

        // Matches the previous row except that the divider is hidden, which isolates the effect of
        // bottomLine.
        HDSTabGroup(
            tabs = scrollableTabs,
            index = 0,
            type = TabMode.SCROLLABLE,
            size = TabSize.M,
            priority = TabStyle.PRIMARY,
            bottomLine = TabDivider.Hidden,
            onTabLongClick = {}
        )

        // Tertiary style changes only the indicator height here, because the indicator color comes
        // from a theme token.
        HDSTabGroup(
            tabs = scrollableTabs,
            index = 0,
            type = TabMode.SCROLLABLE,
            size = TabSize.S,
            priority = TabStyle.TERTIARY,
            bottomLine = TabDivider.Visible,
            onTabLongClick = {}
        )

        HDSTabGroup(
            tabs = scrollableTabs,
            index = 0,
            type = TabMode.SCROLLABLE,
            size = TabSize.S,
            priority = TabStyle.TERTIARY,
            bottomLine = TabDivider.Hidden,
            onTabLongClick = {}
        )
    }
}

/**
 * type 에 따라 스크롤 탭 또는 고정 탭을 노출합니다.
 *
 * @param tabs [SelectableTabItem] 리스트
 * @param type [TabMode]
 * @param size [TabSize]
 * @param priority [TabStyle]
 * @param bottomLine [TabDivider]
 * @param modifier [Modifier]
 *
 */
@Composable
fun HDSTabGroup(
    tabs: List<SelectableTabItem>,
    type: TabMode,
    size: TabSize,
    priority: TabStyle,
    bottomLine: TabDivider,
    modifier: Modifier = Modifier,
    indicatorBackgroundColor: Color = backgroundColor,
    scrollState: ScrollState = rememberScrollState(),
    sizes: HDSTabGroupSizes = HDSTabGroupSizes(),
    colors: TabGroupColors = TabGroupColors(),
    onTabSelected: (Int) -> Modifier = { Modifier },
    onTabLongClick: (Int) -> Unit = {}
) {
    // 선택된 탭이 없으면 첫 번째 탭에 인디케이터를 둡니다.
    val selectedIndex = tabs.indexOfFirst { it.state == SelectionState.Selected }
        .takeIf { it > 0 } ?: 0

    // The Box and the tab row share one height from sizes.tabWidthFor(size). The transparent tab
    // row therefore covers the Box exactly and shows indicatorBackgroundColor through it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(sizes.tabWidthFor(size))
            .background(indicatorBackgroundColor),
        contentAlignment = Alignment.BottomStart
    ) {
        // With BottomStart alignment the divider sits on the Box's bottom edge. It is drawn before
        // the tab row, so the indicator is painted over it.
        if (bottomLine == TabDivider.Visible) {
            Divider(thickness = ViewEnums.Thickness.THIN, orientation = ViewEnums.Orientation.HORIZONTAL)
        }

        // This reuses the Box's height so the indicator, which is laid out at the bottom of the
        // tab row, lines up with the divider.
        val tabRowModifier = Modifier
            .fillMaxWidth()
            .height(sizes.tabWidthFor(size))
        // Every priority gets the same indicator color; only its thickness varies by priority.
        val indicatorColor = ColorTokens.Indicator.color
        val indicatorHeight = sizes.indicatorHeightFor(priority)

        // Both branches give the row divider an empty lambda because the Box above draws the only
        // divider. Without that, two lines could appear when bottomLine is Visible.
        if (type == TabMode.SCROLLABLE) {
            ScrollableTabRow(
                selectedTabIndex = selectedIndex,
                modifier = tabRowModifier,
                containerColor = Color.Transparent,
                edgePadding = 20.dp,
                tabPadding = 24.dp,
                scrollState = scrollState,
                indicator = { tabPositions ->
                    if (selectedIndex >= 0 && selectedIndex < tabPositions.size) {
                        // The scope makes the package's own defaults object the receiver for
                        // Indicator and the offset modifier. Its Indicator takes thickness,
                        // whereas the Material one below takes height.
                        with(ScrollableTabRowDefaults) {
                            Indicator(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                                thickness = indicatorHeight,
                                color = indicatorColor
                            )
                        }
                    }
                },
                divider = {},
                highlightTabs = {
                    tabs.forEachIndexed { index, item ->
                        // One box a tab, so each label stays matched to its tab by index.
                        Box(Modifier.fillMaxWidth().then(onTabSelected(index))) {
                            // The scrollable row fills the subtext and text of each tab from two
                            // separate slots. Both loops walk the same list with the same index,
                            // so onTabSelected(index) is called twice per tab and must return a
                            // modifier that is safe to apply to both. A tap reports the tab's
                            // index through onTabLongClick.
                            HDSTabSubText(
                                subText = item.subText,
                                size = item.size,
                                state = item.state,
                                sizes = sizes.tabSizes,
                                colors = colors.tabColors,
                                onClick = { onTabLongClick(index) }
                            )
                        }
                    }
                },
                tabs = {
                    tabs.forEachIndexed { index, item ->
                        HDSTabText(
                            text = item.text,
                            size = item.size,
                            state = item.state,
                            leftIcon = item.leftIcon,
                            dotBadge = item.dotBadge,
                            sizes = sizes.tabSizes,
                            colors = colors.tabColors,
                            modifier = Modifier.fillMaxWidth().then(onTabSelected(index)),
                            onClick = { onTabLongClick(index) }
                        )
                    }
                }
            )
        } else {
            // In fixed mode HDSTab draws text and subtext together, so only one slot is needed.
            // The bounds check in the indicator lambda skips drawing when tabs is empty, where
            // selectedIndex is 0 but tabPositions has no entries.
            TabRow(
                selectedTabIndex = selectedIndex,
                modifier = tabRowModifier,
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    if (selectedIndex >= 0 && selectedIndex < tabPositions.size) {
                        // The scope resolves Indicator and tabIndicatorOffset against Material's
                        // TabRowDefaults. The offset moves and sizes the bar to match the selected
                        // tab's position.
                        with(TabRowDefaults) {
                            Indicator(
                                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                                height = indicatorHeight,
                                color = indicatorColor
                            )
                        }
                    }
                },
                divider = {}
            ) {
                // Each item keeps its own size and state from the mapped list. The group's size
                // argument affects only the row height and the indicator height, not the items.
                tabs.forEachIndexed { index, item ->
                    HDSTab(
                        text = item.text,
                        size = item.size,
                        state = item.state,
                        subText = item.subText,
                        leftIcon = item.leftIcon,
                        dotBadge = item.dotBadge,
                        sizes = sizes.tabSizes,
                        colors = colors.tabColors,
                        modifier = Modifier.fillMaxWidth().then(onTabSelected(index)),
                        onClick = { onTabLongClick(index) }
                    )
                }
            }
        }
    }
}

/**
 * This overload lets callers pass a plain item list plus a selected position instead of setting a
 * state on each item. If index is negative or past the end, no item is Selected and the main
 * overload falls back to the first tab.
 */
@Composable
fun HDSTabGroup(
    tabs: List<HDSTabItem>,
    index: Int,
    type: TabMode,
    size: TabSize,
    priority: TabStyle,
    bottomLine: TabDivider,
    modifier: Modifier = Modifier,
    indicatorBackgroundColor: Color = backgroundColor,
    scrollState: ScrollState = rememberScrollState(),
    sizes: HDSTabGroupSizes = HDSTabGroupSizes(),
    colors: TabGroupColors = TabGroupColors(),
    onTabSelected: (Int) -> Modifier = { Modifier },
    onTabLongClick: (Int) -> Unit = {}
) {
    // All layout, color, scroll and callback arguments pass through unchanged; only tabs is
    // rebuilt.
    HDSTabGroup(
        tabs = tabs.mapIndexed { itemIndex, tab ->
            SelectableTabItem(
                text = tab.text,
                dotBadge = tab.dotBadge,
                subText = tab.subText,
                leftIcon = tab.leftIcon,
                state = when (index) {
                    // The when compares index against each itemIndex for equality. For example,
                    // index 1 on twelve items marks item 1 Selected and the other eleven
                    // Unselected, so at most one item is ever Selected.
                    itemIndex -> SelectionState.Selected
                    else -> SelectionState.Unselected
                },
                size = sizes.toTabSize(size)
            )
        },
        type = type,
        size = size,
        priority = priority,
        bottomLine = bottomLine,
        modifier = modifier,
        indicatorBackgroundColor = indicatorBackgroundColor,
        scrollState = scrollState,
        sizes = sizes,
        colors = colors,
        onTabSelected = onTabSelected,
        onTabLongClick = onTabLongClick
    )
}
