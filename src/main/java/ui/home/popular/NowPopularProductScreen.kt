/*
 * Renders a recommendation section: a header with title, subtitle and a more button, followed by a
 * carousel of items when the list is not empty. State is read through a lambda, and each read
 * calls the provider again. Clicks, impressions, layout coordinates and scroll-state changes are
 * passed to the caller unchanged. A preview builds a fixed state with five items made from one
 * sample entity.
 */
package ui.home.popular

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import common.model.RecommendationItem
import kotlinx.coroutines.flow.MutableStateFlow
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.home.viewmodel.NowPopularProductViewModel as HomeNowPopularViewModel
import recommendation.RecommendationBrandEntity
import recommendation.RecommendationGoodsEntity
import recommendation.RecommendationsEntity

/**
 * uiState is called on every property read, including inside onMoreClick, so the more link is read
 * at click time rather than when the section was composed.
 */
@Composable
fun NowPopularProductSection(
    uiState: () -> HomeNowPopularViewModel.HomeNowPopularProductUiState,
    onShowMore: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: ((Boolean) -> Unit)? = {},
) {
    // Puts 16dp above and 32dp below the section and 16dp between header and carousel, with
    // children aligned to the start edge.
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        RecommendationHeader(
            title = uiState().title,
            subTitle = uiState().subTitle,
            hasMore = uiState().hasMore,
            onMoreClick = {
                onShowMore(uiState().moreButtonLink)
            },
        )
        // With an empty list only the header is shown; the carousel is not composed, so it sends
        // no click, impression, layout or scroll callbacks.
        if (uiState().recommendations.isNotEmpty()) {
            // onScrollInProgressChanged is nullable with an empty-lambda default; a caller passing
            // null gets a no-op here, because the carousel takes a non-null function.
            RecommendationCarousel(
                requestId = uiState().requestId,
                items = uiState().recommendations,
                onClickItem = {
                    recommendationItem: RecommendationItem, index: Int ->
                    onItemClick(recommendationItem, index)
                },
                onImpressionItem = { recommendationItem, index ->
                    onItemImpression(recommendationItem, index)
                },
                onLayoutResult = onGloballyPositioned,
                onScrollInProgressChanged = onScrollInProgressChanged ?: {},
            )
        }
    }
}

@Preview
@Composable
fun NowPopularProductSectionPreview() {
    // The state is wrapped in a MutableStateFlow so the preview can pass { uiState.value } the
    // same way a live caller would; the value is not changed afterwards.
    val uiState = MutableStateFlow(
        HomeNowPopularViewModel.HomeNowPopularProductUiState(
            isError = false,
            requestId = "1234",
            title = "지금 많이 보는 제품",
            highlightKeywords = emptyMap(),
            subTitle = "요즘 인기있어요",
            hasMore = true,
            recommendations = listOf(
                RecommendationItem.fromEntity(sampleProduct()),
                RecommendationItem.fromEntity(sampleProduct()),
                RecommendationItem.fromEntity(sampleProduct()),
                RecommendationItem.fromEntity(sampleProduct()),
                RecommendationItem.fromEntity(sampleProduct()),
            ),
        ),
    )
    // onScrollInProgressChanged is omitted, so the default empty lambda applies.
    NowPopularProductSection(
        uiState = { uiState.value },
        onShowMore = { },
        onItemClick = { _, _ -> },
        onItemImpression = { _, _ -> },
        onGloballyPositioned = { },
    )
}

/**
 * Builds an entity with only goods filled in and most optional fields null; the preview converts
 * it five times, so every carousel entry is identical.
 */
fun sampleProduct() = RecommendationsEntity(
    requestId = "1234",
    rank = null,
    source = "goods",
    type = "recommendation",
    adSource = null,
    adPurchaseId = null,
    product = null,
    goods = RecommendationGoodsEntity(
        id = 9937,
        goodsType = "NORMAL",
        brand = RecommendationBrandEntity(
            "리얼베리어",
        ),
        products = null,
        name = "시카릴리프 RX 페이드인 세럼",
        imageUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRyslWKK5sOg_WYCxkgKNwm1MKWT4Pt0qOg_A&s",
        price = 24900,
        discountRate = 61,
        discountPrice = null,
        avgRatings = 4.48,
        reviewCount = 665,
        isSoldout = false,
        badges = null,
        stamp = null,
        orderableGoodsStat = null,
    ),
    achievement = null,
    review = null,
    features = null,
    reason = null,
    score = 0.0,
)
