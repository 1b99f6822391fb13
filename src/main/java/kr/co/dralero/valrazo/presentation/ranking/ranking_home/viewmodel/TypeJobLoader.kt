package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import app.ranking.MakeupRecommendItem
import app.ranking.RankingShortcutEntity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads a makeup recommendation item associated with a ranking shortcut.
 */
class TypeJobLoader(
    private val viewModel: RankingViewModel,
    private val shortcutEntity: RankingShortcutEntity
) {
    /**
     * Fetches the makeup recommendation handling potential errors.
     *
     * @return recommendation item or null
     */
    suspend fun load(): MakeupRecommendItem? {
        // Any Exception thrown by the use case, other than cancellation, is swallowed and returned as null. Throwables that
        // are not Exceptions still propagate.
        return try {
            viewModel.getRankingTypeUseCase.getRankingById(shortcutEntity.rankingId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
