/*
 * Declares a Hilt-injected view model for a category explore screen, exposing a resource provider,
 * two use cases and two analytics helpers as public constructor properties. Its nested sealed
 * action type lists the intents the screen can send: loading and retrying categories, dismissing,
 * initialising, refreshing, condition changes, tooltip dismissal and impression events for goods
 * and products.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import analytics.AnalyticsHelper
import analytics.EventTracker
import app.bridge.UiState
import app.bridge.ViewIntent
import category.Category
import category.ProductAttribute
import dagger.hilt.android.lifecycle.HiltViewModel
import category.explore.model.Product
import category.explore.model.SortOption
import app.category.CategoryFlowUseCase
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods
import alvotor.usecase.GetCategoryListUseCase

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    val resourceProvider: ResourceProvider,
    val categoryRepository: GetCategoryListUseCase,
    val productRepository: CategoryFlowUseCase,
    val tracker: EventTracker,
    val analyticsLogger: AnalyticsHelper,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    companion object {
        // Attribute without a type that stands for "all" (전체)
        private fun createAllCategory() = ProductAttribute(
            type = null,
            name = "전체"
        )
    }

    /**
     * Because the hierarchy is sealed, a when expression used as a value over these actions must
     * cover every subtype, so adding one surfaces each place that needs updating.
     */
    sealed class AlvoTorAction : ViewIntent {

        /**
         * Data-free singleton objects, each equal only to itself.
         */
        object LoadCategories : AlvoTorAction()

        object RetryEvent : AlvoTorAction()

        object DismissEvent : AlvoTorAction()

        data class InitCategory(val category: Category) : AlvoTorAction()

        data class Init(val extras: CategoryExtras) : AlvoTorAction()

        /**
         * Data class equality includes the timestamp, so two changes for the same category still
         * compare unequal when their timestamps differ.
         */
        data class ConditionChanged(val category: Category, val timestamp: Long) : AlvoTorAction()

        data class RefreshList(val category: Category) : AlvoTorAction()

        data class PurchasableSwitchTooltipDismiss(
            val category: Category,
        ) : AlvoTorAction()

        data class ImpressionGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : AlvoTorAction()

        /**
         * Unlike ImpressionGoods, this impression carries a referring id and type rather than
         * category, attribute and sort context.
         */
        data class ImpressionMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String
        ) : AlvoTorAction()

        data class ImpressionProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : AlvoTorAction()
    }

}
