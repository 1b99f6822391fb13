package kr.co.dralero.valrazo.domain.shopping.repository

import app.entity.DailySpecialsAIMetaEntity
import app.entity.DailySpecialsCacheEntity

/** The AI-picked daily specials; ShoppingRecommendationRepositoryImpl implements it. */
interface BannerUseCase {
    suspend fun getAIPicks(offset: Int, limit: Int): Pair<DailySpecialsAIMetaEntity, DailySpecialsCacheEntity>
}
