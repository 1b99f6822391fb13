/*
 * Shows the view model's categories as a horizontal row of tappable icons and reports layout,
 * taps, scroll activity and reaching the end to the caller. Categories arrive through LiveData,
 * and one LazyListState is shared by two effects that watch the row's scrolling. Both effects
 * start only once the list is non-empty.
 */
package kr.co.dralero.valrazo.presentation.home.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.deal2.ShortcutEntity
import app.image.coil.imageWithStateCallbacks
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel

/**
 * The home page's row of shortcuts (the view model's categories). Reaching the row's end reports
 * the right margin's impression.
 */
@Composable
internal fun HomeShortcutBar(
    modifier: Modifier,
    homeViewModel: HomeViewModel,
    onPositioned: (LayoutCoordinates) -> Unit,
    onClick: (ShortcutEntity, Int) -> Unit,
    onMarginImpression: () -> Unit,
    onScrollInProgressChange: (Boolean) -> Unit,
) {
    // Reads as an empty list until the LiveData holds a value.
    val shortcuts by homeViewModel.categories.observeAsState(emptyList())
    // Returning before remember and the effects means an empty list draws nothing, starts no
    // effect and never calls onPositioned.
    if (shortcuts.isEmpty()) return
    val listState = rememberLazyListState()

    LaunchedEffect(listState) {
        // The end counts each time canScrollForward turns false: the sequence true, false, true,
        // false fires twice, and a first read of false fires at once.
        snapshotFlow { listState.canScrollForward }
            .distinctUntilChanged()
            .filter { !it }
            .collect { onMarginImpression() }
    }
    // Keyed on the flag, so the effect restarts on each change and also reports the first value,
    // false before any scroll.
    LaunchedEffect(listState.isScrollInProgress) {
        onScrollInProgressChange(listState.isScrollInProgress)
    }

    LazyRow(
        modifier = modifier.onGloballyPositioned(onPositioned),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The index passed to onClick is the item's position in the current list.
        itemsIndexed(shortcuts) { index, shortcut ->
            Column(
                modifier = Modifier.clickable { onClick(shortcut, index) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                imageWithStateCallbacks(shortcut.imageUrl, shortcut.title, modifier = Modifier.size(48.dp))
                Text(text = shortcut.title)
            }
        }
    }
}
