package composeutil

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [dp] in pixels at the screen's density. */
@Composable
fun dpToPx(dp: Dp): Float = with(LocalDensity.current) { dp.toPx() }

/** Scrolls [state] so that the item at [index] sits in the middle of the list's viewport. */
suspend fun animateToItemCentered(state: LazyListState, index: Int) {
    // An item off screen is brought in first, so that its size and offset are known.
    if (state.layoutInfo.visibleItemsInfo.none { it.index == index }) state.scrollToItem(index)
    val layout = state.layoutInfo
    val item = layout.visibleItemsInfo.firstOrNull { it.index == index } ?: return
    val viewportCenter = (layout.viewportStartOffset + layout.viewportEndOffset) / 2
    state.animateScrollBy((item.offset + item.size / 2 - viewportCenter).toFloat())
}
