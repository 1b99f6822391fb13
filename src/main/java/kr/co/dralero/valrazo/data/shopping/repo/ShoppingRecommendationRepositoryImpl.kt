/*
 * Loads one page of AI-picked daily specials from the shopping web service on the IO dispatcher
 * and splits the response into AI meta and a goods page with its total count.
 */
package kr.co.dralero.valrazo.data.shopping.repo

import app.entity.DailySpecialsAIMetaEntity
import app.entity.DailySpecialsCacheEntity
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import kr.co.dralero.valrazo.domain.shopping.repository.BannerUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject
import app.deal4.DailySpecialsOngoingGoodsDto
import app.deal4.toDailySpecialsGoods
import api.ShoppingService

internal class ShoppingRecommendationRepositoryImpl @Inject constructor(
    val webservice: ShoppingService,
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : BannerUseCase {

    /**
     * Needs meta.aiMeta to be present; missing pagination gives totalCount 0 and missing data
     * an empty goods list.
     */
    override suspend fun getAIPicks(offset: Int, limit: Int): Pair<DailySpecialsAIMetaEntity, DailySpecialsCacheEntity> {
        // The suspend function switches to the IO dispatcher, so it can be called from any
        // context.
        return withContext(ioDispatcher) {
            val res = webservice.getAiPicks(offset, limit)
            // The first entity keeps only the AI meta type and reference-model flag; each goods
            // item is mapped through toDailySpecialsGoods.
            Pair(
                DailySpecialsAIMetaEntity(res.meta.aiMeta.type, res.meta.aiMeta.isReferenceModel),
                DailySpecialsCacheEntity(
                    totalCount = res.meta.pagination?.totalCount ?: 0,
                    list = res.data?.map(DailySpecialsOngoingGoodsDto::toDailySpecialsGoods).orEmpty()
                )
            )
        }
    }
}
