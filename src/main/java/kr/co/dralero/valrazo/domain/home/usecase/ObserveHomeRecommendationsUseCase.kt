package kr.co.dralero.valrazo.domain.home.usecase

import app.data.DataSource2
import app.deal2.HomeSearchTrendEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveHomeRecommendationsUseCase @Inject constructor(
    private val homeRepository: DataSource2
) {

    /**
     * Recommendations come from observeItems; this class adds no filtering.
     */
    fun observeHomeRecommendations(): Flow<List<HomeSearchTrendEntity>> {
        return homeRepository.observeItems()
    }
}
