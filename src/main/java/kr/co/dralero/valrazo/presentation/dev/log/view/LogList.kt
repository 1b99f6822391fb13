/*
 * Draws the log in a lazy column inside a Box, so the pause banner is laid over the top of the
 * list rather than pushing it down. Scrolling is driven by an effect keyed on the log list and the
 * scroll flag, and every size and colour comes from the defaults object.
 */
package kr.co.dralero.valrazo.presentation.dev.log.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import devlog.DevLog

/**
 * The overlay's log lines, each with its level letter in the level's colour. While scrollBottom is
 * on, the list follows the newest line; while paused, a bar says so over the list.
 */
@Composable
fun LogList(
    logs: List<DevLog>,
    isPaused: Boolean,
    isScrollBottom: Boolean,
    overlayLogDefaults: OverlayLogDefaults,
    searchQuery: String,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition. The effect below moves it.
    val listState = rememberLazyListState()
    // Restarts when logs differ by equality or the flag changes, cancelling any scroll still in
    // progress.
    LaunchedEffect(logs, isScrollBottom) {
        // The empty check matters: an empty list has lastIndex -1, which is not a valid item
        // index.
        if (isScrollBottom && logs.isNotEmpty()) {
            // Jumps without animation. With 50 entries it targets index 49, the newest.
            listState.scrollToItem(logs.lastIndex)
        }
    }
    Box(modifier = modifier.background(overlayLogDefaults.contentBackgroundColor)) {
        LazyColumn(state = listState) {
            // The index is not needed, since each row draws only from its own entry.
            itemsIndexed(logs) { _, log ->
                Row(
                    modifier = Modifier.padding(
                        horizontal = overlayLogDefaults.logHorizontalPadding,
                        vertical = overlayLogDefaults.logVerticalPadding,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    // take(1) keeps the first character of the level's name. The fixed size makes
                    // every badge the same square.
                    Text(
                        text = log.level.name.take(1),
                        modifier = Modifier
                            .size(overlayLogDefaults.logLevelSize)
                            .background(overlayLogDefaults.getLogColorForLevel(log.level)),
                        color = overlayLogDefaults.logLevelColor,
                        fontSize = overlayLogDefaults.logLevelTextSize.sp,
                    )
                    // Timestamp and message joined by one space, in the same colour as the level
                    // badge's background.
                    Text(
                        text = "${log.timestamp} ${log.message}",
                        modifier = Modifier.padding(start = overlayLogDefaults.logHorizontalPadding),
                        color = overlayLogDefaults.getLogColorForLevel(log.level),
                        fontSize = overlayLogDefaults.logTextSize.sp,
                    )
                }
            }
        }
        // Drawn after the list, so within the Box it lies on top of the first rows.
        if (isPaused) {
            Text(
                text = "PAUSED",
                modifier = Modifier
                    .fillMaxWidth()
                    .background(overlayLogDefaults.pausingBackgroundColor)
                    .padding(overlayLogDefaults.pausingPadding),
                color = overlayLogDefaults.pausingTextColor,
                fontSize = overlayLogDefaults.pausingTextSize.sp,
            )
        }
    }
}
