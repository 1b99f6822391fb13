/*
 * Drives a home-screen top bar that shows one recommended search keyword, chosen at random from
 * the repository's list, and handles taps on that keyword and on the search input. View intents
 * are mapped by toAction to TopBarAction objects, and dispatch runs the matching step. A fetch
 * first clears the bar, then each list the repository emits replaces keywords and picks a new
 * entry for topBarState. A keyword tap logs analytics, records an ad click when the entry has a
 * positive ad purchase id, and then opens its landing link through InternalLinkManager or as an
 * ACTION_VIEW intent. Impressions are split the same way between ad tracking and UI event logging.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.SearchKeywordIntentFactory
import app.product.RecommendProductEntity
import app.screen.LegacyIntentViewModel
import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import javax.inject.Inject
import kotlin.random.Random

@HiltViewModel
class KeywordTopBarViewModel @Inject constructor(
    private val getUserIdUseCase: GetUserNameUseCase,
    private val searchRepository: SearchRepositoryImpl,
    private val createSearchEntranceIntent: SearchKeywordIntentFactory,
    private val createProductDetailIntent: ProductDetailActivityIntentFactory,
    private val internalLinkManager: InternalLinkManager
) : LegacyIntentViewModel<ViewIntent, UiState>(){

    /**
     * Holds the collection started by fetchKeywords, so a fetch requested while it is still active
     * is ignored rather than starting a second collector.
     */
    private var fetchJob: Job? = null

    // Picks which recommended keyword is shown in the top bar
    private val sessionStartMillis = Random(System.currentTimeMillis())

    /**
     * Latest keyword list from the repository; it starts empty and becomes empty again when the
     * repository flow fails.
     */
    private val _keywords = MutableStateFlow<List<RecommendProductEntity>>(emptyList())
    val keywords: StateFlow<List<RecommendProductEntity>> = _keywords

    /**
     * Each later write stamps key with the current time, so two states holding the same keyword
     * are still unequal data class values and the StateFlow emits both.
     */
    private val _topBarState = MutableStateFlow(TopBarKeyword(null))
    val topBarState: StateFlow<TopBarKeyword> = _topBarState

    /**
     * Only ever set to the current time, so each refresh request made in a new millisecond is a
     * changed value for collectors; the number itself carries no other meaning.
     */
    private val _refreshKey = MutableStateFlow<Long>(0)
    val refreshKey: StateFlow<Long> = _refreshKey

    fun requestRefresh() {
        _refreshKey.value = System.currentTimeMillis()
    }

    /**
     * Logs a UI_CLICK marked as a product search start, then launches the activity the search
     * factory builds for this context.
     */
    fun openSearchInput(context: Context) {
        EventTracker.logEvent(
            context = context,
            event = LogEvent.UI_CLICK,
            data = bundleOf(
                "event_name_hint" to "product_search_begin",
                "ui_name" to "actionbar_input"
            )
        )
        context.startActivity(
            createSearchEntranceIntent.createIntent(
                context = context
            )
        )
    }

    fun getEnterSearchWordHint(context: Context): String {
        return context.getString(R.string.enter_search_word)
    }

    /**
     * Runs in a fixed order: analytics, then the ad click (skipped unless the id is positive),
     * then the link (skipped if the item or its link is missing or blank). A null item still
     * reaches handleAdClick with a null id, which returns at once.
     */
    fun handleRecommendedKeywordClick(
        context: Context,
        item: RecommendProductEntity?
    ) {
        logRecommendedKeywordClick(context, item)
        handleAdClick(context, item?.adPurchaseId)
        openKeywordLink(context, item)
    }

    /**
     * Ad tracking runs only for a positive adPurchaseIndex, while the UI impression is always
     * logged; for example, index 0 with productId 12 logs only a UI_IMPRESSION carrying item_id
     * 12.
     */
    fun logKeywordImpression(
        context: Context,
        adPurchaseIndex: Int,
        productId: Int?,
        value: String?
    ) {
        trackAdImpression(
            context = context,
            adPurchaseIndex = adPurchaseIndex
        )
        logRecommendedKeywordImpression(
            context = context,
            productId = productId,
            adPurchaseIndex = adPurchaseIndex,
            value = value
        )
    }

    /**
     * Only the four TopBarAction objects cause work; any other UiState matches no branch and is
     * ignored.
     */
    override fun dispatch(action: UiState) {
        when(action){
            is TopBarAction.FetchAction -> {
                fetchKeywords()
            }
            is TopBarAction.UpdateAction -> {
                updateTopBarKeyword()
            }
            is TopBarAction.ResetAction -> {
                resetTopBarKeyword()
            }
            is TopBarAction.RefreshAction -> {
                requestRefresh()
            }
        }
    }

    /**
     * Unlike dispatch, an intent outside TopBarIntent throws an IllegalStateException through
     * error.
     */
    override fun toAction(intent: ViewIntent): UiState {
        return when(intent){
            is TopBarIntent.FetchIntent -> {
                TopBarAction.FetchAction
            }
            is TopBarIntent.UpdateIntent ->{
                TopBarAction.UpdateAction
            }
            is TopBarIntent.ResetIntent ->{
                TopBarAction.ResetAction
            }
            is TopBarIntent.RefreshIntent ->{
                TopBarAction.RefreshAction
            }
            else -> error("Unknown Intent : $intent")
        }
    }

    private fun fetchKeywords(){
        if(fetchJob?.isActive == true) return
        // Clears the bar before the new list arrives, so the previous keyword is not shown during
        // the fetch.
        resetTopBarKeyword()
        fetchJob = viewModelScope.launch {
            // Errors thrown upstream of catch are replaced by one empty list, so keywords clears
            // and the bar gets a null keyword instead of the coroutine ending with the exception.
            searchRepository.getRecommendKeywords(3)
                .catch { emit(emptyList()) }
                .collect {
                    _keywords.value = it
                    updateTopBarKeyword()
                }
        }
    }

    private fun openKeywordLink(
        context: Context,
        item: RecommendProductEntity?
    ) {
        // A null item, a null link or a blank link returns here without opening anything.
        val link = item?.landingLink
            ?.takeIf { it.isNotBlank() }
            ?: return

        when {
            // Links whose scheme the manager supports are opened through it with login required;
            // any other link is handed to the system as an ACTION_VIEW intent.
            internalLinkManager.isSupportedScheme(link.toUri().scheme) -> {
                internalLinkManager.openLinkString(
                    context = context,
                    link = link,
                    isNeedLogin = true
                )
            }

            else -> {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        link.toUri()
                    )
                )
            }
        }
    }

    private fun getUserId() = getUserIdUseCase.invoke()

    private fun logRecommendedKeywordClick(
        context: Context,
        item: RecommendProductEntity?
    ) {
        item ?: return

        // A null, zero or negative id becomes 0, and the later takeIf turns 0 into a null
        // tracking_id in the bundle.
        val adPurchaseIndex = item.adPurchaseId
            ?.takeIf { it > 0 }
            ?: 0

        // A product entry sends one bundle twice, as PRODUCT_CLICK and as UI_CLICK; the landing
        // link is cut to its first 99 characters, so a 150-character link logs characters 0 to 98.
        if (item.productId != null) {
            val bundle = bundleOf(
                "ui_name" to "recommended_search_term_item",
                "item_id" to item.productId,
                "item_type" to "product",
                "tracking_id" to adPurchaseIndex.takeIf { it > 0 },
                "value" to item.landingLink?.take(99)
            )
            EventTracker.logEvent(
                context = context,
                event = LogEvent.PRODUCT_CLICK,
                bundle
            )
            EventTracker.logEvent(
                context = context,
                event = LogEvent.UI_CLICK,
                bundle
            )
        } else {
            // Without a product id, two UI_CLICK events are sent: one marking a search start, and
            // one for the keyword item with no item_id or item_type.
            EventTracker.logEvent(
                context = context,
                event = LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "actionbar_search_btn",
                    "event_name_hint" to "product_search_begin"
                )
            )
            EventTracker.logEvent(
                context = context,
                event = LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "recommended_search_term_item",
                    "tracking_id" to adPurchaseIndex.takeIf { it > 0 },
                    "value" to item.landingLink?.take(99)
                )
            )
        }
    }

    private fun handleAdClick(
        context: Context,
        adPurchaseId: Int?
    ) {
        // A null, zero or negative id skips all ad work. A positive id such as 57 goes to the ad
        // click tracker, is stored by AdItem.putAdIndex under "search_product", and is logged as
        // VALRAZO_AD_CLICK with item_id 57.
        val adCode = adPurchaseId?.takeIf { it > 0 } ?: return
        val adItem = AdItem(
            adPurchaseIndex = adCode,
            name = "ad_search_input_keyword",
            userId = getUserId()
        )

        AdEventLogger.trackClick(
            context = context,
            adItem = adItem,
            userIndex = getUserId()
        )
        AdItem.putAdIndex(
            adName = "search_product",
            adPurchaseIndex = adCode
        )
        EventTracker.logEvent(
            context = context,
            event = LogEvent.VALRAZO_AD_CLICK,
            data = bundleOf(
                "item_id" to adCode,
                "ad_name" to "ad_search_input_keyword"
            )
        )
    }

    private fun trackAdImpression(
        context: Context,
        adPurchaseIndex: Int
    ) {
        if (adPurchaseIndex > 0) {
            reportAdImpression(context, adPurchaseIndex)
            logAdImpression(context, adPurchaseIndex)
        }
    }

    private fun logAdImpression(
        context: Context,
        adPurchaseIndex: Int
    ) {
        EventTracker.logEvent(
            context = context,
            event = LogEvent.VALRAZO_AD_IMPRESSION,
            data = bundleOf(
                "item_id" to adPurchaseIndex,
                "ad_name" to "ad_search_input_keyword"
            )
        )
    }

    private fun reportAdImpression(
        context: Context,
        adPurchaseIndex: Int
    ) {
        // Uses the same name as handleAdClick's AdItem, so a keyword's clicks and impressions
        // share name and index.
        val adItem = AdItem(
            adPurchaseIndex = adPurchaseIndex,
            name = "ad_search_input_keyword",
            userId = getUserId()
        )

        AdEventLogger.trackImpression(
            context = context,
            adItem = adItem,
            userIndex = getUserId()
        )
    }

    private fun logRecommendedKeywordImpression(
        context: Context,
        productId: Int?,
        adPurchaseIndex: Int,
        value: String?
    ) {
        // tracking_id is null for an index of 0 or below; value is passed on whole, unlike the
        // click path, which keeps only 99 characters.
        val bundle = bundleOf(
            "ui_name" to "recommended_search_term_item",
            "tracking_id" to adPurchaseIndex.takeIf { it > 0 },
            "value" to value
        )

        // item_type and item_id are added only for products, so other impressions carry just
        // ui_name, tracking_id and value.
        if (productId != null) {
            bundle.putString("item_type", "product")
            bundle.putInt("item_id", productId)
        }

        EventTracker.logEvent(
            context = context,
            event = LogEvent.UI_IMPRESSION,
            bundle
        )
    }

    private fun updateTopBarKeyword() {
        // Draws from the seeded Random field, so repeated UpdateActions on one list can show
        // different keywords; an empty list gives null and so a null hint.
        val keyword = _keywords.value.randomOrNull(sessionStartMillis)
        _topBarState.value = TopBarKeyword(keyword, keyword?.keyword, System.currentTimeMillis())
    }

    private fun resetTopBarKeyword(){
        // Reset writes an empty hint, whereas the initial state and an update on an empty list
        // leave hint null, so the two cases can be told apart.
        _topBarState.value = TopBarKeyword(null, "", System.currentTimeMillis())
    }

    /**
     * key defaults to the creation time and takes part in data class equality, which is what lets
     * identical keywords re-emit.
     */
    data class TopBarKeyword(
        val recommendKeyword : RecommendProductEntity? = null,
        val hint : String? = null,
        val key : Long = System.currentTimeMillis()
    ):ExploreEvent

    /**
     * Each intent maps to the action of the same kind in toAction.
     */
    sealed interface TopBarIntent : ViewIntent {
        object FetchIntent : TopBarIntent
        object UpdateIntent : TopBarIntent
        object ResetIntent : TopBarIntent
        object RefreshIntent : TopBarIntent
    }

    sealed interface TopBarAction : UiState{
        object FetchAction : TopBarAction
        object UpdateAction : TopBarAction
        object ResetAction : TopBarAction
        object RefreshAction : TopBarAction
    }
}
