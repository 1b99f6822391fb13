/*
 * Builds a home-screen recommendation section: a header, an optional reason block and a carousel
 * of recommended items, all read from a UiState supplied through a lambda. Clicks, impressions,
 * layout results, ingredient-compare actions and scroll changes are passed up to the caller
 * through callbacks. A preview composable and a helper that builds a sample entity render the
 * section with fixed data.
 */
package ui.home.recently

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
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationReason
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyProductIngredientSimilarViewModel.RecentlyProductIngredientSimilarUiState as UiState
import recommendation.RecommendationBrandEntity
import recommendation.RecommendationGoodsEntity
import recommendation.RecommendationsEntity

/**
 * UiState is passed as a lambda and read afresh at each use, so every field comes from whatever
 * state the lambda returns at that moment; onToggle defaults to a no-op, so callers that ignore
 * scroll changes can leave it out.
 */
@Composable
fun RecentlyProductIngredientSimilarSection(
    uiState: () -> UiState,
    onShowMore: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
    onGloballyPositioned: (layoutCoordinates: LayoutCoordinates) -> Unit,
    onClickIngredientCompare: (item: RecommendationItem, position: Int) -> Unit,
    onToggle : (isOn : Boolean) -> Unit = {  }
) {
    // The 16dp spacing goes between the header, reason block and carousel, and it shrinks with
    // them when the optional parts are left out.
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header is always drawn; moreButtonLink is read only inside the click handler, so a
        // click sends the link held at click time rather than at composition.
        RecommendationHeader(
            title = uiState().title,
            subTitle = uiState().subTitle,
            hasMore = uiState().hasMore,
            onMoreClick = {
                onShowMore(uiState().moreButtonLink)
            }
        )

        // The reason block depends only on reasonSortStandard: a blank value such as "" or "   "
        // hides it even when reasonThumbnails or reasonProductName hold data.
        if (uiState().reasonSortStandard.isNotBlank()) {
            RecommendationReason(
                thumbnailUrls = uiState().reasonThumbnails,
                sortStandard = uiState().reasonSortStandard,
                headerText = uiState().reasonUserAction,
                bodyText = uiState().reasonProductName,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
        }

        // An empty recommendations list drops the carousel entirely, leaving just the header and
        // any reason block.
        if (uiState().recommendations.isNotEmpty()) {
            // Item clicks and impressions arrive with their position in the list; the
            // scroll-in-progress flag is forwarded to onToggle unchanged.
            RecommendationCarousel(
                requestId = uiState().requestId,
                items = uiState().recommendations,
                onClickItem = { item, position ->
                    onItemClick(item, position)
                },
                onImpressionItem = { item, position ->
                    onItemImpression(item, position)
                },
                onLayoutResult = onGloballyPositioned,
                onItemAction = onClickIngredientCompare,
                onScrollInProgressChanged = { isOn ->
                    onToggle(isOn)
                }
            )
        }
    }
}

/**
 * The preview leaves onToggle at its default and uses no-op lambdas for every other callback.
 */
@Preview
@Composable
fun RecentlyProductIngredientSimilarSectionPreView() {
    // Reading state.value inside the uiState lambda lets the section fetch this fixed state the
    // same way it would fetch live state.
    val state = MutableStateFlow(
        UiState(
            false, "1234", "최근 본 제품의 성분 비슷템", emptyMap(), moreButtonLink = "", hasMore = true,
            reasonThumbnails = listOf(
                "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRyslWKK5sOg_WYCxkgKNwm1MKWT4Pt0qOg_A&s"
            ),
            subTitle = "와 성분이 비슷해요",
            reasonSortStandard = "에스네이처 아쿠아 콜라겐 펩타이",
            reasonProductName = "에스네이처 아쿠아 콜라겐 펩타이",
            recommendations = listOf(
                RecommendationItem.fromEntity(previewProduct()),
                RecommendationItem.fromEntity(previewProduct()),
                RecommendationItem.fromEntity(previewProduct()),
                RecommendationItem.fromEntity(previewProduct()),
                RecommendationItem.fromEntity(previewProduct())
            )
        )
    )
    RecentlyProductIngredientSimilarSection(
        uiState = { state.value },
        onShowMore = { },
        onItemClick = { _, _ -> },
        onItemImpression = { _, _ -> },
        onGloballyPositioned = { },
        onClickIngredientCompare = { _, _ -> }
    )
}

/**
 * Every call builds a new entity with the same fixed goods data; the unnamed null arguments fill
 * positional parameters that the preview does not need.
 */
fun previewProduct(): RecommendationsEntity {
    return RecommendationsEntity(
        requestId = "1234",
        null,
        type = "recommendation",
        source = "goods",
        null,
        null,
        null,
        goods = RecommendationGoodsEntity(
            id = 9937,
            goodsType = "NORMAL",
            brand = RecommendationBrandEntity(
                name = "키니드"
            ),
            null,
            name = "히알루비타앰플",
            imageUrl = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcRyslWKK5sOg_WYCxkgKNwm1MKWT4Pt0qOg_A&s",
            null,
            discountRate = 20,
            price = 24900,
            avgRatings = 4.87,
            reviewCount = 67,
            isSoldout = false,
            null,
            null,
            null
        ),
        null,
        null,
        null,
        null,
        0.0
    )
}
