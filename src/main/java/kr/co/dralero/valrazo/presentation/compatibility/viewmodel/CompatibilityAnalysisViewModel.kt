/*
 * Drives a compatibility screen through intents: a score fetch loads the user's profile image and
 * a match score for a product, and an analysis fetch loads a detailed compatibility report that
 * stays in its loading state for at least three seconds. handleIntent routes each intent to a
 * private method that updates one of four StateFlows (profile, score, analysis, score bounds) or
 * emits on a dialog SharedFlow. Both fetches hand their coroutine to the shared alvoTor helper. A
 * score fetch cancels whatever job alvoTor holds, while an analysis fetch is skipped when one is
 * still active. Clear cancels that job and restores every state to its defaults.
 */
package kr.co.dralero.valrazo.presentation.compatibility.viewmodel

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.lifecycle.viewModelScope
import app.avatar.AvatarCatalog
import app.bridge.ExploreEvent
import app.bridge.ViewIntent as UiIntent
import app.compatibility.CompatibilityFetcher as GetCompatibilityAnalysisUseCase
import app.compatibility.CompatibilityChecker as GetCompatibilityIsFirstLoadingUseCase
import app.compatibility.CompatibilityLoader as GetMatchScoreUseCase
import app.compatibility.CompatibilityUpdater as UpdateCompatibilityIsFirstLoadingUseCase
import compatibility2.CompatibilityAnalysis
import compatibility2.toCompatibilityAnalysis
import dagger.hilt.android.lifecycle.HiltViewModel
import app.profile.gender.Gender
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserInfoUseCase
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorHelper
import app.screen.BaseViewModel
import app.ui.theme.MaterialColors

