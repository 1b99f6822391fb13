/*
 * Runs the real CommerceRepositoryImpl against Retrofit whose OkHttp client never reaches the
 * network: an interceptor answers each request with a canned status and JSON body. The response
 * passes through Gson and the RxJava2 adapter, and fetchPage returns it as a Single.
 * toMaximumBenefit then maps it to the entity being compared. Robolectric supplies the application
 * whose shared preferences the repository needs.
 */
package kr.co.dralero.valrazo.domain.shopping.usecase

import android.content.Context
import api.ShoppingService
import app.entity.CouponEntity
import benefit.GoodsMaximumBenefitEntity
import kotlinx.coroutines.Dispatchers
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The maximum benefit of a goods, read from the maximum-benefits response over a fake transport. */
@RunWith(RobolectricTestRunner::class)
class GetGoodsMaximumBenefitUseCaseTest {

    /**
     * Builds a repository whose HTTP calls all return the given code and body; the interceptor
     * first asserts the request path for goods 14982.
     */
    private fun repository(code: Int, body: String): CommerceRepositoryImpl {
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:8080/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                assertEquals("/goods/14982/maximum-benefits", chain.request().url.encodedPath)
                // Returning a built Response without calling chain.proceed keeps the request off
                // the network, so the base URL host is never contacted.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // A dynamic proxy implements PointRepository and errors on any call, so reading points
        // anywhere along this path fails the test.
        val points = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PointRepository::class.java)) { _, _, _ ->
            error("no points are asked here")
        } as PointRepository
        // Dispatchers.Unconfined starts any coroutine work on the calling thread, so no other
        // dispatcher has to be driven.
        return CommerceRepositoryImpl(
            retrofit.create(ShoppingService::class.java),
            Dispatchers.Unconfined,
            RuntimeEnvironment.getApplication().getSharedPreferences("commerce", Context.MODE_PRIVATE),
            GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(points),
        )
    }

    @Test
    fun couponsAndPointConditionComeFromTheResponse() {
        val body = """{"meta":{"code":1000,"message":"ok"},"data":{"product_price":30000,
            "coupon_list":[{"id":7,"name":"Welcome","discount_amount":3000}],
            "point":{"user_available_amount":1500,"available_price_minimum_condition":10000}}}"""

        // blockingGet waits for the Single from fetchPage before the mapping runs.
        val benefit = GetGoodsMaximumBenefitUseCase.toMaximumBenefit(repository(200, body).fetchPage(14982).blockingGet())

        // Price 30000, coupon 7 with discount 3000, and point amount 1500 with threshold 10000 are
        // all expected to map straight across from the JSON.
        assertEquals(
            GoodsMaximumBenefitEntity(30000, listOf(CouponEntity(7, "Welcome", 3000)), GoodsMaximumBenefitEntity.Point(amount = 1500, threshold = 10000)),
            benefit
        )
    }

    @Test
    fun missingDataGivesTheEmptyBenefit() {
        val benefit = GetGoodsMaximumBenefitUseCase.toMaximumBenefit(
            repository(200, """{"meta":{"code":1000,"message":"ok"}}""").fetchPage(14982).blockingGet()
        )

        // Without a data object the mapping falls back to price -1, no coupons and a zero point.
        assertEquals(GoodsMaximumBenefitEntity(-1, emptyList(), GoodsMaximumBenefitEntity.Point(0, 0)), benefit)
    }
}
