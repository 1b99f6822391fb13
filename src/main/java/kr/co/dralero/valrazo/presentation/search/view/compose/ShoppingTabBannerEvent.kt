/*
 * Draws a titled banner section on the search shopping tab: a bold heading above a looping
 * horizontal pager with one network image per entry of event.banners, and a page indicator below
 * it when there is more than one page. The pager's height comes from the width and height in
 * event.size, so every page shares one aspect ratio. Each banner reports impressions and clicks to
 * the caller's onIntent callback as SearchEntranceIntent values that carry the page index. A
 * preview shows a single banner with a 1080x480 size.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import android.util.Size

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.singleClickable as onClick
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel.SearchEntranceIntent
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfiniteHorizontalPager
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfiniteHorizontalPagerIndicator
import kr.co.dralero.valrazo.presentation.view.compose.pager.rememberInfinitePagerState

import density.textDp as dpToSp
import app.entity.PopularDealEventEntity
import image.ImageSize
import app.image.coil.imageWithStateCallbacks as NetworkImage
import ui.placeholder.PlaceholderImage
import shopping.model.PopularDealEvents
import app.ui.theme.ThemeColors.background as sectionBackgroundColor
import app.ui.theme.ThemeColors.textPrimary as titleTextColor

/**
 * The caller's modifier is applied to the outer Column before the section background, so any
 * padding the caller passes sits outside the colored area. The title, the pager and the optional
 * indicator are stacked top to bottom.
 */
@Composable
fun ShoppingTabBannerEvent(
    event: PopularDealEvents,
    modifier: Modifier = Modifier,
    onIntent: ((SearchEntranceIntent) -> Unit)? = null
) {
    // Only the Column gets the background color, so the title, the pager and the indicator below
    // it all share the same backdrop.
    Column(modifier = modifier.background(sectionBackgroundColor)) {
        Text(
            text = "인기 기획전",
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
            color = titleTextColor,
            fontSize = dpToSp(17),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
        )
        // Falls back to a 2:1 ratio when the display size is not usable
        val boxWithConstraintsModifier = if (
            event.size.getWidth() > 0 &&
            event.size.getHeight() > 0
        ) {
            // Only the height is converted to Float, so the Int width is divided as a Float and no
            // fraction is lost, e.g. 1080 / 480f gives 2.25 instead of the 2 that integer division
            // would give. The pager then fills the width and takes width / 2.25 as its height.
            Modifier.fillMaxWidth()
                .aspectRatio(
                    ratio = event.size.getWidth() / event.size.getHeight()
                        .toFloat()
                )
        } else {
            Modifier.fillMaxWidth()
                .aspectRatio(ratio = 2f)
        }
        // The count is handed over as a lambda rather than as a number, so the pager state reads
        // event.banners.size each time it needs it instead of keeping the size from its first
        // call.
        val pageCount = {
            event.banners.size
        }
        // The remembered state is shared by the pager and the indicator below, which keeps the
        // highlighted dot in step with the visible banner.
        val pagerState = rememberInfinitePagerState(pageCount = pageCount)
        // pageContent indexes banners directly with page, so every page it is handed
        // must fall in 0 until the list size. The paint modifier draws the placeholder behind the
        // network image, and ContentScale.Inside never enlarges it past its own size. Impression
        // and click intents carry the same page index and banner, and nothing is sent when
        // onIntent is null.
        InfiniteHorizontalPager(
            state = pagerState,
            modifier = boxWithConstraintsModifier,
            true,
            pageContent = { page ->
                val bannerEvent = event.banners[page]
                val placeHolder = PlaceholderImage.placeholderResId
                val painterPlaceholder = painterResource(placeHolder)
                NetworkImage(
                    model = bannerEvent.bannerImageUrl,
                    null,
                    modifier = Modifier
                        .fillMaxSize()
                        .paint(
                            painter = painterPlaceholder,
                            contentScale = ContentScale.Inside
                        )
                        .trackImpression(
                            key = bannerEvent,
                            onImpression = {
                                onIntent?.invoke(
                                    SearchEntranceIntent.ShoppingTabBannerImpression(
                                        page,
                                        bannerEvent
                                    )
                                )
                            }
                        )
                        .onClick {
                            // Clicks go through singleClickable, imported here under the name
                            // onClick, and send the same page and banner as the impression, so the
                            // two events can be matched by index.
                            onIntent?.invoke(
                                SearchEntranceIntent.ShoppingTabBannerClick(
                                    page,
                                    bannerEvent
                                )
                            )
                        },
                    imageSize = ImageSize.ORIGINAL,
                    contentScale = ContentScale.Crop
                )
            }
        )
        // The 4 dp spacer and the indicator are added together, and only when the state reports
        // more than one real page; with a single banner neither is drawn, so the section ends at
        // the pager.
        if (pagerState.realPageCount > 1) {
            Spacer(modifier = Modifier.height(4.dp))
            InfiniteHorizontalPagerIndicator(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 8.dp)
            )
        }
    }
}

@Preview
@Composable
fun ShoppingTabBannerEventPreview() {
    // The 1080x480 size passes the positive check, which gives the pager a 2.25 ratio. With one
    // banner in the list, the indicator branch is skipped, and onIntent is left null.
    ShoppingTabBannerEvent(
        PopularDealEvents(
            banners = listOf(
                PopularDealEventEntity(
                    eventId = 0,
                    bannerImageUrl = "https://picsum.photos/300/300",
                    type = PopularDealEventEntity.PopularDealType.SHOPPING_TAB
                )
            ),
            size = Size(1080, 480)
        )
    )
}
