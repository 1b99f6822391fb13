/*
 * Shows a bottom sheet for picking one category from a ProductFilter tree and reports the choice
 * to the view model through Event values. The sheet keeps a local draft selection, seeded from
 * selectedCategoryState, and requests a product count each time the draft changes; only the apply
 * button commits it with CategoryFilterUpdated. Below a single tab, CategoryList renders top-level
 * nodes as expandable CategoryItem rows that recurse by depth, and the set of nodes whose sections
 * are open is held by CategoryList. Children judged to be leaves are drawn as chips, and tapping a
 * chip toggles the draft. getMatchingFilters and findIndex walk the tree to open, and scroll to,
 * the path of the initial selection.
 */
package kr.co.dralero.valrazo.presentation.brand.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as HDSColor
import app.ui.theme.ThemeColors.icon as iconTint
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.award.view.compose.component.ChipCategoryView
import kr.co.dralero.valrazo.presentation.award.view.compose.component.FlexRow as FlowLayout
import kr.co.dralero.valrazo.presentation.brand.model.ProductFilter
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel
import kr.co.dralero.valrazo.presentation.brand.viewmodel.BrandSearchProductViewModel.Event as BrandFilterAction
import kr.co.dralero.valrazo.presentation.search.view.FilterBottomLayout
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import hds.tab.HDSTabItem
import choice.TabItemOptions
import choice.Tab
import app.typography.Typography as HDSTypography
import app.typography.textStyleOf

@Composable
fun CategoryFilterBottomSheet(
    state: BottomSheetState,
    filter: ProductFilter,
    selectedCategoryState: State<ProductFilter?>,
    productCountState: State<Int>,
    onViewIntent: (BrandFilterAction) -> Unit,
) {
    BottomSheet(state, 486.dp) {
        val selectedCategory by selectedCategoryState
        // The draft and selectedIndex are both keyed on selectedCategory, so a new value from the
        // view model discards any unapplied draft and recomputes which top-level section starts
        // open.
        var selectedFilter by remember(selectedCategory) {
            mutableStateOf(selectedCategory)
        }
        // findIndex gives the position of the top-level child of filter on the selection's path,
        // or -1 when nothing is selected or found; CategoryList uses it as the initial scroll
        // position and to mark the row that opens without animation.
        val selectedIndex by remember(selectedCategory) {
            mutableIntStateOf(findIndex(filter, selectedCategory))
        }
        // Runs on first composition and again on each draft change, including a change to null, so
        // the count in the bottom bar follows the draft before it is applied.
        LaunchedEffect(selectedFilter) {
            onViewIntent(BrandSearchProductViewModel.Event.SearchProductCountFetched(selectedFilter))
        }
        // A single tab, always at index 0, labelled with the root filter's name.
        HDSTabGroup(
            listOf(
                HDSTabItem(
                    filter.name,
                    TabItemOptions.Answer.No,
                    TabItemOptions.Label.No,
                    TabItemOptions.Icon.No,
                )
            ),
            0,
            Tab.TabMode.SCROLLABLE,
            Tab.TabSize.M,
            Tab.TabStyle.SECONDARY,
            Tab.TabDivider.Visible,
        )
        // A null items list is shown as an empty tree.
        CategoryArea(
            index = selectedIndex,
            list = filter.items ?: emptyList(),
            filter = selectedFilter,
        ) {
            // Tapping the chip already chosen clears the draft; any other chip replaces it, so at
            // most one category is drafted at a time.
            selectedFilter = if (selectedFilter == it) null else it
        }
        // The selected-chip row appears only while a draft exists, and its chip clears the draft.
        selectedFilter?.let {
            SelectedFilterRow(filter = it) {
                selectedFilter = null
            }
        }
        // Reset clears the local draft and sends Reset; apply hides the sheet before sending the
        // draft, which may be null, as CategoryFilterUpdated.
        FilterBottomLayout(
            count = productCountState.value,
            onResetClick = {
                selectedFilter = null
                onViewIntent(BrandSearchProductViewModel.Event.Reset)
            },
            onApplyClick = {
                state.hide()
                onViewIntent(BrandSearchProductViewModel.Event.CategoryFilterUpdated(selectedFilter))
            }
        )
    }
}

