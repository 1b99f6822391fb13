package domain

import androidx.paging.PagingData
import app.benefit2.FreeTrialEntity
import app.points.PointsRepository
import app.product2.PagingResultEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/** Pages of the free trial events of one category and status, with the state of the last load. */
class GetFreeTrialEventsUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    operator fun invoke(
        target: String,
        categoryId: Int,
        offset: Int,
        limit: Int,
    ): Pair<Flow<PagingData<FreeTrialEntity>>, StateFlow<PagingResultEntity>> =
        eventRepository.getPointCoupons(categoryId, target, offset, limit)
}
