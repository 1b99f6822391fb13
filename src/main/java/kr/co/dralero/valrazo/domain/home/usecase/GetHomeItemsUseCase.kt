/*
 * Suspends on the repository's fetchFilters call and returns its ReviewPickEntity list unchanged,
 * without filtering or caching.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.data.HomeBlockRepository as DataSource
import app.deal2.ReviewPickEntity
import javax.inject.Inject

class GetHomeItemsUseCase @Inject constructor(private val homeRepository: DataSource) {
    suspend operator fun invoke(): List<ReviewPickEntity> {
        return homeRepository.fetchFilters()
    }
}
