/*
 * Tests how the combining use case merges ad entries into a ranking page. A fake RankingService
 * serves fixed ad and ranking lists and records what it was asked. Each test builds the real use
 * case over two sub use cases that share one fake, calls getCombineRankingProducts and blocks on
 * the Single. It then checks the resulting order of brand ids. Entries are told apart only by
 * brand id, since product and goods are null.
 */
package kr.co.dralero.valrazo.domain.ranking

import app.ranking.MakeupRecommendItem
import app.ranking.RankingAgeProductsEntity
import app.ranking.RankingDetailEntity
import app.ranking.RankingDetailsEntity
import app.ranking.RankingEntity
import app.ranking.RankingMetaEntity
import app.ranking.RankingShortcutEntity
import app.ranking.data.RankingService
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCombineRankingProductsUseCaseTest {

    /**
     * Builds a ranking entry identified only by its brand id, which the assertions read back; isAd
     * sets isAdProduct for entries in the ad list.
     */
    private fun entry(id: Int, isAd: Boolean = false) = RankingDetailEntity(
        product = null,
        brand = RankingDetailEntity.Brand(id, "b$id", "b$id", "b$id", ""),
        goods = null,
        rankDelta = 0,
        isRankNew = false,
        isAdProduct = isAd,
        adPurchaseId = 0,
    )

    private class FakeRankingService(
        private val ads: List<RankingDetailEntity>,
        private val rankings: List<RankingDetailEntity>,
    ) : RankingService {
        // Counts fetchProductList calls, so a test can prove that no ad request was made.
        var adRequests = 0
        // Holds the last page, size and filter passed to getRankingProducts, or null if it was
        // never called.
        var pageRequested: Triple<Int, Int, Int?>? = null

        override fun fetchProductList(rankingId: Int): Single<List<RankingDetailEntity>> {
            adRequests++
            return Single.just(ads)
        }

        override fun getRankingProducts(rankingId: Int, page: Int, size: Int, filterId: Int?): Single<RankingDetailsEntity> {
            pageRequested = Triple(page, size, filterId)
            return Single.just(RankingDetailsEntity(RankingMetaEntity("t", "d"), rankings))
        }

        // Members outside this use case's path throw at once, so an unexpected call surfaces as a
        // test failure.
        override fun fetchCategories(): Single<List<RankingEntity>> = throw UnsupportedOperationException()
        override suspend fun fetchBrands(): List<RankingShortcutEntity> = throw UnsupportedOperationException()
        override fun searchProducts(page: Int, size: Int, keyword: String): Single<List<RankingDetailEntity>> = throw UnsupportedOperationException()
        override suspend fun hasCachedData(): Boolean = throw UnsupportedOperationException()
        override suspend fun clearCache(): Unit? = throw UnsupportedOperationException()
        override suspend fun sendFeedback(rankingId: String): MakeupRecommendItem? = throw UnsupportedOperationException()
        override fun observeRankingItems(rankingId: Int): Flow<RankingAgeProductsEntity> = throw UnsupportedOperationException()
    }

    /**
     * Both sub use cases share the one fake, so its recorded requests cover the whole combined
     * call.
     */
    private fun useCase(service: RankingService) =
        GetCombineRankingProductsUseCase(GetRankingAdProductUseCase(service), GetRankingProductDetailUseCase(service))

    @Test
    fun adsGoInFrontOfEachBlockOfFiveAndLeftoversAreAppended() {
        val rankings = (1..7).map { entry(it) }
        val ads = listOf(entry(101, isAd = true), entry(102, isAd = true), entry(103, isAd = true))
        val service = FakeRankingService(ads, rankings)

        val result = useCase(service).getCombineRankingProducts(rankingId = 9, isAdExposed = true, page = 1, size = 100).blockingGet()

        // With size 100 and seven rankings, one ad goes before each block of five: ad 101,
        // rankings 1 to 5, ad 102, rankings 6 and 7. No third block starts, so ad 103 is appended
        // at the end.
        assertEquals(listOf(101, 1, 2, 3, 4, 5, 102, 6, 7, 103), result.rankings.map { it.brand.id })
        // Page and size are passed through unchanged, and the filter is null when none is given.
        assertEquals(Triple(1, 100, null), service.pageRequested)
        // meta.lastUpdatedAt is expected to carry the first RankingMetaEntity argument, here "t".
        assertEquals("t", result.meta.lastUpdatedAt)
    }

    @Test
    fun withoutAdExposureNoAdsAreRequestedAndRankingsStayAsTheyAre() {
        val rankings = (1..3).map { entry(it) }
        val service = FakeRankingService(listOf(entry(101, isAd = true)), rankings)

        val result = useCase(service).getCombineRankingProducts(rankingId = 9, isAdExposed = false, page = 2, size = 20).blockingGet()

        // With isAdExposed false the ad endpoint is never called, even though the fake has an ad
        // ready.
        assertEquals(0, service.adRequests)
        assertEquals(listOf(1, 2, 3), result.rankings.map { it.brand.id })
    }
}
