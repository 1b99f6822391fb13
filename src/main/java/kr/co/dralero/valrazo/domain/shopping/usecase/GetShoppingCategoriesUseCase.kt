/*
 * Returns the rolling banners from ShoppingRepository.getShopBanners unchanged.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.RollingBannerEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository

/** The rolling banners of the shopping home. */
class GetShoppingCategoriesUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
) {
    /**
     * Has no error handling, so a failed load throws to the caller.
     */
    suspend fun getShoppingCategories(): List<RollingBannerEntity> = shoppingRepository.getShopBanners()
}
