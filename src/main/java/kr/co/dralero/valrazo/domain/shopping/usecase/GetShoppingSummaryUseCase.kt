package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.PointExchangeBannerEntity
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import javax.inject.Inject

/** The point exchange banner that the product detail shows under normal and sample goods. */
class GetShoppingSummaryUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
) {
    suspend fun getShoppingSummary(): PointExchangeBannerEntity = shoppingRepository.getPointExchangeBanner()
}
