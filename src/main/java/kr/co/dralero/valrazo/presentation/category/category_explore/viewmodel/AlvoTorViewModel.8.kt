/*
 * Declares a Hilt-injected view model built on LegacyIntentViewModel over UiState and ViewIntent,
 * along with the closed set of Event intents it can be sent. Every event except Close and Refresh
 * carries the category, attribute, sort, review-topic or goods context of a user action. The
 * companion supplies the placeholder attribute whose category is null.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import analytics.AnalyticsLogger
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.model.Category
import app.category.model.ProductAttribute
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods
import category.explore.model.RalreVel
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import alvotor.usecase.GetCategoryListUseCase
import app.category.CategoryFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.ResourceProvider

/**
 * Hilt creates this view model and supplies all five constructor dependencies through the injected
 * constructor.
 */
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val categoryRepository: GetCategoryListUseCase,
    private val productRepository: CategoryFlowUseCase,
    private val tracker: AnalyticsTracker,
    private val analyticsLogger: AnalyticsLogger,
) : LegacyIntentViewModel<UiState, ViewIntent>() {

    companion object {

        // Attribute standing for the whole category ("전체"), with no category of its own
        private fun createAllCategory(): ProductAttribute {
            return ProductAttribute(
                category = null,
                name = "전체"
            )
        }
    }

    /**
     * Because Event is sealed, all of its subtypes are declared here, so a when over Event can be
     * exhaustive without an else branch.
     */
    sealed class Event : ViewIntent {

        object Close : Event()

        data class ChangePurchasableSwitch(
            val category: Category,
            val purchasable: Boolean,
        ) : Event()

        data class ChangeProductAttribute(
            val category: Category,
            val productAttribute: ProductAttribute,
        ) : Event()

        data class ChangeSort(
            val category: Category,
            val sort: SortOption
        ) : Event()

        /**
         * The set may be null even while a topic list is passed, and fromBottomSheet records where
         * the change came from.
         */
        data class ChangeReviewTopics(
            val category: Category,
            val selectedRalreVelSet: RalreVelSet?,
            val selectedReviewTopics: List<RalreVel>,
            val fromBottomSheet: Boolean,
        ) : Event()

        object Refresh : Event()

        /**
         * Carries the goods' position along with the category, attribute and sort in effect when
         * it was clicked.
         */
        data class ClickGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : Event()

        data class ClickMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : Event()

        data class ClickMoreProducts(
            val id: Int,
            val type: String
        ) : Event()
    }
}
