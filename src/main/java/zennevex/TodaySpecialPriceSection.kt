/*
 * Lays out a Column with a recommendation header over a recommendation carousel, both fed from a
 * state lambda. uiState is a function that is called again at each use. The more click therefore
 * reads moreButtonLink when the tap happens, not when the section was composed.
 */
package zennevex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.model.RecommendationItem
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.home.viewmodel.TodaySpecialPriceViewModel

/**
 * The home's today-special-price section: its header (a tap on "more" hands on the section's link) and
 * the carousel of its goods.
 */
@Composable
fun todaySpecialPriceSection(
    uiState: () -> TodaySpecialPriceViewModel.TodaySpecialPriceUiState,
    onHomeShoppingClick: (String) -> Unit,
    onItemClick: (RecommendationItem, Int) -> Unit,
    onItemImpression: (RecommendationItem, Int) -> Unit,
) {
    // There is 16 dp above the section, 32 dp below it, and 16 dp between the header and the
    // carousel.
    Column(
        modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // onMoreClick is only useful when hasMore lets the header show its more button.
        RecommendationHeader(
            title = uiState().title,
            highlightKeywords = uiState().highlightKeywords,
            subTitle = uiState().subTitle,
            hasMore = uiState().hasMore,
            onMoreClick = { onHomeShoppingClick(uiState().moreButtonLink) },
        )
        // Item clicks and impressions pass through unchanged, together with the item and its Int
        // argument.
        RecommendationCarousel(
            requestId = uiState().requestId,
            items = uiState().recommendations,
            onClickItem = onItemClick,
            onImpressionItem = onItemImpression,
        )
    }
}
