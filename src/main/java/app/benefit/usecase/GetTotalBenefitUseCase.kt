package app.benefit.usecase

import app.benefit2.TotalFreeTrialEntity
import app.points.PointsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The free-trial events in progress that head the event and benefit screen, across all categories. */
class GetTotalBenefitUseCase @Inject constructor(
    private val eventRepository: PointsRepository
) {
    operator fun invoke(): Flow<TotalFreeTrialEntity> =
        eventRepository.getTotalFreeTrialEventFlow(ALL_CATEGORIES, STATUS_IN_PROGRESS, 0, LIMIT)

    companion object {
        const val ALL_CATEGORIES = 0
        const val STATUS_IN_PROGRESS = "in_progress"
        const val LIMIT = 5
    }
}
