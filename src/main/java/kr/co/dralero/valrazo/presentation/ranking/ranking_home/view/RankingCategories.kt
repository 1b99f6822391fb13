/*
 * Renders the ranking category selector. It has three parts: a row with a chip naming the parent
 * category, a horizontally scrolling list of that parent's subcategories, and a modal sheet
 * holding the full category tree. rankingCategories places the row in a lazy list, either as a
 * normal item for grouped ranking types or as a sticky header for RankingTypeC. Tapping the chip
 * calls show() on a visibility state that BottomSheet watches and mirrors into the Material sheet
 * state. Picking a category in the tree calls onCategoryChange and hides the sheet. The tree is
 * built recursively, and a single expandedCategory held inside the sheet decides which branches
 * are open by prefix matching on categoryCode.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.selection.Selectable as ChipOptions
import app.ui.chip.HDSChip as Chip
import foundation.shadow.style.HdsShadowStyle as ShadowDirection
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.data.RankingHomePreviewData
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as SheetVisibilityState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState as rememberSheetVisibilityState
import app.ui.theme.ThemeColors.background as BackgroundPrimary
import app.ui.theme.ThemeColors as ColorTokens
import app.model2.RankingTypeA as GroupedRankingType
import app.model2.RankingCategory
import app.model2.ItemInfo as RankingType
import app.model2.RankingTypeC
import app.model2.flatten
import app.model2.toRankingCategory
import foundation.shadow.hdsShadow as directionalShadow

/**
 * 랭킹 카테고리 선택 UI
 */
