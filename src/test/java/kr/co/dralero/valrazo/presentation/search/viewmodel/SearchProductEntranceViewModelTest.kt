/*
 * Checks that loading banners measures only the first banner's image and publishes all banners
 * together with that size, and that a failed banner load publishes the empty state. The view model
 * is built by reflection over its single constructor. The two use cases the banner path needs get
 * proxies, and every other parameter is an instance allocated without running a constructor. The
 * sized list is shared by every view model the test builds and records which image URLs were
 * measured.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import android.util.Size
import app.domain.ImageSizeSource
import app.entity.PopularDealEventEntity
import app.entity.PopularDealEventEntity.PopularDealType
import app.image.presentation.ImageSizeProvider
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.domain.shopping.repository.CartUseCase
import kr.co.dralero.valrazo.domain.shopping.usecase.GetPopularDealEventsUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopping.model.PopularDealEvents
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class SearchProductEntranceViewModelTest {

    /**
     * Shared across both view models, so it also shows the failing one measured nothing.
     */
    private val sized = mutableListOf<Any?>()

    private fun viewModel(banners: Single<List<PopularDealEventEntity>>): SearchProductEntranceViewModel {
        // Answers only getProductsByPath, with the Single given for this view model.
        val events = Proxy.newProxyInstance(CartUseCase::class.java.classLoader, arrayOf(CartUseCase::class.java)) { _, method, _ ->
            if (method.name == "getProductsByPath") banners else throw UnsupportedOperationException(method.name)
        } as CartUseCase
        // Records the first argument of each size request and always answers 360x120.
        val images = Proxy.newProxyInstance(ImageSizeSource::class.java.classLoader, arrayOf(ImageSizeSource::class.java)) { _, method, args ->
            if (method.name == "loadImageSize") Single.just(Size(360, 120)).also { sized += args[0] } else throw UnsupportedOperationException(method.name)
        } as ImageSizeSource
        // The banners use only these two; the trend and point use cases are empty shells.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        // single() throws if the class has more than one public constructor, so the test fails
        // instead of picking one.
        val constructor = SearchProductEntranceViewModel::class.java.constructors.single()
        // Parameters are matched by exact class. Any other type gets an unconstructed instance
        // whose fields keep their defaults.
        return constructor.newInstance(*constructor.parameterTypes.map {
            when (it) {
                GetPopularDealEventsUseCase::class.java -> GetPopularDealEventsUseCase(events)
                ImageSizeProvider::class.java -> ImageSizeProvider(images)
                else -> unsafe.allocateInstance(it)
            }
        }.toTypedArray()) as SearchProductEntranceViewModel
    }

    @Test
    fun shoppingTabBannersTakeTheFirstBannersSizeAndAFailureShowsNone() {
        val banners = listOf(PopularDealEventEntity(1, "a.png", PopularDealType.SHOPPING_TAB), PopularDealEventEntity(2, "b.png", PopularDealType.SHOPPING_TAB))
        val loaded = viewModel(Single.just(banners))
        val failed = viewModel(Single.error(IllegalStateException("down")))

        loaded.loadBanners()
        failed.loadBanners()
        shadowOf(Looper.getMainLooper()).idle()

        // Two banners loaded, yet only a.png is measured, and the failed load measured nothing.
        assertEquals(listOf<Any?>("a.png"), sized)
        // The state pairs the full banner list with the first banner's size.
        assertEquals(PopularDealEvents(banners, Size(360, 120)), loaded.uiState.value)
        // An error from the source yields the empty state rather than an error state.
        assertEquals(PopularDealEvents.empty(), failed.uiState.value)
    }
}
