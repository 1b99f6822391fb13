/*
 * Passes id and type straight to PointsRepository.getPointDetail and returns its Result; neither
 * argument is checked here.
 */
package app.domain.event

import app.benefit2.Result
import app.points.PointsRepository
import javax.inject.Inject

class GetEventDetailUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    suspend operator fun invoke(id: Int, type: String): Result =
        eventRepository.getPointDetail(id, type)
}
