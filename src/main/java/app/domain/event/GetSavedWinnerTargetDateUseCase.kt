package app.domain.event

import app.points.PointsRepository
import javax.inject.Inject

/** The winner announcement date the user last saw ("" before the first one). */
class GetSavedWinnerTargetDateUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    operator fun invoke(): String = eventRepository.getToken()
}
