/*
 * Renders a bottom sheet for picking a category from a tree. Categories that have children become
 * collapsible header rows, and their leaf children show as chips under the expanded header.
 * CategoryBottomSheet hosts the scrolling column and hides the sheet after every chip tap. The
 * outer ExpandableItems owns one selectedHeader state for the whole tree, and the recursive inner
 * ExpandableItems decides expansion by comparing category codes against that state. A single
 * BringIntoViewRequester is passed down the recursion and attached only beside the chip row
 * holding the selected category, and the sheet asks to scroll it into view once after first
 * composition.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.category.model.Category
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import app.ui.chip.HDSChip
import app.ui.selection.Selectable
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@Composable
fun CategoryBottomSheet(
    sheetState: BottomSheetState,
    bottomSheetCategories: List<Category>,
    selectedCategory: Category?,
    onCategorySelect: (Category) -> Unit,
) {
    // Shared with every level of ExpandableItems, so the row holding the selected chip can attach
    // it and the effect below can scroll there.
    val bringToViewRequester = remember { BringIntoViewRequester() }

    HDSBottomSheet(
        state = sheetState,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Declared before the gradient box, so the box, aligned BottomCenter by the parent
                // Box, is drawn over this column's lower edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()) // 스크롤 가능
                ) {
                    ExpandableItems(
                        requester = bringToViewRequester,
                        selectedCategory = selectedCategory,
                        categories = bottomSheetCategories,
                        onItemClick = remember(selectedCategory, onCategorySelect, sheetState) {
                            {
                                // Tapping the already selected category skips the callback, but
                                // the sheet is hidden in both cases.
                                if (selectedCategory == null || selectedCategory.id != it.id) {
                                    onCategorySelect(it)
                                }
                                sheetState.hide()
                            }
                        }
                    )
                    // Same height as the gradient overlay below, so the last row can scroll clear
                    // of the fade.
                    RowSpacing(spacing = Spacing.SPACING_24)
                }

                // Fades from fully transparent at its top to GradientColor at its bottom, over the
                // end of the scrolling content.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Spacing.SPACING_24.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    MaterialColors.GradientColor
                                        .copy(alpha = 0f),
                                    MaterialColors.GradientColor
                                )
                            )
                        )
                )
            }
        }
    )

    // Keyed on Unit, so it runs once when the sheet enters composition and not again when the
    // selection changes.
    LaunchedEffect(Unit) {
        bringToViewRequester.bringIntoView()
    }
}

/**
 * Holds one expanded-path state for the whole tree. selectedHeader starts as the selected
 * category, so every ancestor whose code is a prefix of its code is open on first show, and the
 * state resets whenever selectedCategory changes. Top-level categories render at depth 0, and a
 * header click stores that header, or null when a top-level header is collapsed, which closes the
 * whole tree.
 */
@Composable
private fun ColumnScope.ExpandableItems(
    requester: BringIntoViewRequester,
    selectedCategory: Category?, // 선택된 항목을 상위에서 전달
    categories: List<Category>, // 카테고리 리스트를 인자로 받음
    onItemClick: (Category) -> Unit // 항목 클릭 시 콜백 함수
) {
    // 현재 상위에서 선택된 항목 추적
    var selectedHeader by remember(selectedCategory) { mutableStateOf(selectedCategory) }
    categories.forEach { category ->
        ExpandableItems(
            requester = requester,
            selectedCategory = selectedCategory,
            selectedHeader = selectedHeader, // 상위에서 선택된 항목 전달
            category = category,
            depth = 0,
            onHeaderSelect = { headerCategory: Category, isSelected: Boolean ->
                selectedHeader = if (isSelected){
                    headerCategory
                }else{
                    null
                }// 상위 업데이트
            },
            onItemClick = onItemClick
        )
    }
}

/**
 * Draws one header row for a category that has children. When the row is expanded, it also draws
 * the category's leaf children as chips, followed by its non-leaf children as nested headers one
 * depth deeper.
 */
