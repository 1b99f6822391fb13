/*
 * Returns the Int from PointsRepository.getUserCount unchanged, suspending until that repository
 * call completes.
 */
package app.domain.event

import app.points.PointsRepository
import javax.inject.Inject

class GetEventCountUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    suspend operator fun invoke(): Int =
        eventRepository.getUserCount()
}
