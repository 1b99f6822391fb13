/*
 * Checks two failure paths of the text search product view model. A review delete that fails
 * offline must publish GenericError and never run the success callback. A failed load of filter
 * and sort metadata must publish GenericError and end loading. The deleteReview Single and the
 * getCouponDetail flow fail with IOException; every other fake method throws
 * UnsupportedOperationException, and the search repository is allocated without running its
 * constructor. One product proxy backs three use cases, so any of them calling a method other than
 * getCouponDetail would throw.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.os.Looper
import app.data.remote.ProductRemoteSource
import app.pigment.review.SyroRexRepository
import app.productdetail.GetProductGoodsPairUseCase
import app.screen.MviBaseViewModel
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.search.usecase.CheckSearchEnabledUseCase
import kr.co.dralero.valrazo.domain.search.usecase.GetSearchResultSummaryUseCase
import kr.co.dralero.valrazo.domain.search.usecase.SearchHistorySettingUseCase
import kr.co.dralero.valrazo.domain.shopping.point.repository.PointRepository
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import product2.ProductRepository
import sun.misc.Unsafe
import syrorex.DeleteSyroRexUseCase

@RunWith(RobolectricTestRunner::class)
class TextSearchResultProductViewModelTest {

    /**
     * Answers every proxied call by method name only; arguments are ignored.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun viewModel(): TextSearchResultProductViewModel {
        // The requests fail for want of a connection.
        val reviews = fake<SyroRexRepository> {
            // The Single fails when subscribed, so the error reaches the view model's error
            // handling rather than the call site.
            if (it == "deleteReview") Single.error<Void>(IOException("offline")) else throw UnsupportedOperationException(it)
        }
        val products = fake<ProductRepository> {
            // The flow throws only when collected, so the metadata load fails inside the view
            // model.
            if (it == "getCouponDetail") flow<Any> { throw IOException("offline") } else throw UnsupportedOperationException(it)
        }
        // Neither case reaches the search repository, so it is an empty shell.
        val search = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
            .let { (it.get(null) as Unsafe).allocateInstance(SearchRepositoryImpl::class.java) as SearchRepositoryImpl }
        // Constructor order matters: the point use cases and the three product use cases take
        // fixed positions.
        return TextSearchResultProductViewModel(
            search,
            DeleteSyroRexUseCase(reviews),
            GetProductGoodsPairUseCase(fake<ProductRemoteSource> { throw UnsupportedOperationException(it) }),
            GetExpectedPointsEarnedIdUseCase(),
            GetExpectedPointsEarnedUseCase(fake<PointRepository> { throw UnsupportedOperationException(it) }),
            GetSearchResultSummaryUseCase(products),
            CheckSearchEnabledUseCase(products),
            SearchHistorySettingUseCase(products),
        )
    }

    @Test
    fun aDeleteThatFailsOfflineShowsTheGenericError() {
        // Each test builds its own view model, so error state from one test cannot leak into the
        // other.
        val viewModel = viewModel()
        var deleted = false

        // The callback flips a flag that the test later checks was never set.
        viewModel.deleteSyroRex(7) { deleted = true }
        // Runs the posted delete result before the error state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Without an error body the failure must still reach the screen, not throw in the callback.
        assertTrue("${viewModel.errorState.value?.content}", viewModel.errorState.value?.content is MviBaseViewModel.GenericError)
        // A failed delete must not run the success callback.
        assertEquals(false, deleted)
    }

    @Test
    fun aFailedFilterAndSortLoadEndsTheLoading() {
        val viewModel = viewModel()

        // The keyword only feeds the request; the fake fails no matter which keyword is passed.
        viewModel.fetchSearchProductMeta("선크림")
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.errorState.value?.content is MviBaseViewModel.GenericError)
        // Loading is reset to false after the error, so the screen does not stay in its loading
        // state.
        assertEquals(false, viewModel.uiState.value.loading)
    }
}
