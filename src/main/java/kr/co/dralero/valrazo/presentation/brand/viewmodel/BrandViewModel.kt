/*
 * Every screen input enters through dispatchIntent, which either updates a state flow or launches
 * a coroutine that emits on a shared flow. TopBarState and LoadingState are state flows the view
 * redraws from. The page URL goes out on a replayed flow. Top-bar taps become one-shot BrandEvents
 * and Resume becomes a ScreenLog, both on flows without replay. Resume also starts collecting the
 * cart count into the top-bar state.
 */
package kr.co.dralero.valrazo.presentation.brand.viewmodel

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import cart2.CartCount
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.di.BrandUrl
import kr.co.dralero.valrazo.domain.shopping.usecase.ObserveShoppingFlowUseCase
import kr.co.dralero.valrazo.presentation.brand.view.BrandActivity
import timber.log.Timber
import ui.webview.WebViewState

/**
 * The brand page's view model: the web page of one brand (BrandUrl/{brandId}), its top bar (brand
 * id, share content and search link, as the web bridge's BrandToolbarInfo carries them, and the
 * cart count), the share progress and the screen's one-shot events.
 */
@HiltViewModel
class BrandViewModel @Inject constructor(
    private val getCartCountUseCase: ObserveShoppingFlowUseCase,
    @BrandUrl private val brandUrl: String,
) : BaseViewModel<ViewIntent>() {

    /**
     * Sent with the page's toolbar info. A null share or search clears the matching top-bar field,
     * since SetToolbar copies both over whatever was set before.
     */
    data class SetToolbar(
        val brandId: Int,
        val share: Share?,
        val search: Search?,
    ) : ViewIntent {
        data class Share(
            val title: String,
            val message: String,
            val description: String?,
            val url: String,
            val image: String,
        )

        data class Search(val deepLink: String)
    }

    /** The share actions the view model takes; HomeViewModel2 maps every intent to Default. */
    sealed interface ShareAction : UiState {
        data object Default : ShareAction
    }

    sealed interface BrandIntent : ViewIntent {
        /**
         * The id both goes into the top-bar state and becomes the last path segment of the page
         * URL.
         */
        data class LoadBrand(val brandId: Int) : BrandIntent
        data object Resume : BrandIntent
        /**
         * ShareClicked and ShareLinkReceived switch the loading flag on and off as a pair.
         */
        data object ShareClicked : BrandIntent
        data object ShareLinkReceived : BrandIntent
    }

    sealed interface TopBarIntent : ViewIntent {
        data object Back : TopBarIntent
        data class Share(val target: ShareTarget.Brand) : TopBarIntent
        /**
         * The deep link is parsed with toUri when the intent arrives, then sent as
         * BrandEvent.Link.
         */
        data class Search(val deepLink: String) : TopBarIntent
        data object Cart : TopBarIntent
    }

    sealed interface ShareTarget {
        data class Brand(
            val title: String,
            val message: String,
            val description: String?,
            val url: String,
            val image: String,
        ) : ShareTarget
    }

    sealed interface BrandEvent : ViewEvent {
        data object Finish : BrandEvent
        data class Share(val shareData: ShareTarget.Brand) : BrandEvent
        data class Link(val uri: Uri) : BrandEvent
        data object Create : BrandEvent
    }

    /** The top bar: brand id, share and search as the page last set them, and the cart count. */
    data class TopBarState(
        val itemId: Int = BrandActivity.BRAND_ID_NONE,
        val shareAction: Share? = null,
        val search: Search? = null,
        val cartCount: CartCount = CartCount(),
    ) {
        data class Share(
            val title: String,
            val message: String,
            val description: String?,
            val url: String,
            val image: String,
        )

        data class Search(val deepLink: String)
    }

    /**
     * True from ShareClicked until ShareLinkReceived.
     */
    data class LoadingState(val isLoading: Boolean = false)

    /**
     * Carries the brand id held in the state when Resume arrives, which is BRAND_ID_NONE if no
     * LoadBrand or SetToolbar came before.
     */
    data class ScreenLog(val screenName: String, val brandId: Int)

    private val mutableState = MutableStateFlow(TopBarState())
    val state: StateFlow<TopBarState> = mutableState

    private val mutableLoadingState = MutableStateFlow(LoadingState())
    val loadingState: StateFlow<LoadingState> = mutableLoadingState

    /** Replay of 1: the page to show reaches a collector that starts after LoadBrand. */
    private val mutableWebViewState = MutableSharedFlow<WebViewState>(1)
    val webViewState: SharedFlow<WebViewState> = mutableWebViewState

    /** The brand page takes no script from this view model. */
    val webViewEvent: Flow<String> = emptyFlow()

    /**
     * No replay and no buffer: emit waits until every current collector takes the event, and an
     * event sent while nothing collects is lost.
     */
    private val mutableEffect = MutableSharedFlow<ViewEvent>()
    val effect: SharedFlow<ViewEvent> = mutableEffect

    private val mutableScreenLogEvent = MutableSharedFlow<ScreenLog>()
    val screenLogEvent: SharedFlow<ScreenLog> = mutableScreenLogEvent

    override fun dispatchIntent(intent: ViewIntent) {
        when (intent) {
            is BrandIntent.LoadBrand -> {
                // The state is updated at once, before the launched emit, so a Resume right after
                // already logs the new id.
                mutableState.update { it.copy(itemId = intent.brandId) }
                viewModelScope.launch {
                    // For brandId 12 the page is "$brandUrl/12".
                    mutableWebViewState.emit(WebViewState("$brandUrl/${intent.brandId}"))
                }
            }

            is BrandIntent.Resume -> {
                viewModelScope.launch {
                    mutableScreenLogEvent.emit(ScreenLog(BrandActivity.SCREEN_NAME_BRAND, state.value.itemId))
                }
                viewModelScope.launch {
                    // Collected in viewModelScope, with each count replacing cartCount. On an
                    // error, catch logs it and the flow ends, so the last count stays.
                    getCartCountUseCase.observeShoppingFlow()
                        .catch { e -> Timber.e(e) }
                        .collect { count -> mutableState.update { it.copy(cartCount = CartCount.fromEntity(count)) } }
                }
            }

            is BrandIntent.ShareClicked -> mutableLoadingState.update { it.copy(isLoading = true) }

            is BrandIntent.ShareLinkReceived -> mutableLoadingState.update { it.copy(isLoading = false) }

            is TopBarIntent.Back -> emitEffect(BrandEvent.Finish)

            is TopBarIntent.Share -> emitEffect(BrandEvent.Share(intent.target))

            is TopBarIntent.Search -> emitEffect(BrandEvent.Link(intent.deepLink.toUri()))

            is TopBarIntent.Cart -> emitEffect(BrandEvent.Create)

            is SetToolbar -> mutableState.update {
                // itemId, share and search are all replaced; the page's share and search types are
                // copied field by field into the top-bar types.
                it.copy(
                    itemId = intent.brandId,
                    shareAction = intent.share?.run { TopBarState.Share(title, message, description, url, image) },
                    search = intent.search?.let { search -> TopBarState.Search(search.deepLink) },
                )
            }
        }
    }

    private fun emitEffect(event: BrandEvent) {
        // dispatchIntent doesn't suspend, so the emit, which may wait for collectors, runs in its
        // own coroutine.
        viewModelScope.launch { mutableEffect.emit(event) }
    }
}
