/*
 * Shows a home-screen recommendation section built from a successful recommendation state. It
 * always shows a header, then an optional reason row and an optional item carousel, spaced 16.dp
 * apart. Every callback is passed straight to a child component, and the section keeps no state of
 * its own.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import common.model.RecommendationItem
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationReason
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecommendationState

/**
 * Only the Success state is accepted, so the caller decides when this section appears. The
 * caller's modifier comes before the fixed vertical padding.
 */
@Composable
fun PersonalizedRecommendationSection(
    uiState: RecommendationState.Success,
    onTitleClick: () -> Unit,
    onItemClick: (item: RecommendationItem, index: Int) -> Unit,
    onItemImpression: (item: RecommendationItem, index: Int) -> Unit,
    onGloballyPositioned: (LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        RecommendationHeader(
            title = uiState.title,
            highlightKeywords = uiState.highlightKeywords,
            subTitle = uiState.subTitle,
            onMoreClick = onTitleClick,
            hasMore = uiState.hasMore
        )

        // The reason row shows only when the sort standard has non-whitespace text. Both "" and "
        // " hide it, even if thumbnails are present.
        if (uiState.reasonSortStandard.isNotBlank()) {
            RecommendationReason(
                thumbnailUrls = uiState.reasonThumbnails,
                sortStandard = uiState.reasonSortStandard,
                modifier = Modifier.padding(horizontal = 20.dp),
                headerText = uiState.reasonUserAction,
                bodyText = uiState.reasonProductName
            )
        }

        // The layout and scroll callbacks go only to the carousel. With an empty list, this
        // section never calls them, so no layout coordinates are reported.
        if (uiState.recommendations.isNotEmpty()) {
            RecommendationCarousel(
                requestId = uiState.requestId,
                items = uiState.recommendations,
                onClickItem = onItemClick,
                onImpressionItem = onItemImpression,
                onLayoutResult = onGloballyPositioned,
                onScrollInProgressChanged = onScrollInProgressChanged
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PersonalizedRecommendationSectionPreview() {
    // The recommendation list is empty, so this preview shows the header and reason row but no
    // carousel.
    val uiState = RecommendationState.Success(
        requestId = "req_001",
        title = "회원님을 위한 맞춤 추천",
        highlightKeywords = mapOf("맞춤 추천" to "#FF6B6B"),
        subTitle = "최근 본 제품과 비슷한 상품이에요",
        hasMore = true,
        reasonThumbnails = listOf(
            "https://images.sample.example/product/sample1.jpg",
            "https://images.sample.example/product/sample2.jpg"
        ),
        reasonSortStandard = "최근 본 제품",
        reasonUserAction = "기준으로",
        reasonProductName = "라운드랩 1025 독도 토너",
        recommendations = emptyList() // 프리뷰에서는 빈 리스트로 표시
    )

    PersonalizedRecommendationSection(
        uiState = uiState,
        onTitleClick = {},
        onItemClick = { _, _ -> },
        onItemImpression = { _, _ -> },
        onGloballyPositioned = {},
        onScrollInProgressChanged = {}
    )
}
