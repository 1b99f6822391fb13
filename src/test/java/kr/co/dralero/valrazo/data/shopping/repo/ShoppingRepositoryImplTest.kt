/*
 * Checks two parts of ShoppingRepositoryImpl: the shopping tab tooltip saved in and read from
 * shared preferences, and the expiring-points banner mapped from a JSON answer. The repository
 * runs over a Retrofit stack whose interceptor answers by path from a map, with a point repository
 * proxy that throws on every call.
 */
package kr.co.dralero.valrazo.data.shopping.repo

import android.content.Context
import api.ApiService2
import api.ShoppingService
import app.entity.PointExpireBannerEntity
import app.entity.ValrazoShoppingTabTooltipEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** The shopping repository over a fake transport that answers each path with a JSON body. */
@RunWith(RobolectricTestRunner::class)
class ShoppingRepositoryImplTest {

    /**
     * With the default empty map any request fails in the interceptor, so the tooltip test also
     * shows that no request is made.
     */
    private fun repository(bodies: Map<String, String> = emptyMap()): ShoppingRepositoryImpl {
        val retrofit = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:8080/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(bodies.getValue(chain.request().url.encodedPath).toResponseBody("application/json".toMediaType()))
                    .build()
            }.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Throws on any call, so a test fails if the banner or tooltip path asks for points.
        val points = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PointRepository::class.java)) { _, _, _ ->
            error("no points are asked here")
        } as PointRepository
        return ShoppingRepositoryImpl(
            retrofit.create(ApiService2::class.java),
            retrofit.create(ShoppingService::class.java),
            RuntimeEnvironment.getApplication().getSharedPreferences("shopping", Context.MODE_PRIVATE),
            Dispatchers.Unconfined,
            GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(points),
        )
    }

    @Test
    fun tabTooltipIsEmptyUntilSavedThenReadBack() {
        val repository = repository()
        // Before anything is saved, every tooltip field reads as an empty string.
        assertEquals(ValrazoShoppingTabTooltipEntity("", "", ""), repository.getValrazoShoppingTabTooltip())

        val tooltip = ValrazoShoppingTabTooltipEntity("2024-05-01", "2024-05-31", "New points shop")
        // Saving goes to the "shopping" preferences, which the next read uses.
        repository.saveValrazoShoppingTabTooltip(tooltip)

        // The read returns an equal entity, so all three fields round-trip.
        assertEquals(tooltip, repository.getValrazoShoppingTabTooltip())
    }

    @Test
    fun expiringPointsBannerFallsBackToEmptyWithoutPointInfo() = runBlocking {
        val meta = """"meta":{"code":1000,"message":"ok"}"""
        // Matched by the interceptor against the request's encoded path.
        val path = "/users/me/points/expiring"

        assertEquals(
            PointExpireBannerEntity(1200, "1,200 points expire soon"),
            repository(mapOf(path to """{$meta,"data":{"expiring_point_info":{"expiring_point":1200,"banner_text":"1,200 points expire soon"}}}"""))
                .getPointExpireBanner()
        )
        // Data without expiring_point_info gives the empty entity rather than an error.
        assertEquals(PointExpireBannerEntity.empty(), repository(mapOf(path to """{$meta,"data":{}}""")).getPointExpireBanner())
    }
}
