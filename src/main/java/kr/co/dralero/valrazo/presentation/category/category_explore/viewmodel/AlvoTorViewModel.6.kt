/*
 * Turns each ViewIntent from the category explore screen into work. Init, category, condition,
 * attribute, purchasable, sort, benefit, review-topic and refresh intents are passed with their
 * fields to handler methods. Impression, click, back, dismiss, clear, retry and snackbar intents
 * are only forwarded as one-shot values: ExploreEvent objects go into mutableEvents, and
 * ExploreUpdate objects go into the private mutableUpdates, which is exposed read-only as updates.
 * Every forward runs in its own coroutine on viewModelScope, so pending emits are cancelled when
 * the ViewModel is cleared.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import app.screen.LegacyIntentViewModel
import category.CategoryItem
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

/**
 * Hilt builds this ViewModel with seven injected dependencies. The parameter names do not match
 * the injected types, so go by the types when tracing a call. None of the seven is read inside
 * handleAction.
 */
@HiltViewModel
internal class AlvoTorViewModel @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val categoryRepository: GetCategoryListUseCase,
    private val productRepository: CategoryFlowUseCase,
    private val analyticsLogger: RalreVelListLoader,
    private val resourceProvider: TodayRalreVelLoader,
    private val bannerRepository: GetCommerceItemsUseCase,
    private val filterRepository: GetShoppingGoodsPagingDataUseCase,
) : LegacyIntentViewModel<UiState, ViewIntent>() {
    /**
     * Created with default arguments, so there is no replay and no buffer. An emit suspends until
     * every current collector has taken the value, and an update emitted while nothing collects is
     * dropped and never seen later.
     */
    private val mutableUpdates = MutableSharedFlow<ExploreUpdate>()

    /**
     * [ExploreUpdate]를 발생시킴
     * */
    val updates = mutableUpdates.asSharedFlow()

    /**
     * Returns as soon as the intent is routed. Forwarded values are emitted from separately
     * launched coroutines, so a slow collector suspends only its own emit and not the caller of
     * handleAction.
     */
    override fun handleAction(action: ViewIntent) {
        // Used as a statement, so the when need not be exhaustive: a ViewIntent that matches none
        // of the Action subtypes below is silently ignored.
        when (action) {
            is Action.Init -> init(action.extras)

            is Action.InitCategory -> initCategory(action.category)

            is Action.ConditionChanged -> conditionChanged(
                category = action.category,
                timestamp = action.timestamp
            )

            is Action.ChangeCategory -> changeCategory(
                categoryId = action.categoryId,
                clearProductAttribute = action.clearProductAttribute,
                fromBottomSheet = action.fromBottomSheet
            )

            is Action.ChangeProductAttribute -> changeProductAttribute(
                category = action.category,
                productAttribute = action.productAttribute
            )

            is Action.ChangePurchasableSwitch -> {
                // The category and purchasable flag are passed through unchanged; this branch
                // emits nothing itself.
                changePurchasableSwitch(category = action.category, purchasable = action.purchasable)
            }

            is Action.ChangeSort -> changeSort(category = action.category, sort = action.sort)

            is Action.ChangeBenefits -> changeBenefits(
                category = action.category,
                benefits = action.benefits
            )

            is Action.ChangeReviewTopics -> changeReviewTopics(
                category = action.category,
                selectedRalreVelSet = action.selectedRalreVelSet,
                selectedReviewTopics = action.selectedReviewTopics,
                fromBottomSheet = action.fromBottomSheet
            )

            is Action.RefreshList -> fetchList(action.category)

            is Action.ImpressionGoods -> viewModelScope.launch {
                // Copies goods, index, category, productAttribute and sort one-to-one into the
                // event without checking them. The ClickGoods branch below builds the same shape.
                mutableEvents.emit(
                    ExploreEvent.ImpressionGoods(
                        goods = action.goods,
                        index = action.index,
                        category = action.category,
                        productAttribute = action.productAttribute,
                        sort = action.sort
                    )
                )
            }

            is Action.ClickGoods -> viewModelScope.launch {
                mutableEvents.emit(
                    ExploreEvent.ClickGoods(
                        goods = action.goods,
                        index = action.index,
                        category = action.category,
                        productAttribute = action.productAttribute,
                        sort = action.sort
                    )
                )
            }

            is Action.ImpressionProduct -> viewModelScope.launch {
                // The product branches mirror the goods branches, with product in place of goods
                // and the same index, category, productAttribute and sort.
                mutableEvents.emit(
                    ExploreEvent.ImpressionProduct(
                        product = action.product,
                        index = action.index,
                        category = action.category,
                        productAttribute = action.productAttribute,
                        sort = action.sort
                    )
                )
            }

            is Action.ClickProduct -> viewModelScope.launch {
                mutableEvents.emit(
                    ExploreEvent.ClickProduct(
                        product = action.product,
                        index = action.index,
                        category = action.category,
                        productAttribute = action.productAttribute,
                        sort = action.sort
                    )
                )
            }

            is Action.ImpressionMoreProductGoods -> viewModelScope.launch {
                // The more-product goods events carry referId and referType instead of category,
                // attribute and sort.
                mutableEvents.emit(
                    ExploreEvent.ImpressionMoreProductGoods(
                        goods = action.goods,
                        index = action.index,
                        referId = action.referId,
                        referType = action.referType
                    )
                )
            }

            is Action.ClickMoreProductGoods -> viewModelScope.launch {
                mutableEvents.emit(
                    ExploreEvent.ClickMoreProductGoods(
                        goods = action.goods,
                        index = action.index,
                        referId = action.referId,
                        referType = action.referType
                    )
                )
            }

            is Action.ClickMoreProducts -> viewModelScope.launch {
                // Only productsId and type are forwarded.
                mutableEvents.emit(
                    ExploreEvent.ClickMoreProducts(
                        productsId = action.productsId,
                        type = action.type
                    )
                )
            }

            is Action.BrazeEvent -> viewModelScope.launch {
                // Only the category id reaches the event.
                mutableEvents.emit(ExploreEvent.BrazeEvent(categoryId = action.categoryId))
            }

            is Action.SnackBar -> viewModelScope.launch {
                // The timestamp is taken when the coroutine runs, not when the intent was created.
                // Two snackbars with the same message and icon therefore still differ in their
                // timestamp field.
                mutableUpdates.emit(
                    ExploreUpdate(
                        message = action.message,
                        icon = action.icon,
                        timestamp = System.currentTimeMillis()
                    )
                )
            }

            is Action.PurchasableSwitchTooltipDismiss -> {
                // Only the category is passed on to the tooltip handler.
                purchasableSwitchTooltipDismiss(category = action.category)
            }

            is Action.DismissUpdate -> {
                // No field of DismissUpdate is read. It routes to purchasableSwitchTooltipShown
                // and emits nothing into updates.
                purchasableSwitchTooltipShown()
            }

            is Action.Back -> {
                viewModelScope.launch {
                    // Back changes no state here. It only emits ImpressionNone for the collectors
                    // of mutableEvents.
                    mutableEvents.emit(ExploreEvent.ImpressionNone)
                }
            }

            is Action.UpdateLoadingDone -> {
                // A finished update load routes to togglePurchasableFilter with the action's
                // category.
                togglePurchasableFilter(category = action.category)
            }

            is Action.Dismiss -> {
                viewModelScope.launch {
                    // Dismiss maps to the Refresh event. The list is not re-fetched in this
                    // branch, unlike RefreshList.
                    mutableEvents.emit(ExploreEvent.Refresh)
                }
            }

            is Action.ClearSelection -> {
                viewModelScope.launch {
                    // ClearSelection is forwarded as ImpressionEmpty, with no payload.
                    mutableEvents.emit(ExploreEvent.ImpressionEmpty)
                }
            }

            is Action.ClearFilters -> {
                viewModelScope.launch {
                    // ClearFilters only emits ClearFilter. No filter value is reset in this
                    // branch.
                    mutableEvents.emit(ExploreEvent.ClearFilter)
                }
            }

            is Action.RetryLoad -> {
                viewModelScope.launch {
                    // RetryLoad is forwarded as an event of the same name rather than calling
                    // fetchList directly.
                    mutableEvents.emit(ExploreEvent.RetryLoad)
                }
            }
        }
    }

    /**
     * allCategory is private, so only this class can call it, and it builds a new CategoryItem on
     * every call rather than sharing one instance.
     */
    companion object {
        /** id 없는 "전체" 항목 */
        private fun allCategory(): CategoryItem = CategoryItem(null, "전체")
    }
}
