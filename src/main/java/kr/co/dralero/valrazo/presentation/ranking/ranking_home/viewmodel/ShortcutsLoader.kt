package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import app.ranking.RankingShortcutEntity

/**
 * Loads ranking shortcuts.
 */
class ShortcutsLoader(private val viewModel: RankingViewModel) {
    /**
     * Fetches shortcuts.
     *
     * @return list of shortcut entities
     */
    suspend fun load(): List<RankingShortcutEntity> = viewModel.getRankingShortcutsUseCase()
}
