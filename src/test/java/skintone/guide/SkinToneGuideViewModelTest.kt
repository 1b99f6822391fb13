/*
 * Checks that a failed guide fetch ends as a GenericError in the view model's errorState. A
 * java.lang.reflect.Proxy implements the repository. Its fetchSavedCategories returns a Single
 * failing with an IOException, and any other method throws UnsupportedOperationException.
 */
package skintone.guide

import android.os.Looper
import app.pigment.review.SyroRexRepository
import app.screen.MviBaseViewModel
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import syrorex.FetchSkinToneGuideUseCase

@RunWith(RobolectricTestRunner::class)
class SkinToneGuideViewModelTest {

    @Test
    fun aFailedGuideFetchReachesTheScreenAsAnError() {
        val repository = Proxy.newProxyInstance(SyroRexRepository::class.java.classLoader, arrayOf(SyroRexRepository::class.java)) { _, method, _ ->
            if (method.name == "fetchSavedCategories") Single.error<Any>(IOException("offline"))
            else throw UnsupportedOperationException(method.name)
        } as SyroRexRepository
        val viewModel = SkinToneGuideViewModel(FetchSkinToneGuideUseCase(repository))

        viewModel.fetchSkinToneGuides()
        // Runs the tasks queued on the main looper, so a result posted there reaches errorState
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.errorState.value?.content is MviBaseViewModel.GenericError)
    }
}
