/*
 * Compose previews that lay out horizontally scrolling controls with different item sizes, gaps
 * and side paddings, and place HDSPelroRix under each one. Each scrolling control gets its state
 * from a remember call, and that same state object is passed to the HDSPelroRix call directly
 * below it, which is the only link between the two. The previews cover a plain Row with
 * horizontalScroll, LazyRow, the foundation HorizontalPager and the Accompanist HorizontalPager.
 * One further preview passes raw Float values instead of a state. The dp values in the modifiers
 * are what set up each case named in the captions.
 */
package pelrorix.preview

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager as AccompanistHorizontalPager
import com.google.accompanist.pager.rememberPagerState as rememberAccompanistPagerState
import color.BannerBackground
import color.BannerLabelColor
import app.ui.theme.ThemeColors.surface as CardBackground
import color.NoSpacingRowBackground
import color.PageLabelColor
import color.SidePaddingRowBackground
import color.SpacedRowBackground
import kotlin.ranges.coerceAtMost

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
fun PreviewPageScrollWithRow() {
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "100dp 짜리 아이템 10개가 여백 없이 나와요",
            modifier = Modifier.padding(8.dp)
        )
        // Remembered across recompositions so the scroll offset survives, and the same instance
        // must go to both the Row and HDSPelroRix.
        val scrollState = rememberScrollState()
        // Content is 10 × 100dp = 1000dp with no gaps, so the scroll range is that width minus the
        // viewport width, in pixels.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.horizontalScroll(
                scrollState
            )
        ) {
            for (i in 0..9) {
                // size comes before background and padding, so the colour fills the whole 100dp
                // square and the 16dp padding only insets the label.
                Text(
                    text = "Page $i",
                    modifier = Modifier
                        .size(100.dp)
                        .background(NoSpacingRowBackground)
                        .padding(16.dp),
                    color = PageLabelColor
                )
            }
        }
        // Gets the same scrollState as the Row above. align(CenterHorizontally) overrides the
        // Column's Start alignment for this child only.
        HDSPelroRix(
            scrollState,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = "100dp 짜리 아이템 10개가 여백 없이 나와요. 단 좌우여백이 있어요",
            modifier = Modifier.padding(8.dp)
        )
        val scrollState2 = rememberScrollState()
        // padding comes after horizontalScroll, so the 12dp side gaps are part of the scrolled
        // content. They scroll away with the items, and the content grows to 1000 + 24 = 1024dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .horizontalScroll(
                    scrollState2
                )
                .padding(start = 12.dp, end = 12.dp)
        ) {
            for (i in 0..9) {
                Text(
                    text = "Page $i",
                    modifier = Modifier
                        .size(100.dp)
                        .background(SidePaddingRowBackground)
                        .padding(16.dp),
                    color = PageLabelColor
                )
            }
        }
        HDSPelroRix(
            scrollState2,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = "100dp 짜리 아이템 10개가 여백 8 나와요. 좌우여백 12도 있어요",
            modifier = Modifier.padding(8.dp)
        )
        val scrollState3 = rememberScrollState()
        // spacedBy(8.dp) puts 8dp only between neighbours, not at the ends, so the content is 1000
        // + 9 × 8 + 24 = 1096dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .horizontalScroll(
                    scrollState3
                )
                .padding(start = 12.dp, end = 12.dp)
        ) {
            for (i in 0..9) {
                Text(
                    text = "Page $i",
                    modifier = Modifier
                        .size(100.dp)
                        .background(SpacedRowBackground)
                        .padding(16.dp),
                    color = PageLabelColor
                )
            }
        }
        HDSPelroRix(
            scrollState3,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Shows setups where two small items leave little or nothing to scroll, across a pager, a Row and
 * a LazyRow.
 */
@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
fun PreviewPageScrollUnExpected() {
    Column {

        Text(
            text = "80dp 짜리 아이템이 있는데 2개라 스크롤 영역이 애매해요",
            modifier = Modifier.padding(8.dp)
        )

        // Screen width from the current configuration, used both to size the item and to compute
        // the pager's end padding.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val horizontalPadding = 12.dp
        // Item is 80dp wide unless the screen cannot fit it next to the paddings
        val itemWidth = 80.dp.coerceAtMost(screenWidth - horizontalPadding * 2 - 8.dp * 2)
        // The foundation pager state takes its page count as a lambda, giving two pages here.
        val pagerState = rememberPagerState { 2 }
        // Pages keep the default fill size, so each page is the viewport minus both content
        // paddings: screenWidth − 12 − (screenWidth − itemWidth − 12) = itemWidth. On a 360dp
        // screen that gives 80dp pages and an end padding of 268dp.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(
                start = horizontalPadding,
                end = screenWidth - itemWidth - horizontalPadding
            ),
            pageSpacing = 8.dp
        ) { page ->
            Text(
                text = "Page $page",
                modifier = Modifier
                    .width(itemWidth)
                    .height(80.dp)
                    .background(CardBackground, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                color = PageLabelColor
            )
        }
        HDSPelroRix(
            pagerState,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )

        val scrollState = rememberScrollState()
        // fillMaxWidth before horizontalScroll makes the viewport the full width, while the
        // content is only 2 × 80 + 8 + 24 = 192dp. On any wider screen the scroll state therefore
        // has a range of 0.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(scrollState)
                .padding(start = 12.dp, end = 12.dp)
        ) {
            for (i in 0..1) {
                Text(
                    text = "Page $i",
                    modifier = Modifier
                        .size(80.dp)
                        .background(CardBackground)
                        .padding(16.dp),
                    color = PageLabelColor
                )
            }
        }
        HDSPelroRix(
            scrollState,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )

        val lazyListState = rememberLazyListState()
        // Content is 20 + 80 + 8 + 80 + 20 = 208dp, so on any screen wider than that the list does
        // not scroll.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(2) { index ->
                Text(
                    text = "Page $index",
                    modifier = Modifier
                        .size(80.dp)
                        .padding(16.dp)
                )
            }
        }
        HDSPelroRix(
            lazyListState,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * widthDp = 320 fixes the preview width, so every HDSPelroRix row is laid out at the same width.
 */
@Preview(widthDp = 320)
@Composable
fun PreviewPageScrollWithFloat() {
    Column (
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // 0..10 is inclusive, which gives eleven rows with values from 0f to 1f in steps of 0.1f.
        // These are Float products, so they carry Float rounding.
        for (i in 0..10) {
            HDSPelroRix(i * 0.1f)
        }
    }
}

/**
 * Sets the Accompanist pager beside foundation pagers at 320dp. The two opt-ins cover the
 * experimental pager APIs of both libraries.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Preview(widthDp = 320)
@Composable
fun PreviewPageScrollWithHorizontalPager() {

    Column {

        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        Text(
            text = "화면 가득 배너 같은 느낌",
            modifier = Modifier.padding(8.dp)
        )

        // The Accompanist state carries no page count; the count is passed to the pager itself
        // instead.
        val pagerState = rememberAccompanistPagerState()
        // With no content padding, each page fills the whole viewport width.
        AccompanistHorizontalPager(
            count = 5,
            state = pagerState
        ) { page ->
            Text(text = "Page $page")
        }

        HDSPelroRix(
            pagerState,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = "화면 가득 배너 같은 느낌인데 배너간의 간격이 있음",
            modifier = Modifier.padding(8.dp)
        )

        val pagerState2 = rememberPagerState { 5 }
        // Pages fill the viewport here too, with 8dp between neighbouring pages that shows only
        // while swiping.
        HorizontalPager(
            state = pagerState2,
            pageSpacing = 8.dp
        ) { page ->
            Text(text = "Page $page")
        }

        HDSPelroRix(
            pagerState2,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )

        Text(
            text = "카드형태의 촘촘 붙는 형태",
            modifier = Modifier.padding(8.dp)
        )

        val horizontalPadding = 12.dp
        // Card is 300dp wide unless the screen cannot fit it next to the paddings
        val itemWidth = 300.dp.coerceAtMost(screenWidth - horizontalPadding * 2 - 8.dp * 2)
        // With a 320dp screen width, itemWidth = min(300, 320 − 24 − 16) = 280dp and the end
        // padding is 320 − 280 − 12 = 28dp. Each fill-sized page is then exactly 280dp, and 28 − 8
        // = 20dp of the next card shows at the right.
        val pagerState3 = rememberPagerState { 5 }
        HorizontalPager(
            state = pagerState3,
            contentPadding = PaddingValues(
                start = horizontalPadding,
                end = screenWidth - itemWidth - horizontalPadding
            ),
            pageSpacing = 8.dp
        ) { page ->
            Text(
                text = "Page $page",
                modifier = Modifier
                    .width(itemWidth)
                    .height(100.dp)
                    .background(BannerBackground, RoundedCornerShape(8.dp))
                    .padding(16.dp),
                color = BannerLabelColor
            )
        }

        HDSPelroRix(
            pagerState3,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview
@Composable
fun PreviewPageScrollWithLazyRow() {
    Column {

        Text(
            text = "80dp 짜리 아이템 10개가 여백 없이 나와요",
            modifier = Modifier.padding(8.dp)
        )

        // Unlike ScrollState, LazyListState exposes the first visible item index and its offset
        // rather than one pixel offset.
        val lazyListState = rememberLazyListState()
        // No content padding or spacing, so ten 80dp items make 800dp of content.
        LazyRow(
            state = lazyListState
        ) {
            items(10) { index ->
                Text(
                    text = "Page $index",
                    modifier = Modifier
                        .size(80.dp)
                        .padding(16.dp)
                )
            }
        }

        HDSPelroRix(
            lazyListState,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = "80dp 짜리 아이템 10개가 여백 없이 나와요. 단 좌우여백이 있어요",
            modifier = Modifier.padding(8.dp)
        )

        val lazyListState2 = rememberLazyListState()
        // contentPadding belongs to the scrollable content. The first and last items rest 8dp from
        // the edges, and the content is 816dp.
        LazyRow(
            state = lazyListState2,
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp)
        ) {
            items(10) { index ->
                Text(
                    text = "Page $index",
                    modifier = Modifier
                        .size(80.dp)
                        .padding(16.dp)
                )
            }
        }

        HDSPelroRix(
            lazyListState2,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = "160x100 짜리 아이템 10개가 여백 12 나와요. 좌우여백 20도 있어요",
            modifier = Modifier.padding(8.dp)
        )
        val lazyListState3 = rememberLazyListState()
        // Items are 160dp wide with their padding inside that size, so the content is 10 × 160 + 9
        // × 12 + 40 = 1748dp.
        LazyRow(
            state = lazyListState3,
            contentPadding = PaddingValues(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(10) { index ->
                Text(
                    text = "Page $index",
                    modifier = Modifier
                        .size(160.dp, 100.dp)
                        .padding(16.dp)
                )
            }
        }
        // Placed under the widest list in this preview, so it has the largest scroll range of the
        // three LazyRow cases.
        HDSPelroRix(
            lazyListState3,
            Modifier
                .padding(10.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}