@Composable
private fun ColumnScope.ExpandableItems(
    requester: BringIntoViewRequester,
    selectedCategory: Category?,
    selectedHeader: Category?, // 상위에서 전달된 선택된 항목
    category: Category, // 현재 항목
    depth: Int, // 현재 항목의 깊이
    onHeaderSelect: (Category, Boolean) -> Unit, // 선택된 항목을 상위로 전달하는 콜백
    onItemClick: (Category) -> Unit // 항목 클릭 시 콜백
) {
    // Leaves are drawn only as chips by their parent, so a top-level category without children
    // never appears in the sheet.
    if (category.child.isEmpty()) return // 자식이 없는 경우 렌더링하지 않음

    // Expansion is a code-prefix test. With a selectedHeader code of "0102", categories "01" and
    // "0102" are expanded while "02" is not, so only the chain of ancestors of the stored header
    // is open, and a null header opens nothing.
    val isExpanded = selectedHeader?.code?.startsWith(category.code) == true

    val color = if (isExpanded) {
        ThemeColors.SurfaceColors.selectedColor()
    } else {
        ThemeColors.SurfaceColors.defaultColor()
    }
    val icon = if (isExpanded) HDSIcon.GeneralIcon.ArrowUp else HDSIcon.GeneralIcon.ArrowDown

    // A click asks to select this header when it is closed and to deselect it when it is open; the
    // caller decides what deselecting means.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable{onHeaderSelect(category,!isExpanded)}
            .padding(horizontal = 20.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The indent grows by 20dp per depth level, so depth 2 adds 40dp before the name.
        Text(
            text = category.name,
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp * depth),
            style = Typography.bold15.toTextStyle(color)
        )
        Image(
            painter = painterResource(id = icon.iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(16.dp),
            colorFilter = ColorFilter.tint(MaterialColors.IconTint)
        )
    }
    // The expanded body shows leaf children first, then sub-headers, each group keeping the order
    // of category.child.
    AnimatedVisibility(isExpanded) {
        // 자식 카테고리 분리
        val childCategoriesWithSubChildren = category.child.filter { it.child.isNotEmpty() }
        val childCategoriesWithoutSubChildren = category.child.filter { it.child.isEmpty() }

        Column {
            if (childCategoriesWithoutSubChildren.isNotEmpty()) {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .padding(start = 20.dp * depth),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // A chip is Selected only when its id matches selectedCategory; with no
                    // selection, every chip is Enabled.
                    childCategoriesWithoutSubChildren.forEach { childCategory ->
                        val chipState = if (selectedCategory!=null && childCategory.id == selectedCategory.id) {
                            Selectable.ItemState.Selected
                        } else {
                            Selectable.ItemState.Enabled
                        }
                        HDSChip(
                            text = childCategory.name,
                            triggerMode = Selectable.TriggerMode.Default,
                            fillStyle = Selectable.FillStyle.Solid,
                            size = Selectable.ChipSize.S,
                            itemState = chipState,
                            onClick = remember(onItemClick, childCategory) { { onItemClick(childCategory) } }
                        )
                    }
                }

                // 선택된 항목이 잘리지 않도록 BringIntoView 처리
                val targetModifier = if (selectedCategory != null &&
                    childCategoriesWithoutSubChildren.any { it.id == selectedCategory.id }) {
                    // The requester is attached only when this chip row contains the selected
                    // category. bringIntoView then targets the spacer below the chips, which
                    // brings the whole row into view.
                    Modifier.bringIntoViewRequester(requester)
                } else Modifier

                // Drawn only after a non-empty chip row, so a section that holds only sub-headers
                // gets no gap here.
                RowSpacing(Spacing.SPACING_20, targetModifier)
            }

            // 자식이 있는 카테고리 처리
            childCategoriesWithSubChildren.forEach { subCategory ->
                ExpandableItems(
                    requester = requester,
                    selectedCategory = selectedCategory,
                    selectedHeader = selectedHeader, // 상태 전달
                    category = subCategory,
                    depth = depth + 1,
                    onHeaderSelect = remember(onHeaderSelect,category) {
                        { headerCategory, isSelected ->
                            if (isSelected) {
                                // Opening a nested header passes that header straight up to the
                                // state holder, whatever its depth.
                                onHeaderSelect(headerCategory, true)
                            } else {
                                // Collapsing a child header stores this parent as the header
                                // instead, so selectedHeader moves up one level: the parent stays
                                // open and only the child's branch closes. Only the top-level
                                // callback ever sets null.
                                onHeaderSelect(category, true)
                            }
                        }
                    }, // 상위로 선택된 상태 전달
                    onItemClick = onItemClick
                )
            }
        }
    }
}
