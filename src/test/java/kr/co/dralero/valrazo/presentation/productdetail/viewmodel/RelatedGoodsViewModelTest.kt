/*
 * Tests RelatedGoodsViewModel loading the related goods of one goods id through the real use case
 * and CommerceRepositoryImpl. A proxied ShoppingService returns a given Single and records the
 * getRelationGoods arguments. Points come from a PointRepository whose Single method gives each
 * goods id ten times its value, while its suspend and Flow methods throw. RxJava's io scheduler
 * runs in place and the main looper is idled, so each load finishes before the asserts.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import android.content.SharedPreferences
import android.os.Looper
import api.ShoppingService
import app.api.response.BaseMeta
import app.api.response.BaseResponse
import app.dto3.RelatedGoodsDto
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetRelatedGoodsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopping.point.model.ExpectedPointsEarned
import shopping.point.model.ExpectedPointsEarnedIds

@RunWith(RobolectricTestRunner::class)
class RelatedGoodsViewModelTest {

    /**
     * Work on the io scheduler runs synchronously on the test thread.
     */
    @Before
    fun runIoInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Removes the io override so other test classes get the normal scheduler.
     */
    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    /** (goods_id, offset, limit) of each related-goods request. */
    private val asked = mutableListOf<List<Any?>>()

    /**
     * The id sets the option name, the image name and, through the point repository, the points;
     * the only badge is GIFTS.
     */
    private fun goods(id: Int) = RelatedGoodsDto(id, "Option $id", "$id.png", 10, 20000, 18000, false, emptyList(), listOf("GIFTS"), null)

    private fun viewModel(answer: Single<BaseResponse<List<RelatedGoodsDto>>>): RelatedGoodsViewModel {
        val shopping = Proxy.newProxyInstance(ShoppingService::class.java.classLoader, arrayOf(ShoppingService::class.java)) { _, method, args ->
            if (method.name == "getRelationGoods") answer.also { asked += args.toList() }
            else throw UnsupportedOperationException(method.name)
        } as ShoppingService
        // Each goods earns ten times its id in points.
        val points = GetExpectedPointsEarnedUseCase(object : PointRepository {
            override suspend fun getExpectedPointsEarned(ids: ExpectedPointsEarnedIds) = throw UnsupportedOperationException()
            override fun getExpectedPointsEarnedSingle(ids: ExpectedPointsEarnedIds) =
                Single.just(ExpectedPointsEarned(emptyList(), ids.getGoodsIdList().map { ExpectedPointsEarned.PointEntity(it, it * 10) }))
            override fun getExpectedPointsEarnedByFlow(ids: ExpectedPointsEarnedIds) = throw UnsupportedOperationException()
        })
        // No path here reads preferences, so every call throws.
        val prefs = Proxy.newProxyInstance(SharedPreferences::class.java.classLoader, arrayOf(SharedPreferences::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as SharedPreferences
        val commerce = CommerceRepositoryImpl(shopping, Dispatchers.Unconfined, prefs, GetExpectedPointsEarnedIdUseCase(), points)
        // The id and points use cases go to both the repository and the model.
        return RelatedGoodsViewModel(GetRelatedGoodsUseCase(commerce), GetExpectedPointsEarnedIdUseCase(), points)
    }

    @Test
    fun theRelatedGoodsLoadWithTheirPointsAndAFailedLoadLeavesNone() {
        val viewModel = viewModel(Single.just(BaseResponse(BaseMeta(1000, "ok", null), listOf(goods(21), goods(22)), null)))
        var completed = 0

        // The callback counts completions.
        viewModel.loadRelatedGoods(12) { completed++ }
        shadowOf(Looper.getMainLooper()).idle()

        // Goods 12 is asked for from offset 0 with a limit of 10.
        assertEquals(listOf(listOf<Any?>(12, 0, 10)), asked)
        val loaded = viewModel.relatedGoods.value!!.content
        // Points are ten times the goods id: 21 gives 210 and 22 gives 220.
        assertEquals(listOf(21 to 210, 22 to 220), loaded.map { it.goods.goodsId to it.point })
        assertEquals(listOf("GIFTS"), loaded.first().goods.badges.map { it.value })
        assertEquals(1, completed)

        // completed is shared by both models, so the failing load should raise it to 2.
        val failing = viewModel(Single.error(IOException("offline")))
        failing.loadRelatedGoods(12) { completed++ }
        shadowOf(Looper.getMainLooper()).idle()

        // A failed request publishes an empty list rather than leaving the value unset, and still
        // calls the completion callback.
        assertTrue(failing.relatedGoods.value!!.content.isEmpty())
        assertEquals(2, completed)
    }
}