/**
 * Draws one tree node and, while the node is in the open set, its children beneath it. Nested rows
 * pass the top-level itemIndex unchanged, so finishing any expansion scrolls the enclosing
 * top-level row to the top of the list.
 */
@Composable
private fun CategoryItem(
    filter: ProductFilter,
    selectedFilter: ProductFilter?,
    depth: Int = 0,
    itemIndex: Int = 0,
    isExpand: Boolean = false,
    isSelected: (filter: ProductFilter) -> Boolean,
    onClick: (filter: ProductFilter) -> Unit,
    onCollapse: (filter: ProductFilter) -> Unit,
    animatedScrollBy: (position: Int) -> Unit,
    onSelect: (filter: ProductFilter) -> Unit,
) {
    // Re-read from isSelected on every recomposition; it drives the visibility target below.
    val expand = isSelected(filter)
    // An item that starts out expanded is shown without animation and without scrolling to it.
    var skipAnimated by remember {
        mutableStateOf(isExpand && expand)
    }
    // Starting from false means even an initially open node goes through a hidden-to-shown
    // transition; while skipAnimated is true that transition uses the None enter effect.
    val visibleState = remember {
        MutableTransitionState(false)
    }
    visibleState.targetState = expand
    // True only once the content is fully shown and no transition is running, so the scroll waits
    // until the expand animation has ended.
    val animateFinish by remember {
        derivedStateOf { visibleState.currentState && visibleState.isIdle }
    }
    // The first run also clears skipAnimated, so later toggles of this row animate and scroll.
    LaunchedEffect(animateFinish) {
        if (animateFinish && expand && !skipAnimated) {
            animatedScrollBy(itemIndex)
        }
        if (skipAnimated) {
            skipAnimated = false
        }
    }
    // Each depth level indents 20dp, e.g. depth 2 starts 40dp in.
    Column(
        modifier = Modifier
            .padding(start = (depth * 20).dp)
            .fillMaxWidth()
    ) {
        CategoryItemTitle(
            filter = filter,
            isSelected = isSelected, onClick = onClick, onCollapse = onCollapse
        )
        AnimatedVisibility(
            visibleState = visibleState,
            enter = if (skipAnimated) EnterTransition.None else fadeIn() + expandVertically(),
            exit = if (skipAnimated) ExitTransition.None else shrinkVertically() + fadeOut(),
        ) {
            // Only the last child is checked: if it has no children, all children are drawn as
            // chips, even ones that have their own items.
            if (hasLeafChildren(filter)) {
                LastDepthCategoriesChip(
                    list = filter.items ?: emptyList(),
                    filter = selectedFilter, onClick = onSelect,
                )
            } else {
                Column {
                    filter.items?.forEach {
                        // Children receive skipAnimated as isExpand, so inside a parent that opens
                        // without animation, open children do too.
                        CategoryItem(
                            filter = it,
                            selectedFilter = selectedFilter,
                            depth = depth + 1,
                            itemIndex = itemIndex,
                            isExpand = skipAnimated,
                            isSelected = isSelected,
                            onClick = onClick,
                            onCollapse = onCollapse,
                            animatedScrollBy = animatedScrollBy,
                            onSelect = onSelect,
                        )
                    }
                }
            }
        }
    }
}

/**
 * True when items is null or empty, or when the last child has no items; e.g. children
 * [A(items=[x]), B(items=null)] give true.
 */
private fun hasLeafChildren(filter: ProductFilter): Boolean {
    return filter.items?.lastOrNull()?.items.isNullOrEmpty()
}

