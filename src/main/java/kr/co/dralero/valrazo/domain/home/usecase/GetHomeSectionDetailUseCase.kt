package kr.co.dralero.valrazo.domain.home.usecase

import app.data.DataSource2
import app.deal2.TimeDealSingleBlockEntity
import javax.inject.Inject

class GetHomeSectionDetailUseCase @Inject constructor(private val homeRepository: DataSource2) {
    /**
     * Fetches one block by id; this class does no caching.
     */
    suspend fun getHomeSectionDetail(id: Int): TimeDealSingleBlockEntity {
        return homeRepository.fetchDetail(id)
    }
}
