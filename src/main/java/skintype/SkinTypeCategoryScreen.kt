/*
 * Renders a recommendation section of a header over a carousel, both fed from a skin-type category
 * UI state, plus a preview that builds that state from sample entities. The section reads state
 * through a lambda, calling it again for each field, so it always sees the holder's current value.
 * A tap on the header's "more" control forwards the state's link. Item click, impression, layout
 * and scroll callbacks go to the carousel unchanged. The preview wraps fixed sample data in a
 * MutableStateFlow and passes a lambda that reads its value.
 */
package skintype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.home.viewmodel.SkinTypeCategoryViewModel
import common.model.RecommendationItem
import kotlinx.coroutines.flow.MutableStateFlow
import recommendation.RecommendationBrandEntity
import recommendation.RecommendationGoodsEntity
import recommendation.RecommendationsEntity

/**
 * onExpandedChange defaults to a no-op, so callers that ignore scrolling can omit it; when given,
 * it receives the carousel's scroll-in-progress flag.
 */
@Composable
internal fun SkinTypeCategorySection(
    uiState: () -> SkinTypeCategoryViewModel.HomeSkinTypeCategoryUiState,
    onShowMore: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onExpandedChange: (Boolean) -> Unit = {},
) {
    // The column pads 16dp above and 32dp below the section and puts 16dp between header and
    // carousel.
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // onMoreClick calls uiState() inside the click lambda, so the link comes from the state at
        // tap time, not from the state at composition.
        RecommendationHeader(
            title = uiState().title,
            highlightKeywords = uiState().highlightKeywords,
            onMoreClick = { onShowMore(uiState().moreButtonLink) },
            hasMore = uiState().hasMore,
            subTitle = uiState().subTitle,
        )

        // Item callbacks pass straight through, so the Int they report comes from
        // the carousel.
        RecommendationCarousel(
            requestId = uiState().requestId,
            items = uiState().recommendations,
            onClickItem = onItemClick,
            onImpressionItem = onItemImpression,
            onLayoutResult = onGloballyPositioned,
            onScrollInProgressChanged = onExpandedChange,
        )
    }
}

@Preview
@Composable
internal fun SkinTypeCategorySectionPreview() {
    // Nothing emits into this flow, so every uiState() read returns this one value. The five items
    // all come from the same sample entity, so they share goods id 9937.
    val stateFlow = MutableStateFlow(
        SkinTypeCategoryViewModel.HomeSkinTypeCategoryUiState(
            isError = false,
            requestId = "1234",
            title = "민감도 높은 피부 만족도가 높은 바디미스트/샤이닝 피부",
            highlightKeywords = mapOf(),
            subTitle = "리뷰 평점을 분석해서 찾아왔어요",
            hasMore = true,
            recommendations = listOf(
                RecommendationItem.fromEntity(sampleRecommendationItem()),
                RecommendationItem.fromEntity(sampleRecommendationItem()),
                RecommendationItem.fromEntity(sampleRecommendationItem()),
                RecommendationItem.fromEntity(sampleRecommendationItem()),
                RecommendationItem.fromEntity(sampleRecommendationItem()),
            ),
        ),
    )

    // Only the required callbacks are given, all as no-ops; onExpandedChange keeps its default.
    SkinTypeCategorySection(
        uiState = { stateFlow.value },
        onShowMore = {},
        onItemClick = { _, _ -> },
        onItemImpression = { _, _ -> },
        onGloballyPositioned = {},
    )
}

/**
 * Builds one goods-sourced entity with most optional fields null. It carries a price of 30000, a
 * discountPrice of 0 with no discount rate, and a 4.52 rating over 21 reviews.
 */
private fun sampleRecommendationItem() = RecommendationsEntity(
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
        brand = RecommendationBrandEntity(name = "샘플브랜드"),
        products = null,
        name = "[샘플위크] 아쿠아 바이옴 카밍 크림 50ml",
        imageUrl = "https://cdn.assets.lomography" +
                ".com/86/93d57e0bd8e88f6890c1687803700ab45f3007/576x576x2" +
                ".jpg?auth=fb4474f73f10307f800cfe75a5a7052702f6d316",
        price = 30000,
        discountPrice = 0,
        discountRate = null,
        avgRatings = 4.52,
        reviewCount = 21,
        isSoldout = false,
        badges = null,
        stamp = null,
        orderableGoodsStat = null,
    ),
    achievement = null,
    reason = null,
    review = null,
    features = null,
    score = 0.0,
)
