/*
 * Supplies a lazy-list item that draws the shared sample ranking as an unselected rectangle item
 * whose product is marked as commerce.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * When the sample product is null, the safe call leaves it null, so no commerce flag is set.
 */
@Suppress("ktlint:standard:function-naming")
internal val CommerceRankingRectangleItemSample: @Composable LazyItemScope.() -> Unit = {
    RankingRectangleListItem(
        ranking = sampleRanking.copy(
            product = sampleRanking.product?.copy(
                isCommerce = true,
            ),
        ),
        isSelected = false,
    )
}