@Composable
fun RankingCategories(
    categories: List<RankingCategory>,
    flatCategories: List<RankingCategory>,
    selectedCategory: RankingCategory,
    parentCategory: RankingCategory,
    onCategoryChange: (RankingCategory) -> Unit,
    onGloballyPositioned: (String, LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    // 화면 최상단에 붙어 있을 때만 그림자를 표시
    var isPinned by remember { mutableStateOf(false) }
    // isPinned uses an exact equality test on the root y position, so the shadow appears only when
    // the row's top edge is at exactly 0f, for example while held at the top by a sticky header.
    val shadowModifier = if (isPinned) Modifier.directionalShadow(ShadowDirection.TOP) else Modifier

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .onGloballyPositioned { isPinned = it.positionInRoot().y == 0f }
            .then(shadowModifier)
            .background(BackgroundPrimary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The visibility state is remembered here, so each RankingCategories instance owns one
        // sheet. The chip below opens it, and CategoryBottomSheet, composed at the end of this
        // Row, reads and closes it.
        val bottomSheetState = rememberSheetVisibilityState()
        // The icon is copied to a local so the null check smart-casts it for Toggle.On. A property
        // read on another type cannot be smart-cast between the check and the use.
        val icon = parentCategory.icon
        // The chip always shows the Selected state and the parent's name. Its only action is
        // opening the category sheet.
        Chip(
            parentCategory.name,
            ChipOptions.TriggerMode.Trigger,
            ChipOptions.FillStyle.Solid,
            ChipOptions.ChipSize.S,
            Modifier.padding(start = 20.dp).testTag("RankingCategoryChip"),
            ChipOptions.ItemState.Selected,
            if (icon != null) ChipOptions.Toggle.On(icon) else ChipOptions.Toggle.Off,
            onClick = { bottomSheetState.show() },
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // listState is shared by the LazyRow, the scroll-progress effect and the auto-scroll
            // effect below.
            val listState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()

            // Keyed on the flag, so the effect restarts each time scrolling starts or stops. The
            // caller gets one call per change, plus an initial call when first composed.
            LaunchedEffect(listState.isScrollInProgress) {
                onScrollInProgressChanged(listState.isScrollInProgress)
            }

            // Reports this row's coordinates under the key "ranking_category" each time its layout
            // position changes.
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .onGloballyPositioned { onGloballyPositioned("ranking_category", it) },
                state = listState,
                contentPadding = PaddingValues(start = 12.dp, end = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only the parent's direct subcategories are listed. If selectedCategory is not
                // one of them, no item is bold.
                val subCategories = parentCategory.subCategories
                items(subCategories) { category ->
                    Text(
                        text = category.name,
                        fontWeight = if (category.rankingId == selectedCategory.rankingId) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier.clickable { onCategoryChange(category) },
                    )
                }
            }

            // 선택된 카테고리가 보이도록 스크롤
            LaunchedEffect(selectedCategory) {
                // indexOfFirst gives -1 when the selection is missing, and coerceAtLeast turns
                // that into 0. With subcategories [A, B, C], selecting C scrolls to 2, while an
                // unknown selection scrolls back to the first item.
                val index = parentCategory.subCategories
                    .indexOfFirst { it.rankingId == selectedCategory.rankingId }
                    .coerceAtLeast(0)
                // The scroll runs in the remembered scope, not the effect's own scope, so
                // restarting the effect does not cancel it. A newer animateScrollToItem takes over
                // the list's scroll instead.
                coroutineScope.launch { listState.animateScrollToItem(index) }
            }

            // 왼쪽 끝 페이드
            Box(
                modifier = Modifier
                    .width(12.dp)
                    .fillMaxHeight()
                    .background(Brush.horizontalGradient(listOf(Color.White, Color.Transparent)))
            )
        }

        // The sheet is composed inside the Row but shows only while its state is visible or still
        // animating, as BottomSheet decides.
        CategoryBottomSheet(bottomSheetState, categories, flatCategories, selectedCategory, onCategoryChange)
    }
}

/**
 * 미리보기용
 */
@Preview
@Composable
fun RankingCategoriesPreview() {
    // The first flattened category serves as both the parent and the selection in the preview.
    val categories = listOf(RankingHomePreviewData.getBabyMomCategory().toRankingCategory(true))
    RankingCategories(
        categories = categories,
        flatCategories = categories.flatten(),
        selectedCategory = categories.flatten().first(),
        parentCategory = categories.flatten().first(),
        onCategoryChange = {},
        onGloballyPositioned = { _, _ -> },
        onScrollInProgressChanged = {},
    )
}

/**
 * 최상위 카테고리마다 헤더와 하위 카테고리를 그린다.
 * 헤더를 접으면 onHeaderClick 으로 null 이 전달된다.
 */
private fun LazyListScope.categoryTree(
    animationDuration: Long,
    categories: List<RankingCategory>,
    selectedCategory: RankingCategory,
    expandedCategory: RankingCategory?,
    onHeaderClick: (RankingCategory?) -> Unit,
    onCategoryClick: (RankingCategory) -> Unit,
) {
    // Each top-level category starts at depth 0 and is always visible. Only its children depend on
    // expandedCategory.
    for (category in categories) {
        // Adapts the two-argument callback. Expanding sends the header, and collapsing sends null,
        // which closes every branch. Nested collapses arrive here with true (see categoryNode), so
        // null comes only from collapsing a top-level header.
        categoryNode(
            animationDuration,
            0,
            category,
            selectedCategory,
            expandedCategory,
            true,
            onHeaderClick = { headerCategory, expanded -> onHeaderClick(if (expanded) headerCategory else null) },
            onCategoryClick = onCategoryClick,
        )
    }
}

/**
 * 카테고리 헤더, 선택 가능한 하위 카테고리 칩, 하위 헤더를 재귀적으로 그린다.
 */
private fun LazyListScope.categoryNode(
    animationDuration: Long,
    depth: Int,
    category: RankingCategory,
    selectedCategory: RankingCategory,
    expandedCategory: RankingCategory?,
    visible: Boolean,
    onHeaderClick: (RankingCategory, Boolean) -> Unit,
    onCategoryClick: (RankingCategory) -> Unit,
) {
    // A header that is also a leaf is drawn as a selectable row. A header with children is drawn
    // as an expand/collapse row. A non-header node draws no row of its own, only its children.
    if (category.isHeader && category.isLeaf) {
        headerLeaf(
            animationDuration, depth, category, selectedCategory, expandedCategory, visible,
            onCategoryClick = onCategoryClick,
        )
    } else if (category.isHeader) {
        header(
            animationDuration, depth, category, selectedCategory, expandedCategory, visible,
            onHeaderClick = onHeaderClick,
        )
    }

    // Header children recurse, and non-header leaves share one chips item. Subcategories that are
    // neither header nor leaf are not drawn. A node is expanded when the expanded code starts with
    // its code: with expanded "0102", node "01" is open and node "02" is not. A null
    // expandedCategory opens nothing.
    val headers = category.subCategories.filter { it.isHeader }
    val leaves = category.subCategories.filter { it.isLeaf && !it.isHeader }
    // 펼쳐진 카테고리의 경로가 현재 카테고리 경로로 시작하면 하위 항목을 보여준다
    val expanded = expandedCategory?.categoryCode?.startsWith(category.categoryCode) == true

    // Leaf chips are emitted before the child headers, so selectable leaves appear above nested
    // headers.
    if (leaves.isNotEmpty()) {
        chips(animationDuration, depth, leaves, selectedCategory, expanded, onCategoryClick)
    }

    // A child's visibility is this node's expanded result, not the visible flag passed in.
    headers.forEach { child ->
        categoryNode(
            animationDuration,
            depth + 1,
            child,
            selectedCategory,
            expandedCategory,
            expanded,
            onHeaderClick = { headerCategory, isExpanded ->
                // 하위 헤더를 접으면 현재 카테고리가 펼쳐진 상태로 남는다
                if (isExpanded) {
                    // Expanding a nested header passes it straight up, so it becomes
                    // expandedCategory.
                    onHeaderClick(headerCategory, true)
                } else {
                    // Collapsing a nested header makes this node the expanded one, keeping the
                    // node and its leaves open. For example, collapsing header "0102" sends "01",
                    // so "0102"'s children hide because "01" does not start with "0102".
                    onHeaderClick(category, true)
                }
            },
            onCategoryClick = onCategoryClick,
        )
    }
}

/**
 * All leaves of one node go into a single lazy item as a Column, indented depth × 16 dp. Depth 2
 * gives 32 dp.
 */
private fun LazyListScope.chips(
    animationDuration: Long,
    depth: Int,
    categories: List<RankingCategory>,
    selectedCategory: RankingCategory,
    visible: Boolean,
    onCategoryClick: (RankingCategory) -> Unit,
) {
    // tween takes whole milliseconds as Int. Size and fade need separate specs because
    // expand/shrink animate IntSize and fade animates Float.
    val durationMillis = animationDuration.toInt()
    val sizeAnimationSpec = tween<IntSize>(durationMillis)
    val fadeAnimationSpec = tween<Float>(durationMillis)
    item {
        // The item stays in the list while hidden, collapsing to zero height, so expand and
        // collapse animate in place.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(fadeAnimationSpec) + expandVertically(sizeAnimationSpec),
            exit = shrinkVertically(sizeAnimationSpec) + fadeOut(fadeAnimationSpec),
        ) {
            // Selection is matched by rankingId, in the same way as the horizontal row.
            Column(modifier = Modifier.padding(start = (depth * 16).dp)) {
                categories.forEach { category ->
                    Text(
                        text = category.name,
                        fontWeight = if (category.rankingId == selectedCategory.rankingId) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onCategoryClick(category) },
                    )
                }
            }
        }
    }
}

