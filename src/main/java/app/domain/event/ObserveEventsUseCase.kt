/*
 * Exposes PointsRepository.getTotalPointsFlow as a use case, passing the paging and sort arguments
 * through unchanged.
 */
package app.domain.event

import app.points.PointsRepository
import account.TotalBenefitPointEntity
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ObserveEventsUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    /**
     * Not a suspend function: it returns the repository's Flow, and page, size and sort are not
     * validated here.
     */
    operator fun invoke(
        page: Int,
        size: Int,
        sort: Boolean
    ): Flow<TotalBenefitPointEntity> =
        eventRepository.getTotalPointsFlow(page, size, sort)
}
