/*
 * Reads the expiring-points banner from ShoppingRepository.getPointExpireBanner and returns it
 * unchanged.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.PointExpireBannerEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository

/** The expiring-points banner of the shopping home. */
class GetShoppingHomeUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
) {
    /**
     * Has no catch, so a failed load throws to the calling coroutine.
     */
    suspend fun getShoppingHome(): PointExpireBannerEntity = shoppingRepository.getPointExpireBanner()
}
