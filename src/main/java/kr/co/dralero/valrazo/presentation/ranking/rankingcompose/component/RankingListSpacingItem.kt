/*
 * Provides a lazy-list item whose only content is a RowSpacing of Spacing.SPACING_8, usable as a
 * gap entry in ranking lists.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@Suppress("ktlint:standard:function-naming")
internal val RankingListSpacingItem: @Composable LazyItemScope.() -> Unit = {
    RowSpacing(Spacing.SPACING_8)
}
