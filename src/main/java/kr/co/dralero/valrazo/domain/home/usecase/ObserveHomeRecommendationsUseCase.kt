/*
 * Exposes the home block repository's item stream as home recommendations, a flow of search trend
 * entities returned without any mapping.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.HomeSearchTrendEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeRecommendationsUseCase @Inject constructor(
    private val homeRepository: HomeBlockRepository
) {

    fun observeHomeRecommendations(): Flow<List<HomeSearchTrendEntity>> {
        return homeRepository.observeItems()
    }
}
