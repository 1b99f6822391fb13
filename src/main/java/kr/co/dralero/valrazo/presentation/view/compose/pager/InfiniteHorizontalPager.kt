/*
 * Builds a horizontal pager that looks endless by laying out many repeated blocks of the real
 * pages and mapping every pager index back to a real page with modulo realPageCount. The pager
 * composables lay out the pages, then attach SupportInfiniteScroll and SupportAutoScroll to the
 * same InfinitePagerState. SupportInfiniteScroll jumps from the first or last block back toward
 * the middle. SupportAutoScroll advances one page per interval while no drag is in progress.
 * SupportUserSwipe reports drag-started page changes through onSwipe as real page indices.
 */
package kr.co.dralero.valrazo.presentation.view.compose.pager

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.ui.paging.PagingIndicator as HorizontalPagerIndicator

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Default wait, in milliseconds, before each auto-scroll step; used for any page that
 * autoScrollIntervals has no entry for.
 */
const val DEFAULT_INTERVAL_MILLIS = 3000L
/**
 * Default length, in milliseconds, of the slide animation; SupportInfiniteScroll also adds it to
 * its wait so a running slide can finish before the jump.
 */
const val DEFAULT_DURATION_MILLIS = 300L

/**
 * Preview with five items that auto-scroll, with an indicator below that shares the same
 * pagerState and so tracks the same page.
 */
@Preview
@Composable
fun InfiniteHorizontalPagerPreview() {
    val items = listOf("item", "count", "is", "5", "!!!")
    Column {
        val pagerState = rememberInfinitePagerState { items.size }
        InfiniteHorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            autoScroll = true,
            pageSpacing = 1.dp,
        ) { index ->
            Text(
                text = items[index],
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = Color.Black)
                    .padding(20.dp),
                color = Color.White,
            )
        }
        InfiniteHorizontalPagerIndicator(state = pagerState)
    }
}

@Composable
fun rememberInfinitePagerState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    pageCount: () -> Int,
): InfinitePagerState = rememberSaveable(saver = InfinitePagerState.Saver) {
    // Runs only on first composition; afterwards InfinitePagerState.Saver restores the state,
    // including after configuration changes.
    InfinitePagerState(initialPage, initialPageOffsetFraction, pageCount)
}.apply {
    // Runs on every composition so that a restored state still reads the caller's latest pageCount
    // lambda rather than the one captured when it was created.
    pageCountState.value = pageCount
}

@Composable
fun InfiniteHorizontalPager(
    state: InfinitePagerState,
    modifier: Modifier = Modifier,
    autoScroll: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    autoScrollInterval: Long = DEFAULT_INTERVAL_MILLIS,
    autoScrollIntervals: LongArray = LongArray(state.realPageCount) { autoScrollInterval },
    slideDuration: Long = DEFAULT_DURATION_MILLIS,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    onSwipe: (Int, Int) -> Unit = { _, _ -> },
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Scrolling is disabled when there are fewer than two real pages. A non-null key is paired
    // with the block number, because the same real page repeats in every block. For example, with
    // 5 real pages, index 12 gets key(2) to 2, so keys stay unique. Content receives only the real
    // index.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled && state.realPageCount > 1,
        reverseLayout = reverseLayout,
        key = if (key == null) null else { index -> key(index % state.realPageCount) to index / state.realPageCount },
        pageNestedScrollConnection = pageNestedScrollConnection,
        pageContent = { index ->
            pageContent(this, index % state.realPageCount)
        },
    )
    // infinite scrolling
    SupportInfiniteScroll(
        pagerState = state,
        autoScroll = autoScroll,
        duration = slideDuration,
    )
    // The intervals default is sized from realPageCount when it is evaluated. Pages beyond its
    // length fall back to autoScrollInterval inside SupportAutoScroll.
    SupportAutoScroll(
        pagerState = state,
        autoScroll = autoScroll,
        interval = autoScrollInterval,
        intervals = autoScrollIntervals,
        duration = slideDuration,
        swipe = onSwipe,
    )
}

@Composable
fun InfiniteHorizontalPagerIndicator(state: InfinitePagerState, modifier: Modifier = Modifier) {
    val pageCount = state.realPageCount
    // a page count of 0 must not be used as a divisor
    val currentPage = state.realPageCount.takeIf { it > 0 }?.let { state.currentPage % it } ?: 0
    // currentPage is reduced to the range 0 until pageCount, so the indicator only ever sees real
    // positions.
    HorizontalPagerIndicator(modifier, pageCount, currentPage)
}

@Composable
fun InfiniteHorizontalPagerInfiniteIndex(
    state: InfinitePagerState,
    modifier: Modifier = Modifier,
    autoScroll: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: TargetedFlingBehavior = PagerDefaults.flingBehavior(state = state),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    autoScrollInterval: Long = DEFAULT_INTERVAL_MILLIS,
    autoScrollIntervals: LongArray = LongArray(state.realPageCount) { autoScrollInterval },
    slideDuration: Long = DEFAULT_DURATION_MILLIS,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    onSwipe: (Int, Int) -> Unit = { _, _ -> },
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    // Same as InfiniteHorizontalPager, except pageContent receives the raw pager index rather than
    // the real index, and beyondBoundsPageCount is passed through as beyondViewportPageCount.
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled && state.realPageCount > 1,
        reverseLayout = reverseLayout,
        key = if (key == null) null else { index -> key(index % state.realPageCount) to index / state.realPageCount },
        pageNestedScrollConnection = pageNestedScrollConnection,
        pageContent = { index ->
            pageContent(this, index)
        },
    )
    // infinite scrolling
    SupportInfiniteScroll(
        pagerState = state,
        autoScroll = autoScroll,
        duration = slideDuration,
    )
    SupportAutoScroll(
        pagerState = state,
        autoScroll = autoScroll,
        interval = autoScrollInterval,
        intervals = autoScrollIntervals,
        duration = slideDuration,
        swipe = onSwipe,
    )
}

