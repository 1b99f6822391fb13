/*
 * Checks that SampleGoodsRequestViewModel asks the sample repository for tabs of exactly the
 * requested types and exposes what comes back. viewModel() wires both fetchers to one repository
 * proxy whose fetchByTypes records its argument in the shared asked list and returns the given
 * Single. Its shopping repository throws on any call. One view model gets two tabs and the other
 * an error. After the main looper drains, tabs and loading are read from each.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel

import android.os.Looper
import app.color.ItemListFetcher
import app.color.TypedListFetcher
import app.velrara.SampleTabEntity
import app.velrara.TabType
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.SampleGoodsRepository

@RunWith(RobolectricTestRunner::class)
class SampleGoodsRequestViewModelTest {

    /**
     * Shared by every view model this class builds, so entries appear in the order fetchByTypes is
     * invoked: here loaded first, then failed.
     */
    private val asked = mutableListOf<Any?>()

    private fun viewModel(tabs: Single<List<SampleTabEntity>>): SampleGoodsRequestViewModel {
        val samples = Proxy.newProxyInstance(SampleGoodsRepository::class.java.classLoader, arrayOf(SampleGoodsRepository::class.java)) { _, method, args ->
            if (method.name == "fetchByTypes") tabs.also { asked += args[0] } else throw UnsupportedOperationException(method.name)
        } as SampleGoodsRepository
        // Loading tabs must not reach the shopping repository; any call throws.
        val shopping = Proxy.newProxyInstance(ShoppingRepository::class.java.classLoader, arrayOf(ShoppingRepository::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as ShoppingRepository
        return SampleGoodsRequestViewModel(ItemListFetcher(samples), TypedListFetcher(samples), ObserveShoppingFlowUseCase(shopping))
    }

    @Test
    fun tabsOfTheAskedTypesShowAndAFailedLoadLeavesNone() {
        val loaded = viewModel(Single.just(listOf(SampleTabEntity(1, TabType.DEFAULT, "All", null), SampleTabEntity(2, TabType.EXTRA, "New", null))))
        val failed = viewModel(Single.error(IllegalStateException("down")))

        loaded.loadGoodsByTypes(listOf(TabType.DEFAULT, TabType.EXTRA))
        failed.loadGoodsByTypes(listOf(TabType.CATEGORY))
        // Runs the main-looper work queued by both loads before their state is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any?>(listOf(TabType.DEFAULT, TabType.EXTRA), listOf(TabType.CATEGORY)), asked)
        assertEquals(listOf("All" to TabType.DEFAULT, "New" to TabType.EXTRA), loaded.tabs.value?.map { it.name to it.type })
        assertEquals(false, loaded.loading.value)
        // A failed load sets tabs to an empty list; a null value would fail this assertion.
        assertEquals(emptyList<Any>(), failed.tabs.value)
    }
}
