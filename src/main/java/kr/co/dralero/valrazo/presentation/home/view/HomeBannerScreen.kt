/*
 * Shows the home banners as a horizontal pager with a page counter and turns a page after each
 * interval while the screen is resumed and there is more than one banner. Three effects run beside
 * the pager: the rolling loop, a watcher of the settled page that reports swipes and impressions,
 * and a forwarder of the scrolling flag. Tapping a page reports the banner and opens its link, and
 * tapping the counter passes the current page.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import app.home.model.Brand
import app.home.model.HomeBanner
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay

/**
 * The home page's rolling banners: one page a banner, turning every few seconds while the page is
 * resumed. The counter opens the full banner list.
 */
@Composable
fun HomeBannerScreen(
    banners: () -> List<Brand>,
    isPageResumed: Boolean,
    onMoreClick: (Int) -> Unit,
    onSwipe: (Int, Int) -> Unit,
    onImpression: (Brand, Int, Int) -> Unit,
    onClick: (Brand, Int, Int) -> Unit,
    onLinkClick: (Uri) -> Unit,
    onPositioned: (LayoutCoordinates) -> Unit,
    onScrollInProgressChange: (Boolean) -> Unit,
) {
    val items = banners()
    // With no banners, nothing is composed and none of the effects below start.
    if (items.isEmpty()) return
    val pagerState = rememberPagerState { items.size }

    LaunchedEffect(isPageResumed, items.size) {
        // The loop uses the values captured when the effect started, and a change in either key
        // restarts it. Example with 3 banners on page 2: (2 + 1) % 3 = 0, so the pager wraps to
        // the first page.
        while (isPageResumed && items.size > 1) {
            delay(ROLLING_INTERVAL_MILLIS)
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % items.size)
        }
    }
    val currentItems = rememberUpdatedState(items)
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current settled page first, so the first pass logs an impression
        // but no swipe. Settling later from page 0 to page 1 calls onSwipe(0, 1) and then logs the
        // impression for page 1.
        var previousPage = pagerState.settledPage
        snapshotFlow { pagerState.settledPage }.collect { page ->
            if (page != previousPage) onSwipe(previousPage, page)
            previousPage = page
            // This effect runs once per pager state, so it reads the latest list through
            // rememberUpdatedState, and getOrNull skips a page that lies past a shorter list.
            currentItems.value.let { list -> list.getOrNull(page)?.let { onImpression(it, page, list.size) } }
        }
    }
    LaunchedEffect(pagerState.isScrollInProgress) {
        // Reports false on the first composition, then reports each change of the flag.
        onScrollInProgressChange(pagerState.isScrollInProgress)
    }

    Box(modifier = Modifier.fillMaxWidth().onGloballyPositioned(onPositioned)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            val banner = items[page]
            imageWithStateCallbacks(
                banner.imageUrl(),
                null,
                imageSize = ImageSize.ORIGINAL,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clickable {
                        // The banner is reported before its landing link is parsed and opened.
                        onClick(banner, page, items.size)
                        onLinkClick(banner.landingLink.toUri())
                    },
                contentScale = ContentScale.Crop,
            )
        }
        // The counter is one-based: on page 0 of 5 it reads "1 / 5 +", while its tap passes the
        // zero-based page.
        Text(
            text = "${pagerState.currentPage + 1} / ${items.size} +",
            color = Color.White,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(12.dp)
                .clickable { onMoreClick(pagerState.currentPage) },
        )
    }
}

/**
 * Only these two banner kinds give an image URL; any other Brand yields null.
 */
private fun Brand.imageUrl(): String? = when (this) {
    is HomeBanner.NormalBanner -> mainImageUrl
    is HomeBanner.PopupStoreBanner -> mainImageUrl
    else -> null
}
