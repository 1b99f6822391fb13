/*
 * Returns the points repository's point rules result as the brand notification talk entity,
 * keeping the Result wrapper so failures reach the caller.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.deal2.BrandNotificationTalkEntity
import app.points.PointsRepository
import javax.inject.Inject

class GetBrandNotificationTalkUseCase  @Inject constructor(
    private val eventRepository: PointsRepository
) {
    suspend operator fun invoke(): Result<BrandNotificationTalkEntity> {
        return eventRepository.getPointRules()
    }
}
