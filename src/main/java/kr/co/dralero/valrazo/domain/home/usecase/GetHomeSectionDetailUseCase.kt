/*
 * Fetches one home section detail by id from the home block repository and returns it as a single
 * time deal block entity.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository
import app.deal2.TimeDealSingleBlockEntity
import javax.inject.Inject

class GetHomeSectionDetailUseCase @Inject constructor(private val homeRepository: HomeBlockRepository) {
    suspend fun getHomeSectionDetail(id: Int): TimeDealSingleBlockEntity {
        return homeRepository.fetchDetail(id)
    }
}
