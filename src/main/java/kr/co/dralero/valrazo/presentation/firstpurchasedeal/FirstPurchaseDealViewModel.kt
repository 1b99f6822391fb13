/*
 * Holds the state of a product page's first-purchase deal section and loads it through use cases.
 * Intents are mapped by toAction into events, and dispatch runs each event in viewModelScope,
 * collecting use-case flows into private mutable flows that are exposed read-only. Derived flags
 * combine the user's target status with fields of the product detail and start at false. The
 * refresh path waits for setProductDetail to supply a non-null detail before it loads the notice
 * and the other deal goods.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import app.deal.DealEventTabState
import app.deal.FirstPurchaseDealOtherGoodsListEntity
import app.deal.FirstPurchaseDealRequest
import app.deal.FirstPurchaseDealState as WelcomeDealEligibility
import app.screen.LegacyIntentViewModel
import benefit.ScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase.GetFirstPurchaseDealDetailUseCase
import kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase.GetFirstPurchaseDealProductNamesUseCase
import kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase.GetFirstPurchaseDealSummaryUseCase
import kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase.GetFirstPurchaseDealsByIdsUseCase
import kr.co.dralero.valrazo.domain.firstpurchasedeal.usecase.IncreaseWelcomeDealSessionCountUseCase
import productdetail.model.ProductDetail

/**
 * Receives FirstPurchaseDealAction intents and handles them as FirstPurchaseDealEvent events. The
 * IO dispatcher is used only for the session-count increase.
 */
