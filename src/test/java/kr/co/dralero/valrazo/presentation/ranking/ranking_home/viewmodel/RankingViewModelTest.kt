/*
 * Tests RankingViewModel's first load for a list ranking and a brand ranking, using real use cases
 * over FakeRankingService. The fake serves one shortcut and answers sendFeedback with a ranking
 * type carrying the view type under test. It returns the given rankings when there is no filter
 * id, and one entry for that brand with goods id brand × 100 when there is one, recording each
 * filter id. Points are each goods id plus one. load() refreshes with no ids, idles the main
 * looper and returns the resulting state.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel

import android.os.Looper
import app.ranking.MakeupRecommendItem
import app.ranking.RankingAgeProductsEntity
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import app.ranking.RankingEntity
import app.ranking.RankingMetaEntity
import app.ranking.RankingShortcutEntity
import app.ranking.RankingTypeEntity
import app.ranking.data.RankingService
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kr.co.dralero.valrazo.domain.ranking.GetCombineRankingProductsUseCase
import kr.co.dralero.valrazo.domain.ranking.GetRankingAdProductUseCase
import kr.co.dralero.valrazo.domain.ranking.GetRankingProductDetailUseCase
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ranking2.GetRankingByIdUseCase
import ranking2.GetRankingsUseCase
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds

/**
 * A row with no product, brand brandId and goods goodsId; the goods id is what the point lookup
 * uses.
 */
private fun entry(brandId: Int, goodsId: Int) = RankingDetailEntity(
    product = null,
    brand = RankingDetailEntity.Brand(brandId, "b$brandId", "", "", ""),
    goods = RankingDetailEntity.Goods(goodsId, "g$goodsId", 1000, null, 0, "", ""),
    rankDelta = 0,
    isRankNew = false,
    isAdProduct = false,
    adPurchaseId = 0,
)

@RunWith(RobolectricTestRunner::class)
class RankingViewModelTest {

    private class FakeRankingService(
        private val shortcut: RankingShortcutEntity,
        private val viewType: String,
        private val rankings: List<RankingDetailEntity>,
    ) : RankingService {
        /**
         * Filter ids in request order; unfiltered requests are not recorded.
         */
        val brandRequests = mutableListOf<Int?>()

        override suspend fun fetchBrands(): List<RankingShortcutEntity> = listOf(shortcut)
        /**
         * rankingId must parse as an Int, otherwise toInt throws NumberFormatException.
         */
        override suspend fun sendFeedback(rankingId: String): MakeupRecommendItem? =
            RankingTypeEntity(rankingId.toInt(), "type", shortcut.rankingType, false, "", viewType, 0)

        override fun getRankingProducts(rankingId: Int, page: Int, size: Int, filterId: Int?): Single<RankingDetailsEntity> {
            if (filterId != null) brandRequests += filterId
            // A filtered request answers with one entry, e.g. filter 2 gives brand 2 with goods
            // 200.
            val list = if (filterId == null) rankings else listOf(entry(filterId, filterId * 100))
            return Single.just(RankingDetailsEntity(RankingMetaEntity("2025-06-15T09:00:00", "2025.06.15. 업데이트"), list))
        }

        /**
         * The remaining methods throw, so a test fails if the model reaches them.
         */
        override fun fetchProductList(rankingId: Int): Single<List<RankingDetailEntity>> = throw UnsupportedOperationException()
        override fun fetchCategories(): Single<List<RankingEntity>> = throw UnsupportedOperationException()
        override fun searchProducts(page: Int, size: Int, keyword: String): Single<List<RankingDetailEntity>> = throw UnsupportedOperationException()
        override suspend fun hasCachedData(): Boolean = throw UnsupportedOperationException()
        override suspend fun clearCache(): Unit? = throw UnsupportedOperationException()
        override fun observeRankingItems(rankingId: Int): Flow<RankingAgeProductsEntity> = throw UnsupportedOperationException()
    }

    private object Points : PointRepository {
        /**
         * Goods 10 earns 11, goods 200 earns 201.
         */
        override suspend fun getExpectedPointsEarned(ids: ExpectedPointsEarnedIds) =
            ExpectedPointsEarned(emptyList(), ids.getGoodsIdList().map { ExpectedPointsEarned.PointEntity(it, it + 1) })

        /**
         * Only the suspend lookup is expected; the Single and Flow variants throw.
         */
        override fun getExpectedPointsEarnedSingle(ids: ExpectedPointsEarnedIds): Single<ExpectedPointsEarned> = throw UnsupportedOperationException()
        override fun getExpectedPointsEarnedByFlow(ids: ExpectedPointsEarnedIds): Flow<ExpectedPointsEarned> = throw UnsupportedOperationException()
    }

    private fun load(service: RankingService): RankingViewModel.RankingViewState {
        val detail = GetRankingProductDetailUseCase(service)
        val viewModel = RankingViewModel(
            GetRankingsUseCase(service),
            GetRankingByIdUseCase(service),
            GetCombineRankingProductsUseCase(GetRankingAdProductUseCase(service), detail),
            detail,
            GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(Points),
        )
        // With null ids the model picks the shortcut itself, and the fake offers only one.
        viewModel.refresh(rankingId = null, rankingDetailId = null)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value
    }

    @Test
    fun listRankingIsSplitAfterRankFiveWithExpectedPoints() {
        val shortcut = RankingShortcutEntity(7, "skin", "", "skin", "SKIN", 0)
        // Seven entries with goods ids 10 to 70.
        val state = load(FakeRankingService(shortcut, "list", (1..7).map { entry(it, it * 10) }))

        assertEquals(7, state.selectedShortcut?.rankingId)
        val data = state.findSelectedShortcutData()!!
        assertFalse(data.loading)
        assertEquals("2025.06.15. 업데이트", data.lastUpdated)
        // Ranks 1 to 5 go before the banner and the rest after it.
        assertEquals(listOf(1, 2, 3, 4, 5), data.rankingsBeforeBanner.map { it.rank })
        assertEquals(listOf(6, 7), data.rankingsAfterBanner.map { it.rank })
        // Each point is the goods id plus one: 10 gives 11, and so on up to 50 giving 51.
        assertEquals(listOf(11, 21, 31, 41, 51), data.rankingsBeforeBanner.map { it.goods?.point })
    }

    @Test
    fun brandRankingLoadsEachBrandsProductsAndPutsTheBannerAfterTheFirst() {
        val shortcut = RankingShortcutEntity(3, "brand", "", "brand", "BRAND", 0)
        val service = FakeRankingService(shortcut, "brand", listOf(entry(1, 10), entry(2, 20)))
        val data = load(service).findSelectedShortcutData()!!

        // One filtered request per brand in the unfiltered list, in list order.
        assertEquals(listOf(1, 2), service.brandRequests)
        // In brand view, the banner follows the first brand.
        assertEquals(listOf(1), data.rankingsBeforeBanner.map { it.brand.id })
        assertEquals(listOf(2), data.rankingsAfterBanner.map { it.brand.id })
        // Brand 2's sub-ranking is the fake's filtered entry, goods 200, which earns 201.
        assertEquals(listOf(201), data.rankingsAfterBanner.single().subRankings.map { it.goods?.point })
    }
}