@Composable
private fun CategoryItemTitle(
    modifier: Modifier = Modifier, filter: ProductFilter,
    isSelected: (ProductFilter) -> Boolean, onClick: (ProductFilter) -> Unit,
    onCollapse: (ProductFilter) -> Unit
) {
    // An open node taps to onCollapse and a closed one to onClick; the accent colour and up arrow
    // both mark an open node.
    val onExpand = isSelected(filter)
    Row(
        modifier = modifier
            .clickable {
                if (onExpand) {
                    onCollapse(filter)
                } else {
                    onClick(filter)
                }
            }
            .padding(vertical = 13.dp, horizontal = 20.dp),
    ) {
        Text(
            modifier = Modifier
                .weight(1f, true),
            text = filter.name,
            style = textStyleOf(
                HDSTypography.title,
                if (onExpand) HDSColor.Text.accent else HDSColor.Text.primary,
            ),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Image(
            painter = painterResource(
                if (onExpand) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
            ),
            contentDescription = null,
            modifier = Modifier
                .width(16.dp)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(iconTint),
        )
    }
}

@Composable
private fun LastDepthCategoriesChip(
    modifier: Modifier = Modifier,
    list: List<ProductFilter>,
    filter: ProductFilter?,
    onClick: (ProductFilter) -> Unit,
) {
    // The chip area's height is capped at the screen height in dp.
    val maxHeight = LocalConfiguration.current.screenHeightDp.dp
    FlowLayout(
        modifier = modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .heightIn(max = maxHeight),
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
    ) {
        // A chip shows as selected when its id equals the draft's id, while the open set matches
        // nodes by equals.
        list.forEach { item ->
            ChipCategoryView(
                text = item.name,
                isSelected = (item.id == filter?.id),
            ) { onClick(item) }
        }
    }
    Spacer(modifier = Modifier.width(20.dp))
}

@Composable
private fun SelectedFilterRow(
    filter: ProductFilter,
    onClick: (ProductFilter) -> Unit,
) {
    // A lazy row holding one chip that is always shown selected; tapping it passes that filter
    // back to the caller.
    LazyRow(
        modifier = Modifier.padding(vertical = 10.dp),
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            ChipCategoryView(
                text = filter.name,
                isSelected = true,
            ) {
                onClick(filter)
            }
        }
    }
}

/**
 * weight(1f) makes the tree take the height left in the sheet's column after the tab, chip row and
 * bottom bar, with Shadow drawn over its bottom edge.
 */
@Composable
private fun ColumnScope.CategoryArea(
    modifier: Modifier = Modifier,
    index: Int,
    list: List<ProductFilter>,
    filter: ProductFilter?,
    onClick: (ProductFilter) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        CategoryList(
            selectedIndex = index,
            list = list,
            filter = filter,
            onClick = onClick,
        )
        Shadow()
    }
}

@Composable
private fun BoxScope.Shadow() {
    // A 24dp gradient from transparent to opaque white, aligned to the bottom of the box, that
    // fades rows as they scroll under it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(
                Brush.verticalGradient(
                    0f to Color.White.copy(alpha = 0f),
                    0.25f to Color.White.copy(alpha = 0.49f),
                    1f to Color.White,
                ),
            )
            .align(Alignment.BottomCenter),
    )
}

