/*
 * Loads review picks for the home screen and turns view intents into one-shot effects. toAction
 * maps each ReviewPickIntent to its same-named ReviewPickAction. dispatch then either starts a
 * load or emits the matching ReviewPickEffect. A load runs the use case on the IO dispatcher and
 * writes the mapped list and a MyFirebase title into uiState.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.home.model.ReviewPick
import app.home.model.toReviewPick
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeItemsUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import timber.log.Timber

@HiltViewModel
class ReviewPickViewModel @Inject constructor(
        private val getReviewPicksUseCase: GetHomeItemsUseCase,
        @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Read once, on first access, from homeReviewExperiment; the title in uiState is a separate
     * value that fetchReviewPicks reads on every load.
     */
    val title: String by lazy { MyFirebase.instance.homeReviewExperiment }

    /**
     * Gives the view a state to render before the first load finishes; only fetchReviewPicks
     * changes it afterwards.
     */
    private val mutableUiState = MutableStateFlow(ReviewPickState(reviewPicks = emptyList()))
    val uiState: StateFlow<ReviewPickState> = mutableUiState.asStateFlow()

    /**
     * Has no replay and no extra buffer, so emit waits for current collectors and drops the value
     * when none are collecting. A collector that subscribes later never receives earlier effects.
     */
    private val mutableEffects = MutableSharedFlow<ReviewPickEffect>()
    val effects: SharedFlow<ReviewPickEffect> = mutableEffects

    enum class ReviewPickSection(val type: String) {
        A("A"), B("B"), C("C")
    }

    /**
     * Each call launches its own coroutine, so overlapping calls race and whichever finishes last
     * sets the final state.
     */
    fun fetchReviewPicks() {
        viewModelScope.launch(ioDispatcher) {
            // A failed load is logged and shown as an empty list.
            val reviewPicks = runCatching {
                // Its items become ReviewPick values only later, through toReviewPick.
                getReviewPicksUseCase.invoke()
            }.onFailure {
                Timber.e(it)
            }.getOrDefault(emptyList())
            // update applies the change atomically. If the use case throws, reviewPicks becomes
            // empty but the title is still refreshed.
            mutableUiState.update {
                it.copy(title = MyFirebase.instance.getHomeReviewTitle(), reviewPicks = reviewPicks.map { it.toReviewPick() })
            }
        }
    }

    /**
     * Each intent has a same-named ReviewPickAction, and reviewId, productId and index pass
     * through unchanged to the effect.
     */
    sealed class ReviewPickIntent : ViewIntent {
        data object FetchReviewPicks : ReviewPickIntent()
        data class GoToUserReview(val reviewId: Int) : ReviewPickIntent()
        data class GoToProductDetail(val productId: Int) : ReviewPickIntent()
        data class UserReviewImpression(val reviewId: Int, val index: Int) : ReviewPickIntent()
        data class UserReviewClick(val reviewId: Int, val index: Int) : ReviewPickIntent()
        data class ReviewProductImpression(val productId: Int, val reviewId: Int, val index: Int) : ReviewPickIntent()
        data class ReviewProductClick(val productId: Int, val reviewId: Int, val index: Int) : ReviewPickIntent()
    }

    /**
     * Produced by toAction. Apart from FetchReviewPicks, each action maps one-to-one onto a
     * ReviewPickEffect with the same fields.
     */
    sealed class ReviewPickAction : UiState {
        data object FetchReviewPicks : ReviewPickAction()
        data class GoToUserReview(val reviewId: Int) : ReviewPickAction()
        data class GoToProductDetail(val productId: Int) : ReviewPickAction()
        data class UserReviewImpression(val reviewId: Int, val index: Int) : ReviewPickAction()
        data class UserReviewClick(val reviewId: Int, val index: Int) : ReviewPickAction()
        data class ReviewProductImpression(val productId: Int, val reviewId: Int, val index: Int) : ReviewPickAction()
        data class ReviewProductClick(val productId: Int, val reviewId: Int, val index: Int) : ReviewPickAction()
    }

    data class ReviewPickState(val title: String = "", val reviewPicks: List<ReviewPick> = emptyList()) : ExploreEvent

    /**
     * One-shot events for navigation and for impressions and clicks. They live only in effects,
     * never in uiState.
     */
    sealed class ReviewPickEffect : ExploreEvent {
        data class GoToUserReview(val reviewId: Int) : ReviewPickEffect()
        data class GoToProductDetail(val productId: Int) : ReviewPickEffect()
        data class UserReviewImpression(val reviewId: Int, val index: Int) : ReviewPickEffect()
        data class UserReviewClick(val reviewId: Int, val index: Int) : ReviewPickEffect()
        data class ReviewProductImpression(val productId: Int, val reviewId: Int, val index: Int) : ReviewPickEffect()
        data class ReviewProductClick(val productId: Int, val reviewId: Int, val index: Int) : ReviewPickEffect()
    }

    /**
     * Only FetchReviewPicks does work here; every other action emits its effect in a new
     * viewModelScope coroutine. Any UiState that is not a ReviewPickAction matches no branch and
     * is ignored.
     */
    override fun dispatch(action: UiState) {
        when (action) {
            is ReviewPickAction.FetchReviewPicks -> fetchReviewPicks()
            is ReviewPickAction.GoToUserReview -> viewModelScope.launch { mutableEffects.emit(ReviewPickEffect.GoToUserReview(action.reviewId)) }
            is ReviewPickAction.GoToProductDetail -> viewModelScope.launch { mutableEffects.emit(ReviewPickEffect.GoToProductDetail(action.productId)) }
            is ReviewPickAction.UserReviewImpression -> viewModelScope.launch { mutableEffects.emit(ReviewPickEffect.UserReviewImpression(action.reviewId, action.index)) }
            is ReviewPickAction.UserReviewClick -> viewModelScope.launch { mutableEffects.emit(ReviewPickEffect.UserReviewClick(action.reviewId, action.index)) }
            is ReviewPickAction.ReviewProductImpression -> viewModelScope.launch { mutableEffects.emit(ReviewPickEffect.ReviewProductImpression(action.productId, action.reviewId, action.index)) }
            is ReviewPickAction.ReviewProductClick -> viewModelScope.launch { mutableEffects.emit(ReviewPickEffect.ReviewProductClick(action.productId, action.reviewId, action.index)) }
        }
    }

    /**
     * Copies each ReviewPickIntent's fields into its matching action. For example,
     * UserReviewClick(reviewId = 7, index = 2) becomes ReviewPickAction.UserReviewClick(7, 2). Any
     * other ViewIntent throws IllegalArgumentException with the intent in the message.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when (intent) {
            is ReviewPickIntent.FetchReviewPicks -> ReviewPickAction.FetchReviewPicks
            is ReviewPickIntent.GoToUserReview -> ReviewPickAction.GoToUserReview(intent.reviewId)
            is ReviewPickIntent.GoToProductDetail -> ReviewPickAction.GoToProductDetail(intent.productId)
            is ReviewPickIntent.UserReviewImpression -> ReviewPickAction.UserReviewImpression(intent.reviewId, intent.index)
            is ReviewPickIntent.UserReviewClick -> ReviewPickAction.UserReviewClick(intent.reviewId, intent.index)
            is ReviewPickIntent.ReviewProductImpression -> ReviewPickAction.ReviewProductImpression(intent.productId, intent.reviewId, intent.index)
            is ReviewPickIntent.ReviewProductClick -> ReviewPickAction.ReviewProductClick(intent.productId, intent.reviewId, intent.index)
            else -> throw IllegalArgumentException("Unknown intent : $intent")
        }
    }

    companion object {
        const val UNKNOWN_INTENT = "Unknown intent"
    }

}
