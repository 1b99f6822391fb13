/*
 * Turns view intents into actions and applies them to a Compose-observable UI state that holds
 * goods ids and a web view state. toAction maps each intent to an action, and dispatch applies an
 * action by copying the current state with one field changed and writing it back through
 * setUiState, so each update replaces the whole state object. The experiment flag is read once,
 * when the view model is created.
 */
package kr.co.dralero.valrazo.presentation.review.viewmodel

import androidx.compose.runtime.mutableStateOf
import app.bridge.ViewAction
import app.bridge.ViewIntent
import app.screen.LegacyIntentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import javax.inject.Inject
import ui.webview.WebViewState

@HiltViewModel
class ProductReview2ViewModel @Inject constructor() : LegacyIntentViewModel<ViewIntent, ViewAction>() {

    /**
     * Read once at construction, so isFeatureEnabled keeps returning this value even if
     * isReviewLikeExperiment would later return something else.
     */
    private val featureEnabled = MyFirebase.instance.isReviewLikeExperiment()
    /**
     * Held in Compose state so that readers recompose whenever setUiState assigns a new UiState.
     */
    private val uiState = mutableStateOf(UiState())

    /**
     * Any intent that is not an ProductReviewIntent becomes Idle, which dispatch ignores.
     */
    override fun toAction(intent: ViewIntent): ViewAction {
        return when (intent) {
            is ProductReviewIntent.InitGoodsIds -> ProductReviewAction.InitGoodsId(intent.goodsIds)
            is ProductReviewIntent.LoadUrl -> ProductReviewAction.LoadUrl(intent.url)
            else -> ProductReviewAction.Idle
        }
    }

    /**
     * LoadUrl builds a fresh WebViewState from the url alone, so every other field of the previous
     * web view state goes back to its default.
     */
    override fun dispatch(action: ViewAction) {
        when (action) {
            is ProductReviewAction.InitGoodsId -> setUiState(getUiState().copy(goodsIds = action.goodsIds))
            is ProductReviewAction.LoadUrl -> setUiState(getUiState().copy(webViewState = WebViewState(url = action.url)))
            is ProductReviewAction.Idle -> Unit
        }
    }

    data class UiState(
        val goodsIds: List<Int> = emptyList(),
        val webViewState: WebViewState = WebViewState()
    ) {
        /**
         * Computed when each instance is built, and copy builds a new instance, so these stay in
         * step with goodsIds: [5, 7] gives true and 5, while an empty list gives false and null.
         */
        val hasGoodsIds = goodsIds.isNotEmpty()
        val firstGoodsId = goodsIds.firstOrNull()
    }

    sealed class ProductReviewIntent : ViewIntent {
        data class InitGoodsIds(val goodsIds: List<Int>) : ProductReviewIntent()
        data class LoadUrl(val url: String) : ProductReviewIntent()
    }

    sealed class ProductReviewAction : ViewAction {
        data object Idle : ProductReviewAction()
        data class InitGoodsId(val goodsIds: List<Int>) : ProductReviewAction()
        data class LoadUrl(val url: String) : ProductReviewAction()
    }

    fun isFeatureEnabled(): Boolean {
        return featureEnabled
    }

    fun getUiState(): UiState {
        return uiState.value
    }

    fun setUiState(uiState: UiState) {
        this.uiState.value = uiState
    }
}