@HiltViewModel
class CompatibilityAnalysisViewModel @Inject constructor(
    private val getMatchScoreUseCase: GetMatchScoreUseCase,
    private val getCompatibilityAnalysisUseCase: GetCompatibilityAnalysisUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getCompatibilityIsFirstLoadingUseCase: GetCompatibilityIsFirstLoadingUseCase,
    private val updateCompatibilityIsFirstLoadingUseCase: UpdateCompatibilityIsFirstLoadingUseCase
) : BaseViewModel<CompatibilityAnalysisViewModel.ViewIntent>() {

    /**
     * Holds the in-flight fetch job shared by fetchScore, fetchAnalysis and resetState, so a new
     * score request or a reset can cancel the work started before it.
     */
    private val alvoTor = AlvoTorHelper()

    sealed class ViewIntent : UiIntent {
        // onComplete tells the caller the loaded score, or null when the score request fails, and
        // runs only after scoreState has been updated.
        data class FetchScore(
            val productId: Int,
            val productImageUrl: String,
            val onComplete: (Int?) -> Unit
        ) : ViewIntent()
        data class FetchAnalysis(val productId: Int) : ViewIntent()
        data object Clear : ViewIntent()
        // Only zeroes loadingMillis; the loaded analysis and its flags stay as they are.
        data object ClearLoadingMillis : ViewIntent()
        // Carries the layout coordinates of the score element so that its bounds relative to the
        // root can be published.
        data class ScoreAlignLayoutCoordinates(
            val layoutCoordinates: LayoutCoordinates
        ) : ViewIntent()
        data object DialogShowEvent : ViewIntent()
        data object DialogDismissEvent : ViewIntent()
    }

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.FetchScore -> fetchScore(intent.productId, intent.productImageUrl, intent.onComplete)
            is ViewIntent.FetchAnalysis -> fetchAnalysis(intent.productId)
            is ViewIntent.Clear -> resetState()
            is ViewIntent.ClearLoadingMillis -> clearAnalysisState()
            is ViewIntent.ScoreAlignLayoutCoordinates -> updateScoreBounds(intent.layoutCoordinates)
            is ViewIntent.DialogShowEvent -> showDialog()
            is ViewIntent.DialogDismissEvent -> dismissDialog()
        }
    }

    /**
     * userProfileImage is typed Any because it holds either the user's profile URL string or the
     * iconResId value taken from AvatarCatalog by updateRandomProfile.
     */
    data class ProfileViewState(
        val productId: Int = 0,
        val productImageUrl: String = "",

        val userProfileImage: Any = "",

        val userProfileBackgroundColor: Color = MaterialColors.profileBackground()
    ) : ExploreEvent

    private val profileState = MutableStateFlow(ProfileViewState())
    val profileStateFlow: StateFlow<ProfileViewState> = profileState

    /**
     * score is reset to null when a fetch starts and is not replaced on failure, so isError is
     * what tells a failed request apart from one still loading.
     */
    data class ScoreViewState(
        val score: Int? = null,
        val ogImage: String = "",
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) : ExploreEvent

    private val scoreState = MutableStateFlow(ScoreViewState())
    val scoreStateFlow: StateFlow<ScoreViewState> = scoreState

    /**
     * loadingMillis holds the measured fetch time without the padding delay, and only a successful
     * fetch writes it, so after a failure it keeps its earlier value.
     */
    data class AnalysisViewState(
        val analysis: CompatibilityAnalysis? = null,
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isFirstLoading: Boolean = false,
        val loadingMillis: Long = 0
    ) : ExploreEvent

    private val analysisState = MutableStateFlow(AnalysisViewState())
    val analysisStateFlow: StateFlow<AnalysisViewState> = analysisState

    /**
     * Null until the score element reports its layout, and null again after Clear.
     */
    private val scoreBoundsState = MutableStateFlow<Rect?>(null)
    val scoreBoundsStateFlow: StateFlow<Rect?> = scoreBoundsState

    /**
     * Drops the request while alvoTor reports an active job, so a score or analysis fetch
     * still running is not cut off by a new analysis call.
     */
    private fun fetchAnalysis(productId: Int) {
        if (alvoTor.isActive()) return

        val job = viewModelScope.launch {
            // The first-loading flag is read before the loading state is published, so the first
            // emitted loading state already says whether this is a first load.
            val isFirstLoading = getCompatibilityIsFirstLoadingUseCase.check()

            analysisState.update {
                it.copy(
                    analysis = null,
                    isLoading = true,
                    isError = false,
                    isFirstLoading = isFirstLoading
                )
            }

            val startTime = System.currentTimeMillis()
            // The 3000 ms floor keeps the loading view up even when the response arrives quickly.
            val minimumLoadingTime = 3000L

            try {
                // A null entity gives a null analysis with isError false, so an empty result is
                // not shown as an error.
                val entity = getCompatibilityAnalysisUseCase.fetch(productId)
                val elapsedTime = analysisMinimumLoading(startTime, minimumLoadingTime)

                val analysis = entity?.let { it.toCompatibilityAnalysis() }
                analysisState.update {
                    it.copy(
                        analysis = analysis,
                        isLoading = false,
                        isError = false,
                        loadingMillis = elapsedTime
                    )
                }

                // The stored flag is set to false only after a successful fetch, so a failed or
                // cancelled fetch leaves it set for the next attempt.
                if (isFirstLoading) {
                    updateCompatibilityIsFirstLoadingUseCase.update(false)
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation from alvoTor.cancel() ends the job quietly
                // instead of showing the error state.
                analysisState.update { it.copy(isLoading = false) }
                throw e
            } catch (e: Exception) {
                // Failures also wait out the minimum time, so an instant failure does not flash
                // the loader before the error appears.
                analysisMinimumLoading(startTime, minimumLoadingTime)
                analysisState.update {
                    it.copy(
                        isLoading = false,
                        isError = true
                    )
                }
            }
        }
        // Registering the job lets a later score fetch or Clear cancel it through
        // alvoTor.cancel().
        alvoTor.setJob(job)
    }

    // Waits out the rest of the minimum loading time and returns the time already elapsed.
    private suspend fun analysisMinimumLoading(
        startTime: Long,
        minimumLoadingTime: Long
    ): Long {
        val elapsedTime = System.currentTimeMillis() - startTime
        // Example: a fetch that took 1200 ms leaves 1800 ms to delay and returns 1200; one that
        // took 4500 ms gives a negative remainder, which is coerced to 0, so there is no delay and
        // the method returns 4500.
        val remaining = (minimumLoadingTime - elapsedTime).coerceAtLeast(0L)
        if (remaining > 0L) {
            delay(remaining)
        }
        return elapsedTime
    }

    private fun fetchScore(productId: Int, productImageUrl: String, onComplete: (Int?) -> Unit) {
        // Cancelling first stops any running score or analysis job, so its late result cannot
        // overwrite the state for the new product.
        alvoTor.cancel()

        val job = viewModelScope.launch {
            // Clearing the score before loading keeps the previous product's score off screen
            // during the new request.
            scoreState.update {
                it.copy(
                    score = null,
                    isLoading = true,
                    isError = false
                )
            }

            profileState.update {
                it.copy(
                    productId = productId,
                    productImageUrl = productImageUrl
                )
            }

            try {
                // first() reads just the current user info instead of collecting later updates.
                val userInfo = getUserInfoUseCase.getUserInfo().first()
                val profileImageUrl = userInfo.profileUrl
                if (profileImageUrl != null) {
                    profileState.update {
                        it.copy(
                            userProfileImage = profileImageUrl,
                            userProfileBackgroundColor = MaterialColors.profileBackground()
                        )
                    }
                } else {
                    // With no profile URL, the avatar is picked from the user's id and gender.
                    updateRandomProfile(userInfo.id, userInfo.gender)
                }
            } catch (e: CancellationException) {
                // Rethrowing makes a cancelled job stop here instead of falling through to the
                // score request.
                throw e
            } catch (e: Exception) {
                // Any other failure to read user info falls back to default avatar inputs, and the
                // score request still runs afterwards.
                updateRandomProfile()
            }

            try {
                val result = getMatchScoreUseCase.load(productId)
                scoreState.update {
                    it.copy(
                        score = result.score,
                        ogImage = result.ogImageUrl,
                        isLoading = false,
                        isError = false
                    )
                }
                // The callback runs inside the coroutine, so a job cancelled before this point
                // never calls it.
                onComplete(result.score)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                scoreState.update {
                    it.copy(
                        isLoading = false,
                        isError = true
                    )
                }
                onComplete(null)
            }
        }
        alvoTor.setJob(job)
    }

    private fun resetState() {
        // Cancelling before resetting keeps an in-flight fetch from writing into the freshly reset
        // states.
        alvoTor.cancel()
        scoreState.value = ScoreViewState()
        analysisState.value = AnalysisViewState()
        scoreBoundsState.value = null
        profileState.value = ProfileViewState()
    }

    private fun clearAnalysisState() {
        analysisState.update { it.copy(loadingMillis = 0) }
    }

    /**
     * Created with no replay and no buffer, so a value emitted while nothing is collecting is
     * dropped, and a collector that starts later does not receive the last value.
     */
    private val dialogVisibility = MutableSharedFlow<Boolean>()
    val dialogVisibilityFlow: SharedFlow<Boolean> = dialogVisibility

    private fun showDialog() {
        // A coroutine is launched because emit is a suspending call.
        viewModelScope.launch { dialogVisibility.emit(true) }
    }

    private fun dismissDialog() {
        viewModelScope.launch { dialogVisibility.emit(false) }
    }

    private fun updateScoreBounds(layoutCoordinates: LayoutCoordinates) {
        // boundsInRoot gives the rectangle in the coordinates of the layout root.
        scoreBoundsState.value = layoutCoordinates.boundsInRoot()
    }

    // Shows a generated avatar when the user has no profile image of their own.
    private fun updateRandomProfile(id: Int? = null, gender: String? = null) {
        val safeId = id ?: 0
        // A missing id becomes 0 and a missing gender becomes a fixed default string, which
        // Gender.fromValue then converts.
        val safeGender = gender ?: "여성"

        val profileData = AvatarCatalog.randomProfile(safeId, Gender.fromValue(safeGender))

        profileState.update {
            it.copy(
                userProfileImage = profileData.iconResId,
                userProfileBackgroundColor = profileData.backgroundColorResId
            )
        }
    }
}