/**
 * moves the pager back toward the middle when it reaches the first or the last block of pages.
 */
@Composable
fun SupportInfiniteScroll(
    pagerState: InfinitePagerState,
    autoScroll: Boolean,
    duration: Long,
) {
    // With zero or one real page there is nothing to wrap, and the modulo arithmetic elsewhere
    // would not be meaningful.
    if (pagerState.realPageCount < 2) return
    // Keyed on currentPage, so any page change cancels a pending jump and starts a new check.
    LaunchedEffect(pagerState.currentPage) {
        // With 5 real pages, page 3 in the first block becomes 250003. Page 500002 (block 100000
        // or later) becomes 250002. Both keep the same real page; any other page maps to itself.
        val target = when (pagerState.currentPage) {
            in 0 until pagerState.realPageCount ->
                pagerState.currentPage + pagerState.realPageCount * 50000
            in pagerState.realPageCount * 100000 until pagerState.pageCount ->
                pagerState.currentPage - pagerState.realPageCount * 50000
            else -> pagerState.currentPage
        }
        // When auto scroll is on, this waits for the slide animation plus 100 ms, so the jump does
        // not cut off the animation. Otherwise it waits only 100 ms.
        delay((if (canAutoScroll(pagerState, autoScroll)) duration else 0L) + 100L)
        // Jumps without animation only when a jump is actually needed.
        if (pagerState.currentPage != target) {
            pagerState.scrollToPage(target)
        }
    }
}

@Composable
fun SupportAutoScroll(
    pagerState: InfinitePagerState,
    autoScroll: Boolean,
    interval: Long,
    intervals: LongArray,
    duration: Long,
    swipe: (Int, Int) -> Unit = { _, _ -> },
) {
    // Shared between the auto-scroll loop and SupportUserSwipe. It separates page changes that
    // follow a drag from those made by the loop.
    var isUserSwipe by remember { mutableStateOf(false) }
    if (!canAutoScroll(pagerState, autoScroll)) {
        // User swipes are reported with auto scroll off too.
        SupportUserSwipe(pagerState, { isUserSwipe }, swipe) { isUserSwipe = it }
        return
    }
    // Restarting the effect on every drag change stops the timer while the user holds the pager
    // and restarts a full interval after release.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    LaunchedEffect(isDragged) {
        // collectLatest cancels the running loop when dragged changes. A true value then leaves
        // the loop cancelled until the drag ends.
        snapshotFlow { isDragged }.collectLatest { dragged ->
            if (dragged) return@collectLatest
            while (true) {
                val page = pagerState.currentPage
                // Wait time is chosen by real page. With intervals [1000, 5000] and page 250001,
                // it waits 5000 ms. canAutoScroll has already ensured realPageCount is above 1.
                delay(intervals.getOrElse(page % pagerState.realPageCount) { interval })
                // Cleared before animating, so the next page change is not reported to swipe as a
                // user swipe.
                isUserSwipe = false
                pagerState.animateScrollToPage(page + 1, animationSpec = tween(duration.toInt()))
            }
        }
    }
    SupportUserSwipe(
        pagerState = pagerState,
        isUserSwipe = { isUserSwipe },
        swipe = swipe,
        userSwipe = { isUserSwipe = it },
    )
}

@Composable
fun SupportUserSwipe(
    pagerState: InfinitePagerState,
    isUserSwipe: () -> Boolean,
    swipe: (Int, Int) -> Unit = { _, _ -> },
    userSwipe: (Boolean) -> Unit = {},
) {
    // Plain remembered value, not snapshot state. The two effects below read and write it to know
    // the page the last change started from.
    var previousPage = remember { pagerState.currentPage }
    // Every drag start records the page being left and marks the next page change as user-driven.
    LaunchedEffect(pagerState.interactionSource) {
        pagerState.interactionSource.interactions.collectLatest { interaction ->
            if (interaction is DragInteraction.Start) {
                previousPage = pagerState.currentPage
                userSwipe(true)
            }
        }
    }
    LaunchedEffect(pagerState) {
        // Each page change updates previousPage, but swipe is called only when a drag flagged it.
        // For example, with 5 real pages, 250004 → 250005 calls swipe(4, 0), and the flag is then
        // cleared.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (isUserSwipe()) {
                val from = previousPage % pagerState.realPageCount
                swipe(from, page % pagerState.realPageCount)
                userSwipe(false)
            }
            previousPage = page
        }
    }
}

/**
 * Auto scroll needs at least two real pages as well as the caller's flag. Both SupportAutoScroll
 * and the jump delay in SupportInfiniteScroll use this check.
 */
private fun canAutoScroll(pagerState: InfinitePagerState, autoScroll: Boolean): Boolean =
    pagerState.realPageCount > 1 && autoScroll