/**
 * Draws an expandable header row. A tap reports the opposite of its current expanded state, so
 * tapping an open header collapses it.
 */
private fun LazyListScope.header(
    animationDuration: Long,
    depth: Int,
    category: RankingCategory,
    selectedCategory: RankingCategory,
    expandedCategory: RankingCategory?,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onHeaderClick: (RankingCategory, Boolean) -> Unit,
) {
    val durationMillis = animationDuration.toInt()
    val sizeAnimationSpec = tween<IntSize>(durationMillis)
    val fadeAnimationSpec = tween<Float>(durationMillis)
    item {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(fadeAnimationSpec) + expandVertically(sizeAnimationSpec),
            exit = shrinkVertically(sizeAnimationSpec) + fadeOut(fadeAnimationSpec),
        ) {
            // expandedCategory is the value captured when the list content was built. The
            // LazyColumn rebuilds when the sheet's state changes, so this stays current.
            val expanded = expandedCategory?.categoryCode?.startsWith(category.categoryCode) == true
            // padding comes after clickable, so the indent area also responds to taps.
            Text(
                text = category.name,
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { onHeaderClick(category, !expanded) }
                    .padding(start = (depth * 16).dp),
            )
        }
    }
}

/**
 * Draws a header with no children as a selectable row. It is bold when it matches the selection,
 * and a tap selects it instead of expanding.
 */
