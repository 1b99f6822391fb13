/*
 * Returns the String from PointsRepository.getUserName directly; any failure from that suspend
 * call reaches the caller.
 */
package app.domain.event

import app.points.PointsRepository
import javax.inject.Inject

class GetEventTitleUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    suspend operator fun invoke(): String =
        eventRepository.getUserName()
}