@Composable
private fun CategoryList(
    selectedIndex: Int,
    list: List<ProductFilter>,
    filter: ProductFilter?,
    onClick: (ProductFilter) -> Unit,
) {
    // The initial scroll index is clamped, so a missing selection (-1) or an empty list (lastIndex
    // -1, raised to 0) both start at item 0.
    Column(modifier = Modifier.fillMaxSize()) {
        // Start with the top-level category that contains the selection in view.
        val listState = rememberLazyListState(selectedIndex.coerceIn(0, list.lastIndex.coerceAtLeast(0)))
        val coroutineScope = rememberCoroutineScope()
        // Holds the nodes whose sections are open, seeded with the initial selection and all its
        // ancestors. remember has no key, so a later change of filter does not reseed it.
        var selectedIds by remember {
            mutableStateOf(
                filter?.let { getMatchingFilters(list, it) } ?: emptySet(),
            )
        }

        // The lambda reads selectedIds when called, so rows that call it during composition
        // recompose when the set is replaced.
        val isSelected = remember<(ProductFilter) -> Boolean> {
            { category -> selectedIds.contains(category) }
        }

        // Animates the given top-level item to the top of the list, launched in this composable's
        // own coroutine scope.
        val animatedScrollBy = remember<(Int) -> Unit> {
            { index -> coroutineScope.launch { listState.animateScrollToItem(index) } }
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = listState,
            contentPadding = PaddingValues(vertical = 16.dp),
        ) {
            // indexOf returns the first equal entry, so the index matches the row's position
            // unless two entries are equal.
            items(list) { item ->
                val itemIndex = list.indexOf(item)
                // Expanding adds the tapped node's whole path to the open set without closing
                // others; collapsing removes only that node, so its open descendants reappear open
                // when it is expanded again. A selectedIndex of -1 matches no row.
                CategoryItem(
                    filter = item,
                    selectedFilter = filter,
                    depth = 0,
                    itemIndex = itemIndex,
                    isExpand = itemIndex == selectedIndex,
                    isSelected = isSelected,
                    onClick = { selectedIds = selectedIds.plus(getMatchingFilters(list, it)) },
                    onCollapse = { selectedIds = removeFilter(selectedIds, it) },
                    animatedScrollBy = animatedScrollBy,
                    onSelect = onClick,
                )
            }
            // Bottom space the same 24dp as the Shadow overlay, so the last row can scroll out
            // from under the fade.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Returns a new set rather than changing the one held in state; if the target is absent, the copy
 * equals the original and the state assignment sees no change.
 */
private fun removeFilter(filters: Set<ProductFilter>, targetFilter: ProductFilter): MutableSet<ProductFilter> {
    val newFilters = filters.toMutableSet()
    newFilters.removeIf { it == targetFilter }
    return newFilters
}

// Collects the target filter together with every ancestor on its path.
private fun getMatchingFilters(filters: List<ProductFilter>, targetFilter: ProductFilter): Set<ProductFilter> {
    if (filters.isEmpty()) return emptySet()
    val matchingFilters = LinkedHashSet<ProductFilter>()
    for (filter in filters) {
        if (filter == targetFilter) {
            matchingFilters.add(filter)
        }
        val childMatches = filter.items?.let { getMatchingFilters(it, targetFilter) } ?: emptySet()
        // A parent is added when the target lies anywhere below it, since childMatches already
        // holds the target; e.g. for G[A[A2]] and target A2, A's pass gives {A, A2} and G's pass
        // gives {G, A, A2}.
        if (childMatches.contains(targetFilter)) {
            matchingFilters.add(filter)
        }
        // Matches from every branch are kept, so equal nodes in two branches open both paths; an
        // unmatched target yields an empty set.
        matchingFilters.addAll(childMatches)
    }
    return matchingFilters
}

// Index of the direct child of item that is, or contains, target; -1 if none.
private fun findIndex(item: ProductFilter, target: ProductFilter?): Int {
    // Null means nothing is selected.
    if (target == null) return -1

    item.items?.let {
        if (it.isNotEmpty()) {
            for ((index, tempItem) in it.withIndex()) {
                if (tempItem == target) {
                    return index
                }
                // E.g. children [A, B[B1]] and target B1: A gives no match, B's search finds B1 at
                // 0, so 1, B's own position, is returned rather than B1's.
                val childrenIndex = findIndex(tempItem, target)
                if (childrenIndex != -1) {
                    return index
                }
            }
        }
    }
    // Also returned when target is item itself, since only its descendants are compared.
    return -1
}
