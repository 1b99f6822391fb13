/*
 * Owns the sheet's open-group ids and its list scroll position, and shares them with every
 * ExpandCategory row through one CategoryExpandListener.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import award.model.BottomSheetCategory
import kotlinx.coroutines.launch

/**
 * The award's category tree in a bottom sheet: one ExpandCategory row per child of [root]. The
 * groups on the way to [selectedCategoryId] start open; tapping a group opens or closes it, and
 * tapping a leaf hands it to [onSelect].
 */
@Composable
fun AwardCategoryBottomSheet(
    root: BottomSheetCategory,
    selectedCategoryId: Int,
    onSelect: (BottomSheetCategory) -> Unit,
) {
    // Rebuilt when root or the selection changes, which drops any groups the user opened or closed
    // by hand.
    val expandedIds = remember(root, selectedCategoryId) {
        mutableStateListOf<Int>().apply { addAll(root.collectPathTo(selectedCategoryId).map { it.id }) }
    }
    val children = root.children.orEmpty()
    // Starts on the top-level child that contains the selection; a negative index, meaning no
    // match, becomes the first row.
    val listState = rememberLazyListState(root.indexOfChildContaining(selectedCategoryId).coerceAtLeast(0))
    val scope = rememberCoroutineScope()
    val listener = remember(expandedIds, children) {
        object : CategoryExpandListener {
            /**
             * onExpand reports a group that was open, so its id leaves the set and the group
             * closes; onCollapse does the reverse.
             */
            override fun onExpand(categoryId: Int) {
                expandedIds.remove(categoryId)
            }

            override fun onCollapse(categoryId: Int) {
                expandedIds.add(categoryId)
            }

            override fun onScrollTo(positionInRoot: Offset, rootId: Int) {
                // Scrolls to the top-level row holding rootId, not to the nested group; an unknown
                // rootId does nothing.
                val index = children.indexOfFirst { it.id == rootId }
                if (index >= 0) scope.launch { listState.animateScrollToItem(index) }
            }
        }
    }
    ScrollableBottomSheet {
        LazyColumn(state = listState) {
            // Keyed by id so each row keeps its state when the list changes.
            items(children, key = { it.id }) { category ->
                ExpandCategory(
                    rootId = category.id,
                    category = category,
                    selectedCategoryId = selectedCategoryId,
                    stateListener = listener,
                    isExpandable = { it.id in expandedIds },
                    onCategoryClick = onSelect,
                )
            }
        }
    }
}
