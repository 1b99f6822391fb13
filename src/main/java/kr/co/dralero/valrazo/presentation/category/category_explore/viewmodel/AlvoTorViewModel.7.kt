/*
 * Turns screen intents for a category explore screen into Action values and edits per-category
 * state held in flows. The LegacyIntentViewModel base type passes each ViewIntent to
 * mapIntentToAction and gets back a UiState, and the nested Action cases are those UiState values.
 * Alongside that path, the public methods change state directly. One clears a category's tooltip,
 * one runs the refresh use case, and one resets the loading state of a category's product flow
 * together with the banner flow. The banner StateFlow and the event SharedFlow are injected rather
 * than created here.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import app.category.model.Category
import app.category.model.ProductAttribute
import app.entity.BenefitEntity
import app.screen.LegacyIntentViewModel
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

/**
 * Hilt supplies every dependency through the constructor. bannerState is the only injected flow
 * that this class updates in the code shown.
 */
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val getCommerceItemsUseCase: GetCommerceItemsUseCase,
    private val categoryFlowUseCase: CategoryFlowUseCase,
    private val todayRalreVelLoader: TodayRalreVelLoader,
    private val ralreVelListLoader: RalreVelListLoader,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val getShoppingGoodsPagingDataUseCase: GetShoppingGoodsPagingDataUseCase,
    private val refreshUseCase: RefreshAlvoTorUseCase,
    private val mutableEvents: MutableSharedFlow<ExploreUpdate>,
    private val bannerState: MutableStateFlow<AlvoTorState>
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Action extends UiState, so every case can be returned straight from mapIntentToAction. The
     * data classes carry the intent's payload, and LoadCategories, which has none, is a single
     * shared object.
     */
    sealed class Action : UiState {

        /**
         * Both flags are copied unchanged from the matching intent. Whoever handles this action
         * can see whether the product attribute should be cleared and whether the change came from
         * a bottom sheet.
         */
        data class ChangeCategory(
            val categoryId: Int,
            val clearProductAttribute: Boolean,
            val fromBottomSheet: Boolean
        ) : Action()

        data class ChangeBenefits(
            val category: Category,
            val benefits: List<BenefitEntity>
        ) : Action()

        object LoadCategories : Action()

        data class BrazeEvent(
            val categoryId: Int
        ) : Action()
    }

    fun purchasableSwitchTooltipDismiss(
        category: Category
    ) {
        // The update runs in viewModelScope, which is cancelled when the ViewModel is cleared.
        // copy keeps every other field of the category's state and replaces only tooltip.
        viewModelScope.launch {
            getRalreVelFlow(category.id).update {
                it.copy(
                    tooltip = ""
                )
            }
        }
    }

    /**
     * Each known intent maps to the Action of the same name, with its fields passed in the same
     * order. For example, Intent.BrazeEvent(categoryId) becomes Action.BrazeEvent(categoryId), and
     * intents without a payload map to payload-free actions such as Action.LoadCategories.
     */
    override fun mapIntentToAction(intent: ViewIntent): UiState {
        // Any ViewIntent that no branch matches reaches else and throws IllegalArgumentException
        // naming the intent. A new intent type therefore needs a branch here before it is sent.
        return when (intent) {
            is Intent.ReloadCategories -> Action.ReloadCategories
            is Intent.ClearFilters -> Action.ClearFilters
            is Intent.LoadCategories -> Action.LoadCategories
            is Intent.OpenFilter -> Action.OpenFilter
            is Intent.RetryEvent -> Action.RetryEvent
            is Intent.BrazeEvent -> Action.BrazeEvent(intent.categoryId)
            is Intent.ClickGoods -> Action.ClickGoods(
                intent.goods,
                intent.index,
                intent.category,
                intent.productAttribute,
                intent.sortType
            )
            is Intent.ImpressionGoods -> Action.ImpressionGoods(
                intent.goods,
                intent.index,
                intent.category,
                intent.productAttribute,
                intent.sortType
            )
            is Intent.ClickProduct -> Action.ClickProduct(
                intent.product,
                intent.indexOfProduct,
                intent.category,
                intent.productAttribute,
                intent.sortType
            )
            is Intent.ImpressionProduct -> Action.ImpressionProduct(
                intent.product,
                intent.indexOfProduct,
                intent.category,
                intent.productAttribute,
                intent.sortType
            )
            is Intent.ClickMoreProductGoods -> Action.ClickMoreProductGoods(
                intent.goods,
                intent.index,
                intent.referId,
                intent.referType
            )
            is Intent.ImpressionMoreProductGoods -> Action.ImpressionMoreProductGoods(
                intent.goods,
                intent.index,
                intent.referId,
                intent.referType
            )
            is Intent.ClickMoreProducts -> Action.ClickMoreProducts(intent.productsId, intent.type)
            is Intent.ShowSnackBar -> Action.ShowSnackBar(intent.snackBarMessage, intent.snackBarIcon)
            is Intent.UpdateLoadingDone -> Action.UpdateLoadingDone(intent.category)
            is Intent.DismissEvent -> Action.DismissEvent
            is Intent.PurchasableSwitchTooltipDismiss -> Action.PurchasableSwitchTooltipDismiss(intent.category)
            is Intent.Init -> Action.Init(intent.categoryId)
            is Intent.ChangeCategory -> Action.ChangeCategory(
                intent.categoryId,
                intent.clearProductAttribute,
                intent.fromBottomSheet
            )
            is Intent.InitCategory -> Action.InitCategory(intent.category)
            is Intent.ConditionChanged -> Action.ConditionChanged(intent.category, intent.timestamp)
            is Intent.ChangeProductAttribute -> Action.ChangeProductAttribute(intent.category, intent.productAttribute)
            is Intent.ChangePurchasableSwitch -> Action.ChangePurchasableSwitch(intent.category, intent.purchasable)
            is Intent.ChangeSort -> Action.ChangeSort(intent.category, intent.sort)
            is Intent.ChangeBenefits -> Action.ChangeBenefits(intent.category, intent.benefits)
            is Intent.ChangeReviewTopics -> Action.ChangeReviewTopics(
                intent.category,
                intent.selected,
                intent.topics,
                intent.fromBottomSheet
            )
            is Intent.RefreshList -> Action.RefreshList(intent.category)
            else -> throw IllegalArgumentException("Unknown Intent : $intent")
        }
    }

    /**
     * Runs the refresh use case once per call in viewModelScope. Nothing from it is read back
     * here, so its effect is whatever the use case itself changes.
     */
    fun purchasableSwitchTooltipShown() {
        viewModelScope.launch {
            refreshUseCase()
        }
    }

    /**
     * Sets loading to LoadingCategory.Not on the category's product state first and then on the
     * banner state. No coroutine is used, so both flows hold the new values when the call returns.
     */
    fun togglePurchasableFilter(category: Category) {
        getMutableProductState(category.id)
            .update {
                // withLoadingAt derives the new loading state from the current one. The fresh
                // timestamp makes the copy unequal to the previous value, so collectors that skip
                // equal values, as StateFlow does, still see a change even when loading was
                // already Not.
                it.copy(
                    loadingState = it.loadingState.withLoadingAt(LoadingState.LoadingCategory.Not),
                    timestamp = System.currentTimeMillis()
                )
            }
        // The banner copy sets no timestamp. If its loading state was already Not, the new value
        // equals the old one.
        bannerState.update {
            it.copy(
                loadingState = LoadingState.LoadingCategory.Not
            )
        }
    }

    /**
     * key must always be given, while needFinish defaults to false. Data-class equality compares
     * all three fields, so two alerts with the same message and flag but different keys count as
     * distinct.
     */
    data class Alert(
        val message: String,
        val needFinish: Boolean = false,
        val key: Long
    )

    companion object {
        const val REQUEST_INIT = 1
        const val REQUEST_CATEGORIES = 3

        // Attribute entry standing for "all" attributes
        private fun createAllCategory() =
            ProductAttribute(
                null,
                "전체"
            )
    }
}
