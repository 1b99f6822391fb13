/*
 * Suspends on PointsRepository.getPointSummary and returns its WinnerTargetStatusEntity as is,
 * with no mapping or error handling here.
 */
package app.domain.event

import app.benefit2.WinnerTargetStatusEntity
import app.points.PointsRepository
import javax.inject.Inject

class GetEventSummaryUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    suspend operator fun invoke(): WinnerTargetStatusEntity =
        eventRepository.getPointSummary()
}
