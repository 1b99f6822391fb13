package app.domain.event

import app.points.PointsRepository
import javax.inject.Inject

/** Records the winner announcement date the user has now seen. */
class SaveWinnerTargetDateUseCase @Inject constructor(
    private val eventRepository: PointsRepository,
) {
    operator fun invoke(date: String) = eventRepository.setUserToken(date)
}
