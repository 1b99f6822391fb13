/*
 * Exposes the repository's observeRanking stream as an injectable use case for the free trial
 * tab's categories.
 */
package domain

import app.benefit2.EventCategoryEntity
import app.points.PointsRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/** The categories of the free trial tab. */
class GetFreeTrialCategoriesUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    /**
     * Returns the flow from observeRanking as it is, with no mapping.
     */
    operator fun invoke(): Flow<List<EventCategoryEntity>> = eventRepository.observeRanking()
}
