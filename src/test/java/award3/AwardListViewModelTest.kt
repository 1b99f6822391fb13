/*
 * Drives AwardListViewModel through AwardRepositoryImpl against a proxy ApiService that answers
 * only getAwardList. The io scheduler is replaced by trampoline and the main looper is idled after
 * loadAwardList, so the list, selection and loading LiveData can be read right after the load. On
 * success only years before 2023 are kept and the newest of them is selected. A failure leaves the
 * list and the selection unset.
 */
package award3

import android.os.Looper
import api.ApiService
import app.api.response.BaseResponse
import award.dto.AwardItemEntity
import award2.AwardRepositoryImpl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardListViewModelTest {

    @Before
    fun runIoInPlace() {
        // Work on Schedulers.io() then runs on the calling thread, so results wait only on the
        // main looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Clears the handler so that the trampoline override does not carry over into other tests.
        RxJavaPlugins.reset()
    }

    /**
     * A dynamic proxy implements ApiService with a single answer; any other method throws, so an
     * unexpected call fails the test.
     */
    private fun service(result: Single<*>): ApiService =
        Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            if (method.name == "getAwardList") result else throw UnsupportedOperationException(method.name)
        } as ApiService

    /**
     * The TypeToken keeps the generic type BaseResponse<List<AwardItemEntity>>, which a plain
     * class literal would erase.
     */
    private fun awards(json: String): BaseResponse<List<AwardItemEntity>> =
        Gson().fromJson(json, object : TypeToken<BaseResponse<List<AwardItemEntity>>>() {}.type)

    @Test
    fun keepsYearsBefore2023AndSelectsTheNewest() {
        val response = awards(
            """
            {"data": [
              {"year": 2021, "bg_image": "bg21", "top_image": "t21", "bottom_image": "b21",
               "beauty_award_list": [{"index": 1, "type": 2, "title": "Skin"}]},
              {"year": 2022, "bg_image": "bg22", "top_image": "t22", "bottom_image": "b22", "beauty_award_list": []},
              {"year": 2023, "bg_image": "bg23", "top_image": "t23", "bottom_image": "b23", "beauty_award_list": []}]}
            """
        )
        // Three years come back, and 2023 is expected to be dropped.
        val viewModel = AwardListViewModel(AwardRepositoryImpl(service(Single.just(response))))

        viewModel.loadAwardList()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(2021, 2022), viewModel.list.value?.map { it.year })
        assertEquals("Skin", viewModel.list.value?.first()?.beautyAwardList?.single()?.title)
        // With 2021 and 2022 kept, the newer one, 2022 at index 1, is selected without any call to
        // selectItem.
        assertEquals(2022, viewModel.selected.value?.year)

        // selectItem takes a list index, so 0 picks 2021, and selected changes without idling the
        // looper.
        viewModel.selectItem(0)
        assertEquals(2021, viewModel.selected.value?.year)
    }

    @Test
    fun failureLeavesListAndSelectionEmpty() {
        val viewModel = AwardListViewModel(AwardRepositoryImpl(service(Single.error<Any>(IllegalStateException("down")))))

        viewModel.loadAwardList()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(viewModel.list.value)
        assertNull(viewModel.selected.value)
        // loadingState ends false after the failure, so the loading state does not stay on.
        assertEquals(false, viewModel.loadingState.value)
    }
}