private fun LazyListScope.headerLeaf(
    animationDuration: Long,
    depth: Int,
    category: RankingCategory,
    selectedCategory: RankingCategory,
    expandedCategory: RankingCategory?,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onCategoryClick: (RankingCategory) -> Unit,
) {
    val durationMillis = animationDuration.toInt()
    val sizeAnimationSpec = tween<IntSize>(durationMillis)
    val fadeAnimationSpec = tween<Float>(durationMillis)
    item {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(fadeAnimationSpec) + expandVertically(sizeAnimationSpec),
            exit = shrinkVertically(sizeAnimationSpec) + fadeOut(fadeAnimationSpec),
        ) {
            Text(
                text = category.name,
                fontWeight = if (category.rankingId == selectedCategory.rankingId) FontWeight.Bold else FontWeight.Normal,
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { onCategoryClick(category) }
                    .padding(start = (depth * 16).dp),
            )
        }
    }
}

/**
 * Adds the category row only for the two ranking types handled here. Every other type, including
 * null, adds nothing. The callback is wrapped so the caller also receives the rankingType.
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.rankingCategories(
    rankingType: RankingType?,
    onCategoryChange: (RankingType, RankingCategory) -> Unit,
    onGloballyPositioned: (String, LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    // Grouped types keep a selection per theme. The one for the current theme is looked up in
    // selectedThemeDatas.
    if (rankingType is GroupedRankingType) {
        val selection = rankingType.selectedThemeDatas[rankingType.selectedTheme]
        // Nothing is added unless the theme has flattened categories and a stored selection. This
        // row is a plain item and scrolls away with the list.
        if (!rankingType.selectedTheme.flatCategories.isNullOrEmpty() && selection != null) {
            item {
                RankingCategories(
                    categories = rankingType.selectedTheme.categories,
                    flatCategories = rankingType.selectedTheme.flatCategories,
                    selectedCategory = selection.selectedCategory,
                    parentCategory = selection.selectedParentCategory,
                    onCategoryChange = { category -> onCategoryChange(rankingType, category) },
                    onGloballyPositioned = onGloballyPositioned,
                    onScrollInProgressChanged = onScrollInProgressChanged,
                )
            }
        }
    } else if (rankingType is RankingTypeC && rankingType.flatCategories.isNotEmpty()) {
        // A sticky header keeps the row at the top of the list while content scrolls under it,
        // which is when isPinned can turn on the shadow.
        stickyHeader {
            RankingCategories(
                categories = rankingType.categories,
                flatCategories = rankingType.flatCategories,
                selectedCategory = rankingType.selectedCategory,
                parentCategory = rankingType.selectedParentCategory,
                onCategoryChange = { category -> onCategoryChange(rankingType, category) },
                onGloballyPositioned = onGloballyPositioned,
                onScrollInProgressChanged = onScrollInProgressChanged,
            )
        }
    }
}

/**
 * Bridges the boolean visibility state to a Material sheet state so that opening and closing
 * animate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(
    state: SheetVisibilityState,
    height: Dp? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With skipPartiallyExpanded, show() goes straight to fully expanded. confirmValueChange
    // always returns true, so swipe and scrim dismissals are never refused.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { true })
    val isVisible = state.isVisible
    // The sheet stays composed while the flag is set or the Material state is still open or
    // heading open. After hide(), isVisible is false but currentValue is still Expanded until the
    // close animation ends, so the sheet is not cut off.
    val isShowing = sheetState.currentValue != SheetValue.Hidden
    val willShow = sheetState.targetValue != SheetValue.Hidden
    // 닫히는 애니메이션이 끝날 때까지 시트를 유지
    if (isVisible || isShowing || willShow) {
        // Scrim, back and swipe dismissals call state.hide() so the flag matches the sheet.
        BottomSheetImpl(sheetState, height, onDismissRequest = { state.hide() }, content = content)
    }
    // Keyed on the flag, so flipping it again cancels a running show or hide and starts the other.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}

/**
 * Draws the sheet with a transparent container. The visible background and rounded top come from
 * the inner Column, and the drag handle is replaced by a tappable empty area.
 */
