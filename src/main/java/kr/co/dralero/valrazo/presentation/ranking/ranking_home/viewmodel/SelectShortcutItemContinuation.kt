package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import kotlinx.coroutines.flow.update

class SelectShortcutItemContinuation(
    private val viewModel: RankingViewModel,
    private val shortcutRankingId: Int
) {
    suspend operator fun invoke() {
        // Only the shortcut whose rankingType index matches is marked loading, and its old error
        // is cleared so a retry starts clean.
        viewModel.state.update {
            val updatedShortcutList = it.shortcutDatas.map { shortcutData ->
                if (shortcutRankingId == shortcutData.rankingType.index) {
                    shortcutData.copy(loading = true, error = null)
                } else {
                    shortcutData
                }
            }
            it.copy(shortcutDatas = updatedShortcutList)
        }
    }
}
