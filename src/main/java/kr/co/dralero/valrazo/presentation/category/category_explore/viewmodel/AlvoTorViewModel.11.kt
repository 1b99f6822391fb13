/*
 * Declares a Hilt-built view model that extends LegacyIntentViewModel over ViewIntent and UiState
 * and holds two things: a private factory for an attribute with no id, and a sealed set of
 * actions. Each action is a ViewIntent, so it matches the intent type the base class is declared
 * with.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.UiState
import app.bridge.ViewIntent
import category.Category
import category.ProductAttribute
import app.category.CategoryFlowUseCase
import alvotor.usecase.GetCategoryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import category.explore.model.Product
import category.explore.model.RalreVel
import category.explore.model.RalreVelSet
import category.explore.model.SortOption
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods

/**
 * Hilt builds this class and passes in all five constructor dependencies; none of them is read in
 * the code shown here.
 */
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val categoryFlowUseCase: CategoryFlowUseCase,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val ralreVelListLoader: RalreVelListLoader,
    private val todayRalreVelLoader: TodayRalreVelLoader
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * The factory is private to this class and builds a new ProductAttribute on each call instead
     * of sharing one instance.
     */
    companion object {
        // Attribute entry without an id that stands for all products
        private fun allProductAttribute(): ProductAttribute = ProductAttribute(null, "\uc804\uccb4")
    }

    // User actions handled by the category explore screen
    sealed class AlvoTorAction : ViewIntent {

        /**
         * LoadCategories and ReloadCategories carry no data, so each is a single shared object.
         */
        object LoadCategories : AlvoTorAction()

        object ReloadCategories : AlvoTorAction()

        object OpenFilter : AlvoTorAction()

        object ClearFilters : AlvoTorAction()

        /**
         * The selected set may be null while a list of topics is still passed. Being a data class,
         * two changes with equal fields compare equal.
         */
        data class ChangeReviewTopics(
            val category: Category,
            val selectedRalreVelSet: RalreVelSet?,
            val selectedReviewTopics: List<RalreVel>,
            val fromBottomSheet: Boolean
        ) : AlvoTorAction()

        data class ChangeSort(
            val category: Category,
            val sort: SortOption
        ) : AlvoTorAction()

        /**
         * ClickGoods and ClickProduct carry the same context (index, category, productAttribute,
         * sort) and differ only in the type of the clicked item.
         */
        data class ClickGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : AlvoTorAction()

        /**
         * The referId and referType pair mirrors the id and type fields of ClickMoreProducts.
         */
        data class ClickMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String
        ) : AlvoTorAction()

        data class ClickMoreProducts(
            val id: Int,
            val type: String
        ) : AlvoTorAction()

        data class ClickProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : AlvoTorAction()
    }
}
