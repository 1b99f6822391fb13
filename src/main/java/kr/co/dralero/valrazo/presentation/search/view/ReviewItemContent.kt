/*
 * Renders one row of a lazy review list as a Function4 item-content lambda, looking up the review
 * in items by the row index the list supplies. Click, product-click, ranking-click and
 * product-impression handlers are wrapped in remembered lambdas that bind the current review and
 * index before being handed to ReviewSearchItem. After the review it draws either a padded divider
 * or a bottom spacer.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.RankingClickModifier
import kr.co.dralero.valrazo.presentation.search.view.compose.ReviewSearchItem
import app.product.SearchReview
import app.ui.theme.MaterialColors

/**
 * Item content of the review search result list: draws the review at [index],
 * a divider below it, or a trailing spacer after the last review.
 */
internal class ReviewItemContent(
    private val items: List<SearchReview>,
    private val onClickReviewItem: (item: SearchReview, index: Int) -> Unit,
    private val onClickReviewProduct: (item: SearchReview, index: Int) -> Unit,
    private val fragment: TextSearchResultReviewFragment,
    private val selectedTriggerFilterKeys: List<String>,
    private val onReviewProductImpression: (itemIndex: Int, item: SearchReview) -> Unit,
    private val reviews: List<SearchReview>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The index must be in 0 until items.size, or this lookup throws.
        val item = items[index]
        // Keying remember on the callback, review and index keeps the same lambda across
        // recompositions until one of them changes; the lambda ignores its argument.
        val onClick = remember(onClickReviewItem, item, index) { { _: Any? -> onClickReviewItem(item, index) } }
        val onClickProduct = remember(onClickReviewProduct, item, index) { { _: Any? -> onClickReviewProduct(item, index) } }
        // Ranking clicks go to the fragment's own handler rather than to a constructor callback,
        // so the fragment is a remember key here.
        val onClickRanking = remember(fragment, item, index) { { _: Any? -> fragment.onReviewItemRankingClick(item, index) } }

        // The impression callback receives (index, item), the reverse of the click callbacks'
        // (item, index) order.
        ReviewSearchItem(
            item = item,
            onClick = onClick,
            onClickProduct = onClickProduct,
            modifier = RankingClickModifier.withRankingClick(Modifier, item.rank, onClickRanking).padding(horizontal = 20.dp),
            selectedTriggerFilterIds = selectedTriggerFilterKeys,
            onProductImpression = remember(onReviewProductImpression, index, item) { { _: Any? -> onReviewProductImpression(index, item) } }
        )
        // The choice uses the last index of reviews; with 3 reviews, indices 0 and 1 get a divider
        // and index 2 gets the 42dp spacer instead.
        if (index != reviews.lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = MaterialColors.dividerColor()
            )
        } else {
            Spacer(Modifier.height(42.dp))
        }
    }
}
