package kr.co.dralero.valrazo.presentation.view.compose.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * Pager state of InfiniteHorizontalPager: realPageCount items laid out over 100001 blocks of pages,
 * so the pager can keep scrolling either way; SupportInfiniteScroll moves it back from the first
 * and the last block. With fewer than two items there is one block.
 */
class InfinitePagerState(
    initialPage: Int = 0,
    initialPageOffsetFraction: Float = 0f,
    pageCount: () -> Int,
) : PagerState(initialPage, initialPageOffsetFraction) {
    val pageCountState = mutableStateOf(pageCount)

    val realPageCount: Int
        get() = pageCountState.value()

    override val pageCount: Int
        get() = if (realPageCount > 1) realPageCount * 100_001 else realPageCount

    companion object {
        val Saver: Saver<InfinitePagerState, *> = listSaver(
            save = { listOf(it.currentPage, it.currentPageOffsetFraction) },
            restore = { InfinitePagerState(it[0] as Int, it[1] as Float) { 0 } },
        )
    }
}
