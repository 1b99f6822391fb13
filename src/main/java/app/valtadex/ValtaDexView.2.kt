package app.valtadex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.F
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bannermodel.EventBanner
import eventmodel.ShoppingEvent
import image.ImageSize
import imageview.companyImageWithTransform
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clickableItem
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfiniteHorizontalPager
import kr.co.dralero.valrazo.presentation.view.compose.pager.InfinitePagerIndicator
import kr.co.dralero.valrazo.presentation.view.compose.pager.rememberInfinitePagerState
import palette.eventBackgroundColor

@Composable
fun ValtaDexView(
    event: ShoppingEvent,
    modifier: Modifier = Modifier,
    onItemClick: ((EventBanner, Int) -> Unit)? = null,
    onMoreClick: ((EventBanner, Int) -> Unit)? = null,
) {
    Column(modifier = modifier.background(eventBackgroundColor)) {
        // Both sides must be positive: a zero height would divide by zero, and Compose's
        // aspectRatio rejects a ratio that is not above zero.
        val imageModifier = if (event.displaySize.width > 0 && event.displaySize.height > 0) {
            // Float division keeps fractional ratios, e.g. 750 by 500 gives 1.5 rather than 1.
            Modifier.h().aspectRatio(event.displaySize.width / event.displaySize.height.toFloat())
        } else {
            // Falls back to a 2:1 ratio when the event has no display size
            Modifier.h().aspectRatio(2f)
        }

        // The page count is read through a lambda, so it follows the current banner list size.
        val pagerState = rememberInfinitePagerState { event.bannerList.size }

        InfiniteHorizontalPager(
            state = pagerState,
            modifier = imageModifier,
            userScrollEnabled = true
        ) { page ->
            val banner = event.bannerList[page]
            // The placeholder is painted behind the image, so it shows until the banner loads.
            companyImageWithTransform(
                imageModel = banner.bannerImageUrl,
                null,
                imageSize = ImageSize.ORIGINAL,
                modifier = Modifier
                    .f()
                    .paint(
                        painter = painterResource(id = R.drawable.img_placeholder),
                        contentScale = ContentScale.k()
                    )
                    .trackImpression(banner) { onItemClick?.invoke(banner, page) }
                    .clickableItem { onMoreClick?.invoke(banner, page) },
                contentScale = ContentScale.a()
            )
        }

        // With a single banner there is nothing to page between, so the spacer and indicator are
        // left out.
        if (pagerState.pageCount > 1) {
            Spacer(
                modifier = Modifier.w(4.dp)
            )

            InfinitePagerIndicator(
                state = pagerState,
                modifier = Modifier
                    .h()
                    .F()
                    .padding(vertical = 8.dp)
            )
        }
    }
}
