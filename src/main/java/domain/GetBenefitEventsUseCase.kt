package domain

import androidx.paging.PagingData
import app.benefit2.BenefitEventEntity
import app.points.PointsRepository
import app.product2.PagingResultEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** Pages of the benefit events of one category and status, with the state of the last load. */
class GetBenefitEventsUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    operator fun invoke(
        target: String,
        categoryId: Int,
        offset: Int,
        limit: Int,
    ): Pair<Flow<PagingData<BenefitEventEntity>>, StateFlow<PagingResultEntity>> =
        eventRepository.getPointHistory(categoryId, target, offset, limit)
}