@HiltViewModel
class FirstPurchaseDealViewModel @Inject constructor(
    @DispatcherQualifier(DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getFirstPurchaseDealEventUseCase: GetFirstPurchaseDealDetailUseCase,
    private val getFirstPurchaseDealNoticeUseCase: GetFirstPurchaseDealProductNamesUseCase,
    private val getFirstPurchaseDealOtherGoodsListUseCase: GetFirstPurchaseDealsByIdsUseCase,
    private val increaseWelcomeDealSessionCountUseCase: IncreaseWelcomeDealSessionCountUseCase,
    private val getWelcomeDealEligibility: GetFirstPurchaseDealSummaryUseCase,
) : LegacyIntentViewModel<FirstPurchaseDealAction, FirstPurchaseDealEvent>() {

    /**
     * Null until setProductDetail runs, and the Refreshed branch suspends until it is non-null.
     */
    private val _productDetail = MutableStateFlow<ProductDetail?>(null)
    val productDetail: StateFlow<ProductDetail?> = _productDetail

    /**
     * Written only by fetchWelcomeDealEligibility, and false by default.
     */
    private val _welcomeDealTargetUser = MutableStateFlow(WelcomeDealTargetUser())
    private val welcomeDealTargetUser: StateFlow<WelcomeDealTargetUser> = _welcomeDealTargetUser

    /**
     * Holds a null condition until a Success with isTargetUser true arrives, and is replaced only
     * in that case.
     */
    private val _purchase = MutableStateFlow(Purchase())
    val purchase: StateFlow<Purchase> = _purchase

    /**
     * Stays Idle unless the user is a target, because only that case starts the event fetch.
     */
    private val _dealEventTabState = MutableStateFlow<DealEventTabState>(DealEventTabState.DealEventTabIdle)
    val dealEventTabState: StateFlow<DealEventTabState> = _dealEventTabState

    private val _productNames = MutableStateFlow<List<String>>(emptyList())
    val productNames: StateFlow<List<String>> = _productNames

    /**
     * Null before loading, and set back to null when the use-case flow throws.
     */
    private val _otherGoodsList = MutableStateFlow<FirstPurchaseDealOtherGoodsListEntity?>(null)
    val otherGoodsList: StateFlow<FirstPurchaseDealOtherGoodsListEntity?> = _otherGoodsList

    /**
     * Starts at false, and follows the target flag only while it has subscribers.
     */
    private val _isTargetUser: StateFlow<Boolean> = welcomeDealTargetUser
        .map { it.isTargetUser }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)
    val isTargetUser: StateFlow<Boolean> = _isTargetUser

    /**
     * With replay 0, a subscriber gets only values emitted after it joins, and the StateFlow
     * source never emits the same value twice in a row.
     */
    val sharedIsTargetUser: SharedFlow<Boolean> =
        isTargetUser.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 0)

    /**
     * A null detail counts as not selectable.
     */
    val goodsSelectable: StateFlow<Boolean> = productDetail
        .map { it?.goodsSelectable == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private val goodsAbsent: StateFlow<Boolean> = productDetail
        .map { it?.isGoodsAbsent == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Example: target true and goods absent true gives true; either one false gives false.
     */
    val isEligible: StateFlow<Boolean> = combine(isTargetUser, goodsAbsent) { isTarget, goodsAbsent ->
        isTarget && goodsAbsent
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Combines the same inputs with the same rule as showPurchaseButton, so the two always hold
     * equal values.
     */
    val canPurchase: StateFlow<Boolean> = combine(isTargetUser, goodsSelectable) { isTarget, goodsSelectable ->
        isTarget && goodsSelectable
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val showPurchaseButton: StateFlow<Boolean> = combine(isTargetUser, goodsSelectable) { isTarget, goodsSelectable ->
        isTarget && goodsSelectable
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Example: a target user whose goods are not selectable gets true here and false for
     * showPurchaseButton. A non-target user gets false for every flag.
     */
    val showPurchaseNotice: StateFlow<Boolean> = combine(isTargetUser, goodsSelectable) { isTarget, goodsSelectable ->
        isTarget && goodsSelectable.not()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * 이벤트 정보 가져오기
     */
    private suspend fun fetchFirstPurchaseDealEvent(firstPurchaseDealInventory: FirstPurchaseDealRequest) {
        // The empty catch keeps the last tab state on error. Because collect suspends until the
        // flow completes, the eligibility collector that calls this waits as well.
        getFirstPurchaseDealEventUseCase.observeDealDetail(firstPurchaseDealInventory)
            .catch { }
            .collect { dealEventTabState ->
                _dealEventTabState.value = dealEventTabState
            }
    }

    private suspend fun fetchFirstPurchaseDealNotice(goodsId: Int) {
        // On error the previous list stays, which is empty at first.
        getFirstPurchaseDealNoticeUseCase.observeProductNames(goodsId)
            .catch { }
            .collect {
                _productNames.value = it
            }
    }

    private suspend fun fetchFirstPurchaseDealOtherGoodsList(excludeGoodsId: Int) {
        // Passes the goods id as a one-element list.
        getFirstPurchaseDealOtherGoodsListUseCase.observeDealsByIds(listOf(excludeGoodsId))
            .catch { _otherGoodsList.value = null }
            .collect {
                _otherGoodsList.value = it
            }
    }

    private suspend fun fetchWelcomeDealEligibility(inventory: FirstPurchaseDealRequest) {
        // The inventory argument is used only for the event fetch, and errors leave the target
        // flag and purchase unchanged.
        getWelcomeDealEligibility.observeFirstPurchaseSummary()
            .catch { }
            .collect { eligibility ->
                val isTargetUser = eligibility is WelcomeDealEligibility.Success && eligibility.isTargetUser
                // Anything other than a Success, or a Success with isTargetUser false, sets the
                // flag to false.
                _welcomeDealTargetUser.value = WelcomeDealTargetUser(isTargetUser)
                // The type check is repeated so the smart cast can reach purchaseCondition.
                if (isTargetUser && eligibility is WelcomeDealEligibility.Success) {
                    _purchase.value = Purchase(eligibility.purchaseCondition)
                    // This runs inside the collector, so the next eligibility value is handled
                    // only after the event flow finishes.
                    fetchFirstPurchaseDealEvent(inventory)
                }
            }
    }

    fun setProductDetail(productDetail: ProductDetail) {
        // The value is set in a launched coroutine, so it may not be visible yet when this
        // function returns.
        viewModelScope.launch {
            _productDetail.value = productDetail
        }
    }

    /**
     * Each event runs in its own coroutine, so events can overlap. ScreenOpened and ScreenClosed
     * do nothing here.
     */
    override fun dispatch(action: FirstPurchaseDealEvent) {
        viewModelScope.launch {
            when (action) {
                FirstPurchaseDealEvent.ScreenOpened -> Unit
                FirstPurchaseDealEvent.ScreenClosed -> Unit
                // The product page's refresh: the user's eligibility (with the deal's event for a
                // target user), then, once the page's detail is in, the notice and the other deal
                // goods of its goods for a target user.
                FirstPurchaseDealEvent.Refreshed -> {
                    // The steps below run only after this eligibility flow, together with any
                    // nested event fetch, has completed.
                    fetchWelcomeDealEligibility(FirstPurchaseDealRequest(ScreenType.ProductDetail.type))
                    // Suspends until a detail is set. A detail without goods skips the loads
                    // below.
                    val goodsId = productDetail.filterNotNull().first().goods?.id
                    // Reads the flag that the eligibility fetch just wrote.
                    if (welcomeDealTargetUser.value.isTargetUser && goodsId != null) {
                        // Loads the notice in a child coroutine, in parallel with the other goods
                        // fetch on the next line.
                        launch { fetchFirstPurchaseDealNotice(goodsId) }
                        fetchFirstPurchaseDealOtherGoodsList(goodsId)
                    }
                }
                is FirstPurchaseDealEvent.FirstPurchaseDealNoticeFetched ->
                    fetchFirstPurchaseDealNotice(action.goodsId)

                is FirstPurchaseDealEvent.FirstPurchaseDealOtherGoodsListFetched ->
                    fetchFirstPurchaseDealOtherGoodsList(action.excludeGoodsId)

                is FirstPurchaseDealEvent.WelcomeDealSessionCountIncreased -> withContext(ioDispatcher) {
                    // Runs the increase on the IO dispatcher and suspends this event's coroutine
                    // until it returns.
                    increaseWelcomeDealSessionCountUseCase.increase(action.dealEventId)
                }
            }
        }
    }

    /**
     * A one-to-one mapping in which each intent's parameter is copied into the event of the same
     * meaning.
     */
    override fun toAction(intent: FirstPurchaseDealAction): FirstPurchaseDealEvent {
        return when (intent) {
            // FetchStarted becomes ScreenOpened, which dispatch ignores.
            FirstPurchaseDealAction.FetchStarted -> FirstPurchaseDealEvent.ScreenOpened
            FirstPurchaseDealAction.Refresh -> FirstPurchaseDealEvent.Refreshed
            is FirstPurchaseDealAction.FetchFirstPurchaseDealNotice -> FirstPurchaseDealEvent.FirstPurchaseDealNoticeFetched(
                goodsId = intent.goodsId,
            )

            is FirstPurchaseDealAction.FetchFirstPurchaseDealOtherGoodsList -> FirstPurchaseDealEvent.FirstPurchaseDealOtherGoodsListFetched(
                excludeGoodsId = intent.excludeGoodsId,
            )

            is FirstPurchaseDealAction.IncreaseWelcomeDealSessionCount -> FirstPurchaseDealEvent.WelcomeDealSessionCountIncreased(
                dealEventId = intent.dealEventId,
            )

            // FetchCancelled becomes ScreenClosed, which dispatch also ignores.
            FirstPurchaseDealAction.FetchCancelled -> FirstPurchaseDealEvent.ScreenClosed
        }
    }

    /**
     * Carries the purchase condition of an eligible user, or null.
     */
    data class Purchase(
        val purchaseCondition: WelcomeDealEligibility.Success.PurchaseCondition? = null,
    ) : ExploreEvent

    /**
     * Wraps the target flag that every derived flag reads.
     */
    data class WelcomeDealTargetUser(
        val isTargetUser: Boolean = false,
    ) : ExploreEvent
}
