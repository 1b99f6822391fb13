package kr.co.dralero.valrazo.presentation.mypage.picktem.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import productdetail.action.ProductDetailAction
import kr.co.dralero.valrazo.domain.di.WebViewUrl
import ui.webview.WebViewState

@HiltViewModel
class CompatibilityResultViewModel @Inject constructor(
    @WebViewUrl val webViewUrl: String
) : BaseViewModel<ViewIntent>() {

    /**
     * No replay and no buffer: an effect emitted while nothing collects is dropped.
     */
    private val mutableEffects = MutableSharedFlow<CompatibilityResultEffect>()

    val effects: SharedFlow<CompatibilityResultEffect> = mutableEffects.asSharedFlow()

    /**
     * Replay 1 lets a collector that subscribes after Load still get the latest state.
     */
    private val mutableShareRequests = MutableSharedFlow<WebViewState>(replay = 1)

    val shareRequests: SharedFlow<WebViewState> = mutableShareRequests

    override fun dispatchIntent(intent: ViewIntent) {
        // Intents other than these three are ignored.
        when (intent) {
            is ProductDetailAction.GoToIngredientDetail -> {
                navigateToIngredientDetail(
                    intent.peekResult()
                )
            }

            is ProductDetailAction.OsShareLink -> {
                shareLink(
                    title = intent.peekShareLink().title,
                    url = intent.peekShareLink().url
                )
            }

            is ProductDetailAction.Load -> {
                viewModelScope.launch {
                    mutableShareRequests.emit(
                        WebViewState(url = webViewUrl)
                    )
                }
            }

            else -> Unit
        }
    }

    private fun navigateToIngredientDetail(message: String) {
        // Malformed JSON throws here; only the field reads below are guarded.
        val json = JSONObject(message)
        // A missing or non-integer product_id becomes 0. A numeric string such as "12" still reads
        // as 12.
        val productId = runCatching {
            json.getInt("product_id")
        }.getOrDefault(0) // 유효값이 아닌 경우 0
        val subProductId = runCatching {
            json.getInt("sub_product_id")
        }.getOrNull()

        viewModelScope.launch {
            mutableEffects.emit(
                CompatibilityResultEffect.NavigateToIngredientDetail(
                    productId = productId,
                    subProductId = subProductId
                )
            )
        }
    }

    private fun shareLink(title: String, url: String) {
        viewModelScope.launch {
            mutableEffects.emit(
                CompatibilityResultEffect.Share(
                    title = title,
                    url = url
                )
            )
        }
    }
}
