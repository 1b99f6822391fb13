/*
 * Checks the shopping recommendation feed. refresh publishes a section list, a title naming the
 * user, then AI-picked goods with their expected points, and fetchMoreItems pages through the AI
 * goods by offset until the total is reached. The fakes hold three goods served two per page, fail
 * every inventory section with an empty flow, and set points to ten times each goods id. The
 * offsets list and the optional pageGate are shared by the fake and the tests: pageGate suspends
 * getAIPicks, so a second fetchMoreItems can arrive while the first page is still loading.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import app.entity.DailySpecialsAIMetaEntity
import app.entity.DailySpecialsCacheEntity
import app.entity.DailySpecialsGoodsEntity
import app.entity.SaleGoodsEntity
import app.goods.entity.GoodsType
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.BannerUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetShoppingRecommendationsUseCase
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserTokenUseCase
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingRecommendationViewModel.ShoppingRecommendationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recommendation.GetProductsByInventoryUseCase
import recommendation.RecommendationListEntity
import recommendation.RecommendationRepository
import shopping.model.RecommendationUiItem
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds

@RunWith(RobolectricTestRunner::class)
class ShoppingRecommendationViewModelTest {
    /**
     * Records each offset requested, in order, across refresh and paging. JUnit makes a new test
     * instance per test, so each test starts with an empty list and a fresh view model.
     */
    private val offsets = mutableListOf<Int>()
    /**
     * While null, pages return at once; once set, each page load waits until the deferred is
     * completed.
     */
    private var pageGate: CompletableDeferred<Unit>? = null

    /**
     * One id is used as both the daily-specials id and the goods index.
     */
    private fun goods(id: Int) = DailySpecialsGoodsEntity(
        dailySpecialsId = id,
        goods = SaleGoodsEntity(
            index = id, goodsName = "goods$id", imageUrl = "", discountRate = 0, discountPrice = 1000,
            originalPrice = 1000, brandName = "brand", badges = emptyList(), primaryBadges = emptyList(),
            secondaryBadges = emptyList(), stamp = null, type = GoodsType.NORMAL,
        ),
        notificationReceiving = false,
    )

    // Three AI goods on the server, two a page; every inventory section fails (an empty flow).
    private val viewModel = ShoppingRecommendationViewModel(
        GetUserTokenUseCase(Proxy.newProxyInstance(
            UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java),
        ) { _, method, _ -> if (method.name == "getNickname") "민지" else throw UnsupportedOperationException(method.name) } as UserRepository),
        GetProductsByInventoryUseCase(object : RecommendationRepository {
            // An empty flow emits nothing, so every inventory section yields no list.
            override fun getRecommendations(inventoryCode: String, productId: Int?, type: String, experimentConfig: String?): Flow<RecommendationListEntity> = emptyFlow()
            override fun getRecommendationHerb(inventoryCode: String, productId: Int?, type: String, experimentConfig: String?, offset: Int): Flow<RecommendationListEntity> = emptyFlow()
        }),
        GetShoppingRecommendationsUseCase(object : BannerUseCase {
            // The limit is ignored; the fake always slices two goods from the requested offset.
            override suspend fun getAIPicks(offset: Int, limit: Int): Pair<DailySpecialsAIMetaEntity, DailySpecialsCacheEntity> {
                // Logged before the gate is awaited, so a waiting request is already recorded.
                offsets += offset
                // Suspends only while a gate has been set and not yet completed.
                pageGate?.await()
                // Offset 0 gives goods 1 and 2; offset 2 gives goods 3 alone.
                val page = listOf(goods(1), goods(2), goods(3)).drop(offset).take(2)
                // The total stays 3, so paging can stop once three goods are loaded.
                return DailySpecialsAIMetaEntity("daily", false) to DailySpecialsCacheEntity(totalCount = 3, list = page)
            }
        }),
        Dispatchers.Unconfined,
        GetExpectedPointsEarnedIdUseCase(),
        GetExpectedPointsEarnedUseCase(object : PointRepository {
            // Points are ten times each goods id: ids 1 and 2 earn 10 and 20.
            override suspend fun getExpectedPointsEarned(ids: ExpectedPointsEarnedIds) =
                ExpectedPointsEarned(emptyList(), ids.getGoodsIdList().map { ExpectedPointsEarned.PointEntity(it, it * 10) })
            // Only the suspend variant is allowed; the Single and Flow variants throw if called.
            override fun getExpectedPointsEarnedSingle(ids: ExpectedPointsEarnedIds) = throw UnsupportedOperationException()
            override fun getExpectedPointsEarnedByFlow(ids: ExpectedPointsEarnedIds) = throw UnsupportedOperationException()
        }),
    )

    @Test
    fun refreshShowsSectionsThenTitledAiGoodsWithPointsAndPagesByGoodsCount() {
        var finished = false
        // With the Unconfined dispatcher, refresh finishes, callback included, before it returns.
        viewModel.refresh { finished = true }
        assertTrue(finished)

        val first = viewModel.uiState.value as ShoppingRecommendationState.Result
        assertFalse(first.isMoreLoaded)
        // A section list item comes first even though every section flow is empty.
        assertTrue(first.items[0] is RecommendationUiItem.RecommendationSectionList)
        // The title carries the nickname from the user repository.
        assertEquals(RecommendationUiItem.AIRecommendGoodsTitle("민지"), first.items[1])
        val aiGoods = first.items.filterIsInstance<RecommendationUiItem.AIRecommendGoods>()
        // The first page holds goods 1 and 2, earning 10 and 20 points.
        assertEquals(listOf(10, 20), aiGoods.map { it.dailySpecialsGoods.pointGoods.point })
        // Two of three goods are loaded, so more remain.
        assertTrue(viewModel.isHasMore)

        // The next page starts at offset 2, the number of goods already loaded.
        viewModel.fetchMoreItems()
        val more = viewModel.uiState.value as ShoppingRecommendationState.Result
        // One request for refresh at offset 0 and one for the next page at offset 2.
        assertEquals(listOf(0, 2), offsets)
        assertTrue(more.isMoreLoaded)
        // The second page adds goods 3 to the first two.
        assertEquals(3, more.items.count { it is RecommendationUiItem.AIRecommendGoods })
        // Three of three goods are loaded, so paging stops.
        assertFalse(viewModel.isHasMore)
    }

    @Test
    fun aSecondLoadMoreWhileAPageLoadsDoesNotAppendThatPageTwice() {
        // The gate is still null here, so refresh loads its page at once.
        viewModel.refresh { }
        // Set after refresh, so only the paging request waits.
        pageGate = CompletableDeferred()
        // Logs offset 2, then suspends at the gate.
        viewModel.fetchMoreItems()
        // Arrives while the first page is still pending and must not request or append again.
        viewModel.fetchMoreItems()
        // Under Unconfined, the suspended load resumes inside complete, so its page is in place
        // when the call returns.
        pageGate!!.complete(Unit)

        val more = viewModel.uiState.value as ShoppingRecommendationState.Result
        assertEquals(listOf(0, 2), offsets)
        // Three goods, not five: the page at offset 2 was appended once.
        assertEquals(3, more.items.count { it is RecommendationUiItem.AIRecommendGoods })
    }
}
