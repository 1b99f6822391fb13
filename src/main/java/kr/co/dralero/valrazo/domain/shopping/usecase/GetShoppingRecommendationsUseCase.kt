package kr.co.dralero.valrazo.domain.shopping.usecase

import app.entity.DailySpecialsAIMetaEntity
import app.entity.DailySpecialsCacheEntity
import javax.inject.Inject
import kr.co.dralero.valrazo.domain.shopping.repository.BannerUseCase

/**
 * AI 추천 상품 (데일리 픽) 한 페이지 조회; ShoppingRecommendationViewModel pages by offset, 20 goods a page.
 */
class GetShoppingRecommendationsUseCase @Inject constructor(
    private val bannerUseCase: BannerUseCase
) {
    suspend fun getShoppingRecommendations(offset: Int, limit: Int = 20): Pair<DailySpecialsAIMetaEntity, DailySpecialsCacheEntity> =
        bannerUseCase.getAIPicks(offset, limit)
}
