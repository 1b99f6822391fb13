/*
 * Runs AwardViewModel over AwardRepositoryImpl, backed by a proxy ApiService. The proxy answers
 * getCategories with two award years and getAwardHome with a home named after the requested id. It
 * records each id when the home request is subscribed. The first load shows the home of the newer
 * year's id 8. A second load for 2021, a year not in the list, switches the state to the
 * before-2023 screen without another home request.
 */
package award3

import android.os.Looper
import api.ApiService
import app.api.response.BaseResponse
import app.product.usecase.GetProductListUseCase
import app.product.usecase.ProductDetailCache
import award.dto.AwardHomeDto
import award.dto.AwardYearDto
import award2.AwardRepositoryImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardViewModelTest {

    @Before
    fun runIoInPlace() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    private val gson = Gson()
    /**
     * Ids of getAwardHome requests, added on subscription rather than on the proxy call, so a
     * Single that is built but never subscribed is not counted.
     */
    private val homes = mutableListOf<Int>()

    /**
     * args is the call's argument array; args[0] is taken as the home id and echoed into the
     * home's id and name, so the detail shown reveals which home was loaded.
     */
    private val service = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        when (method.name) {
            "getCategories" -> Single.just(gson.fromJson<BaseResponse<List<AwardYearDto>>>(
                """{"data": [{"id": 7, "year": 2022, "is_legacy": true}, {"id": 8, "year": 2024, "is_legacy": false}]}""",
                object : TypeToken<BaseResponse<List<AwardYearDto>>>() {}.type))
            "getAwardHome" -> Single.just(gson.fromJson<BaseResponse<AwardHomeDto>>(
                """{"data": {"id": ${args[0]}, "name": "Award ${args[0]}", "depth": 1, "award_images": [],
                   "children": [{"id": 81, "name": "Skin", "depth": 2, "is_new": false, "award_images": []}]}}""",
                object : TypeToken<BaseResponse<AwardHomeDto>>() {}.type)).doOnSubscribe { homes += args[0] as Int }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ApiService

    @Test
    fun loadShowsTheNewestAwardAndRoutesAnEarlyYearToThePastAwards() {
        val repository = AwardRepositoryImpl(service)
        // The use case and the cache share one repository, and so they share one proxy.
        val viewModel = AwardViewModel(GetProductListUseCase(repository), ProductDetailCache(repository))

        viewModel.loadAwardHome()
        shadowOf(Looper.getMainLooper()).idle()
        // Id 8 belongs to 2024, the newer and non-legacy year, and its home is the one shown.
        assertEquals("Award 8", viewModel.detail.value?.name)
        assertEquals(listOf("Skin"), viewModel.detail.value?.children?.map { it.name })

        // A second load drops the first one's subscriptions and still runs (the home comes from the cache).
        viewModel.loadAwardHome(year = 2021)
        shadowOf(Looper.getMainLooper()).idle()
        // 2021 is in neither category and is expected to lead to Before2023Screen carrying that
        // year.
        assertEquals(AwardDetailScreenState.Before2023Screen(2021), viewModel.state.value)
        // Across both loads, only one home request was subscribed: the first one, for id 8.
        assertEquals(listOf(8), homes)
    }
}
