/*
 * Implements the recommendation repository with fixed data. getRecommendations ignores all four
 * arguments and, after a two-second delay run on the IO dispatcher, emits one prebuilt list that
 * holds a single goods item. getRecommendationHerb emits nothing. The preview in
 * RecommendationBottomSheet wraps this class in GetProductsByInventoryUseCase to feed the sheet's
 * view model.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import recommendation.RecommendationRepository as InventoryProductRepository
import recommendation.RecommendationBrandEntity
import recommendation.RecommendationGoodsEntity
import recommendation.RecommendationInventoryEntity
import recommendation.RecommendationListEntity
import recommendation.RecommendationsEntity

class PreviewRecommendationSource : InventoryProductRepository {
    /**
     * Built once per instance, so every call emits this same object. hasMore is true and subTitle
     * is non-null, and Recommendations passes both on to RecommendationHeader. The only product
     * entry has type goods, with product left null.
     */
    private val sampleRecommendations = RecommendationListEntity(
        requestId = "",
        inventory = RecommendationInventoryEntity(
            title = RecommendationInventoryEntity.Title(text = "관련있는 특가 상품!", variables = null),
            uiType = "carousel",
            subTitle = "담을수록 할인받는",
            hasMore = true,
            reason = null,
            moreButtonLink = ""
        ),
        totalCount = null,
        products = listOf(
            RecommendationsEntity(
                requestId = "",
                type = "goods",
                source = "",
                adPurchaseId = null,
                adSource = "",
                achievement = "",
                reason = "",
                review = "",
                rank = null,
                features = emptyList(),
                score = 0.0,
                product = null,
                goods = RecommendationGoodsEntity(
                    0,
                    "normal",
                    RecommendationBrandEntity(name = ""),
                    emptyList(),
                    "상품명",
                    "",
                    9000,
                    10,
                    10000,
                    4.5,
                    10,
                    false,
                    emptyList(),
                    null,
                    null
                )
            )
        )
    )

    override fun getRecommendations(
        inventoryCode: String,
        quantity: Int?,
        type: String,
        experimentConfig: String?
    ): Flow<RecommendationListEntity> {
        return flow {
            // The flow is cold, so each collector runs this block on its own: it waits 2000 ms,
            // emits the list once and then completes. flowOn moves the delay and the emission onto
            // Dispatchers.IO, while the collector keeps its own context.
            delay(2000)
            emit(sampleRecommendations)
        }.flowOn(Dispatchers.IO)
    }

    override fun getRecommendationHerb(
        inventoryCode: String,
        quantity: Int?,
        type: String,
        experimentConfig: String?,
        page: Int
    ): Flow<RecommendationListEntity> {
        // Completes at once with no items, so a collector of this paged call receives neither data
        // nor an error.
        return emptyFlow()
    }
}