@ExperimentalMaterial3Api
@Composable
private fun BottomSheetImpl(
    sheetState: SheetState,
    height: Dp?,
    onDismissRequest: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    val dismissAreaHeight = 100.dp
    // With no height the content wraps. With a fixed height the content column fills it via weight
    // (see fillMaxHeight).
    val heightModifier = height?.let { Modifier.height(it) } ?: Modifier.wrapContentHeight()
    val fillMaxHeight = height != null
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.noRippleClickable {
            // Taps on the sheet that nothing inside consumes animate the hide and then report
            // dismissal. invokeOnCompletion also runs if the hide is cancelled.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        },
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.Transparent,
        contentColor = contentColorFor(BackgroundPrimary),
        scrimColor = ColorTokens.Overlay.dim,
        dragHandle = {
            // 시트 위쪽의 빈 영역을 누르면 시트를 닫는다
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .noRippleClickable {
                        // The drag handle slot is an empty box made 100 dp tall by top padding.
                        // Tapping it closes the sheet the same way.
                        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
                    }
                    .padding(top = dismissAreaHeight)
            )
        },
        contentWindowInsets = { WindowInsets(0) },
    ) {
        // The empty noRippleClickable consumes taps on the content so they do not reach the
        // sheet-level close handler.
        Column(
            modifier = Modifier
                .background(BackgroundPrimary, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .then(heightModifier)
                .noRippleClickable { }
                .pointerInput(Unit) {
                    // Consuming vertical drags on the content stops them from dragging the sheet
                    // itself.
                    detectVerticalDragGestures { change, _ -> change.consume() }
                }
                .nestedScroll(object : NestedScrollConnection {
                    // Returning all leftover scroll claims it here, so ancestor nested-scroll
                    // connections, such as the sheet's own, receive nothing. Over-scrolling a list
                    // inside does not move the sheet.
                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset = available
                }),
        ) {
            // The weight fills only when a fixed height was given. Otherwise the column keeps its
            // natural size.
            Column(modifier = Modifier.weight(1f, fillMaxHeight)) {
                content()
            }
            // Window insets are set to zero above, so this spacer keeps content clear of the
            // navigation bar.
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }
}

/**
 * 카테고리 선택 시트
 */
@Composable
private fun CategoryBottomSheet(
    state: SheetVisibilityState,
    categories: List<RankingCategory>,
    flatCategories: List<RankingCategory>,
    selectedCategory: RankingCategory,
    onCategoryChange: (RankingCategory) -> Unit,
) {
    // Sheet content is composed only while the sheet is shown. expandedCategory therefore resets
    // to selectedCategory on each opening, which starts with the path to the current selection
    // open.
    BottomSheet(state) {
        var expandedCategory by remember { mutableStateOf<RankingCategory?>(selectedCategory) }
        LazyColumn {
            // Rows animate over 300 ms. Choosing a category reports it first and then hides the
            // sheet.
            categoryTree(
                300L,
                categories,
                selectedCategory,
                expandedCategory,
                onHeaderClick = { expandedCategory = it },
                onCategoryClick = { category ->
                    onCategoryChange(category)
                    state.hide()
                },
            )
        }
    }
}
