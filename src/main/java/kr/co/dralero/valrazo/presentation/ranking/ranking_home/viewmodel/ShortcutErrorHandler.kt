/*
 * Records a loading failure on the shortcut whose rankingType index equals shortcutRankingId,
 * storing the throwable there. Other shortcuts are left as they were.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.flow.update

class ShortcutErrorHandler(
    private val viewModel: RankingViewModel,
    private val shortcutRankingId: Int
) {
    suspend operator fun invoke(e: Throwable) {
        viewModel.state.update {
            val updatedShortcutList = it.shortcutDatas.map { shortcutData ->
                if (shortcutRankingId == shortcutData.rankingType.index) {
                    // The shortcut's own loading flag is cleared here; the screen-wide
                    // loading flag is cleared below.
                    shortcutData.copy(loading = false, error = e)
                } else {
                    shortcutData
                }
            }
            // The screen-wide error flag is not touched here, so the error shows only on the
            // failing shortcut.
            it.copy(
                loading = false,
                shortcutDatas = updatedShortcutList
            )
        }
    }
}
