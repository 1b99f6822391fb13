/*
 * Looks up an event detail by id through the points repository's point stats call and returns that
 * banner entity directly.
 */
package kr.co.dralero.valrazo.domain.home.usecase

import app.deal2.BrandNotificationTalkBannerEntity
import app.points.PointsRepository
import javax.inject.Inject

class GetEventDetailUseCase @Inject constructor(
    private val eventRepository: PointsRepository
) {
    suspend fun getEventDetail(id: Int): BrandNotificationTalkBannerEntity {
        return eventRepository.getPointStats(id)
    }
}
