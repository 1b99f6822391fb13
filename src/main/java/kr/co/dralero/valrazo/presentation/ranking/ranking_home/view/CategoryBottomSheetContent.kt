/*
 * Builds a bottom sheet that shows ranking categories in a lazy column with two gradient boxes
 * over its edges, and keeps one expanded category in remembered state. populateLazyColumn hands
 * the list items the current expanded value, a callback that writes that state, and a click
 * handler that reports a different category and hides the sheet. Each change of the expanded value
 * relaunches CategoryScrollEffect. That effect waits the same 200 ms and then passes a row index,
 * computed from the header categories, to the list state.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState as BottomSheetState2
import app.model2.RankingCategory
import app.ui.theme.MaterialColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Holds the data and callbacks for one sheet; flatCategories is used only to find headers for
 * scrolling, while categories is what the list renders.
 */
class CategoryBottomSheetContent(
    // 카테고리 리스트
    private val flatCategories: List<RankingCategory>,
    // 선택된 카테고리
    private val selectedCategory: RankingCategory,
    // 시트에 표시할 카테고리 리스트
    private val categories: List<RankingCategory>,
    private val onCategoryClick: (RankingCategory) -> Unit,
    private val bottomSheetState: BottomSheetState2
) {
    @Composable
    fun ColumnScope.renderCategoryBottomSheet() {
        // Remembered without a key, so it starts at selectedCategory on first composition and
        // keeps its own value afterwards even if a later selectedCategory differs.
        val expandedCategory = remember { mutableStateOf<RankingCategory?>(selectedCategory) }
        val animationDuration = 200L

        val scrollState = rememberLazyListState()

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.backgroundColor())
                .padding(
                    top = 16.dp
                ),
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialColors.backgroundColor()),
                state = scrollState,
            ) {
                populateLazyColumn(
                    animationDuration,
                    categories,
                    selectedCategory,
                    expandedCategory,
                    onCategoryClick,
                    bottomSheetState,
                    this,
                )
            }
            // 리스트 가장자리 그라데이션
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(16.dp)
                    .background(Brush.s(listOf(Color.w(), Color.s())))
                    .align(Alignment.y())
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp)
                    .background(Brush.s(listOf(Color.s(), Color.w())))
                    .align(Alignment.c())
            )
        }

        // Keyed on the expanded value: each change cancels a pending delay or scroll and starts a
        // new effect, and it also runs once for the initial selectedCategory.
        LaunchedEffect(expandedCategory.value) {
            CategoryScrollEffect(
                flatCategories,
                expandedCategory,
                animationDuration,
                scrollState
            )(this)
        }

    }

    /**
     * A suspend lambda object, so LaunchedEffect can run it by calling it with its own coroutine
     * scope.
     */
    class CategoryScrollEffect(
        private val flatCategories: List<RankingCategory>,
        private val expandedCategory: MutableState<RankingCategory?>,
        private val expandDuration: Long,
        private val scrollState: LazyListState
    ) : suspend CoroutineScope.() -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // There is nothing to scroll to when no category is expanded.
            val expanded = expandedCategory.value ?: return

            val headers = flatCategories.filter { category -> category.isHeaderFlag }
            // Picks the header whose code is a prefix of the expanded code; with nested prefixes
            // such as A and AB for code AB01, lastOrNull takes whichever comes later in the list.
            val headerForExpanded = headers
                .lastOrNull { headerItem ->
                    expanded.categoryCodeValue.startsWith(headerItem.categoryCodeValue)
                } ?: return
            val headerIndex = headers.indexOf(headerForExpanded)
            val topIndex = 0

            // The row index is the count of rows before that header: each earlier header adds 1,
            // plus 1 more when it is non-leaf and all its subcategories are leaves (an empty
            // subcategory list also passes all). Example: headers [A, B, C] with the expanded code
            // under B give headerIndex 1, so only A counts and the index is 2 if A qualifies, else
            // 1.
            val lazyColumnIndex = topIndex + headers.take(headerIndex)
                .sumOf { headerItem ->
                    val hasOnlyLeafSubCategories = headerItem.isLeaf.not() && headerItem.subCategoryList.all { subCateItem -> subCateItem.isLeaf }
                    1/*header*/ + if (hasOnlyLeafSubCategories) 1 else 0
                }
            if (lazyColumnIndex <= -1) return

            // Waits the same duration the list items receive before moving the list.
            delay(expandDuration)
            scrollState.p(lazyColumnIndex)
        }
    }

    companion object {
        fun readExpandedCategory(expandedCategory: MutableState<RankingCategory?>): RankingCategory? {
            return getExpandedCategory(expandedCategory)
        }

        fun getExpandedCategory(expandedCategory: MutableState<RankingCategory?>): RankingCategory? {
            return expandedCategory.value
        }

        /**
         * Writing this state changes the LaunchedEffect key, which starts a new
         * CategoryScrollEffect.
         */
        fun setExpandedCategory(expandedCategory: MutableState<RankingCategory?>, category: RankingCategory?) {
            expandedCategory.value = category
        }

        fun updateExpandedCategory(expandedCategory: MutableState<RankingCategory?>, category: RankingCategory) {
            setExpandedCategory(expandedCategory, category)
        }

        /**
         * Compares by idValue: the click callback fires only for a different category, but the
         * sheet is hidden in every case, including a tap on the current one.
         */
        fun onCategoryClicked(selected: RankingCategory, onClick: (RankingCategory) -> Unit, bottomSheetState: BottomSheetState2, category: RankingCategory) {
            // 현재 카테고리와 다를때만 바꿔줌
            if (selected.idValue != category.idValue) {
                // 카테고리가 선택되었음을 알림
                onClick(category)
            }
            // sheet 닫기
            bottomSheetState.hide()
        }

        /**
         * The expanded value is read here and passed on as a plain value, while the two callbacks
         * write the shared state or forward the click.
         */
        fun populateLazyColumn(
            animationDuration: Long,
            categories: List<RankingCategory>,
            selectedCategory: RankingCategory,
            expandedCategory: MutableState<RankingCategory?>,
            onCategoryClick: (RankingCategory) -> Unit,
            bottomSheetState: BottomSheetState2,
            scope: LazyListScope,
        ) {
            addCategoryItems(
                scope = scope,
                animationDuration = animationDuration,
                categories = categories,
                selectedCategory = selectedCategory,
                expandedCategory = getExpandedCategory(expandedCategory),
                onExpandedCategoryChange = { category: RankingCategory -> updateExpandedCategory(expandedCategory, category) },
                onCategoryClicked = { category: RankingCategory ->
                    onCategoryClicked(selectedCategory, onCategoryClick, bottomSheetState, category)
                }
            )
        }
    }
}
