/*
 * Turns one loaded ranking page, paired with product lists per ranking, into the ranking rows of
 * one shortcut in the view model state. Each brand row gets its products as sub-rankings. The rows
 * are then split in two around the in-house banner, and both parts are written into the shortcut
 * whose rankingType index equals shortcutRankingId. The shortcut's loading flag and the screen's
 * loading and error flags are all cleared in one state update.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.product4.RankingDetail
import app.product4.RankingViewType
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity

class RankingCollector(
    private val viewModel: RankingViewModel,
    private val shortcutRankingId: Int
) : FlowCollector<Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>> {
    override suspend fun emit(value: Pair<RankingDetailsEntity, List<List<RankingDetailEntity>>>) {
        val rankingEntityDetails = value.first
        val productList = value.second

        // The formatted update time ("2025.06.15. 업데이트"), not the raw timestamp that it is made from.
        val lastUpdated = rankingEntityDetails.meta.lastUpdatedAtDescription
        val rankingBrands = RankingDetail.fromItems(rankingEntityDetails.rankings).map { rankingDetail ->
            val products = productList.find { it.firstOrNull()?.brand?.id == rankingDetail.brand.id }
                .orEmpty().map { RankingDetail.fromItem(it, rankingDetail.rank) }

            rankingDetail.copy(subRankings = products)
        }

        // A null result here, when no shortcut matches, falls to the else branch, so the banner
        // goes after rank 5.
        val selectedShortcutData = viewModel.uiState.value.shortcutDatas.find {
            it.rankingType.index == shortcutRankingId
        }

        // Rank number after which the banner goes, by the shortcut's view type
        val inHouseAdIndex = when (selectedShortcutData?.rankingType?.title) {
            RankingViewType.LIST.type -> 5
            RankingViewType.GRID.type -> 4
            RankingViewType.BRAND.type -> 1
            else -> 5
        }

        // For GRID the target is 4: if the first non-ad row with rank 4 sits at index 3, rows 0 to
        // 3 go before the banner. If no row matches, lastIndex puts every row before it. An empty
        // list gives -1, so take(0) leaves both parts empty.
        val adPosition = rankingBrands.indexOfFirst { !it.isAdProduct && it.rank == inHouseAdIndex }
            .takeIf { it >= 0 } ?: rankingBrands.lastIndex

        val rankingBannerBefore = rankingBrands.take(adPosition + 1)
        val rankingBannerAfter = rankingBrands - rankingBannerBefore

        viewModel.state.update { ui ->
            val updated = ui.shortcutDatas.map { shortcut ->
                if (shortcutRankingId == shortcut.rankingType.index) {
                    shortcut.copy(
                        loading = false,
                        lastUpdated = lastUpdated,
                        rankingsBeforeBanner = rankingBannerBefore,
                        rankingsAfterBanner = rankingBannerAfter
                    )
                } else {
                    shortcut
                }
            }
            ui.copy(loading = false, error = false, shortcutDatas = updated)
        }
    }
}
