/*
 * Tests the compatibility view model against a hand-written CompatibilityRepository whose stored
 * first-loading flag and analysis failure are fields of the test. The user repository is a proxy
 * that answers only getUserMyInfo. send() dispatches an intent and then advances the main looper
 * by three seconds, so delayed work also completes. The tests cover score then analysis filling
 * the state flows and clearing the stored flag, a failed analysis keeping the flag, and a score
 * fetch ending a running analysis spinner.
 */
package kr.co.dralero.valrazo.presentation.compatibility.viewmodel

import account.MyInfoEntity
import android.os.Looper
import app.compatibility.CompatibilityChecker
import app.compatibility.CompatibilityFetcher
import app.compatibility.CompatibilityLoader
import app.compatibility.CompatibilityUpdater
import compatibility3.CompatibilityAnalysisEntity
import compatibility3.CompatibilityScoreEntity
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import kr.co.dralero.valrazo.domain.user.repository.UserRepository
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel.ViewIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.CompatibilityRepository

/** The compatibility sheet: the product's score, then its analysis after the minimum loading time. */
@RunWith(RobolectricTestRunner::class)
class CompatibilityAnalysisViewModelTest {

    /**
     * The stored first-loading flag; setIsFirstLoading writes it, so tests can see whether the
     * view model cleared it.
     */
    private var firstLoading = true
    /**
     * When true, getCompatibilityAnalysis throws an IOException instead of answering.
     */
    private var analysisFails = false

    private val repository = object : CompatibilityRepository {
        // The summary holds markup, and the test expects the view model's summary text to read
        // "Product 7 suits you" without the tags.
        override suspend fun getCompatibilityAnalysis(productId: Int): CompatibilityAnalysisEntity =
            if (analysisFails) throw IOException() else CompatibilityAnalysisEntity("<b>Product $productId</b> suits you", listOf("soft"), emptyList(), emptyList())
        override suspend fun isFirstLoading() = firstLoading
        // The score is productId × 10, so product 7 gives 70 and "og/7.png".
        override suspend fun getMatchScore(productId: Int) = CompatibilityScoreEntity(productId * 10, "og/$productId.png")
        override suspend fun setIsFirstLoading(isFirstLoading: Boolean) {
            firstLoading = isFirstLoading
        }
    }

    private val users = Proxy.newProxyInstance(UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java)) { _, method, _ ->
        if (method.name == "getUserMyInfo") flowOf(MyInfoEntity(3, "", "", "", "", "me.png", emptyList(), null, null, null, emptyList(), false))
        else throw UnsupportedOperationException(method.name)
    } as UserRepository

    /**
     * JUnit builds a new test instance for each test method, so the view model and both flags
     * start fresh every time.
     */
    private val viewModel = CompatibilityAnalysisViewModel(
        CompatibilityLoader(repository),
        CompatibilityFetcher(repository),
        GetUserInfoUseCase(users),
        CompatibilityChecker(repository),
        CompatibilityUpdater(repository),
    )

    private fun send(intent: ViewIntent) {
        viewModel.dispatchIntent(intent)
        // With Robolectric's paused main looper, idleFor runs the tasks scheduled within the next
        // three seconds, which a plain idle() would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun scoreThenAnalysisFillTheSheetAndEndTheFirstLoading() {
        var answered: Int? = null
        // The callback receives the fetched score, and answered captures it for the check below.
        send(ViewIntent.FetchScore(7, "product.png") { answered = it })

        assertEquals(CompatibilityAnalysisViewModel.ScoreViewState(score = 70, ogImage = "og/7.png"), viewModel.scoreStateFlow.value)
        assertEquals(70, answered)
        assertEquals("me.png", viewModel.profileStateFlow.value.userProfileImage)

        send(ViewIntent.FetchAnalysis(7))

        val state = viewModel.analysisStateFlow.value
        assertEquals("Product 7 suits you", state.analysis?.summary?.text)
        // The view state keeps isFirstLoading true, while the stored flag checked below has been
        // set to false.
        assertTrue(state.isFirstLoading)
        assertFalse(state.isLoading || state.isError)
        assertFalse(firstLoading)
    }

    @Test
    fun aFailedAnalysisShowsTheErrorAndKeepsTheFirstLoadingForNextTime() {
        // The analysis call will throw, so the view model must show the error and leave the stored
        // flag set.
        analysisFails = true
        send(ViewIntent.FetchAnalysis(7))

        assertTrue(viewModel.analysisStateFlow.value.isError)
        assertFalse(viewModel.analysisStateFlow.value.isLoading)
        assertTrue(firstLoading)
    }

    @Test
    fun aScoreFetchDuringTheAnalysisEndsTheAnalysisSpinner() {
        // Only idle() is used here, so no delayed task runs and the analysis is still loading when
        // the score fetch is sent.
        viewModel.dispatchIntent(ViewIntent.FetchAnalysis(7))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(viewModel.analysisStateFlow.value.isLoading)
        send(ViewIntent.FetchScore(7, "product.png") {})

        assertFalse(viewModel.analysisStateFlow.value.isLoading)
    }
}
