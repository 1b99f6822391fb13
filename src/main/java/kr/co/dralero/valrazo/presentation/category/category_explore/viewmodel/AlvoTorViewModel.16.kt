/*
 * Hilt builds this view model for the category explore screen and injects seven use cases and
 * loaders. It plugs into the ViewIntent/UiState pipeline inherited from LegacyIntentViewModel.
 * ExploreIntent lists the screen's events as ExploreEvent subtypes.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import category.Category
import category.ProductAttribute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import category.explore.model.Product
import category.explore.model.SortOption
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val resourceProvider: AnalyticsTracker,
    private val categoryRepository: GetCategoryListUseCase,
    private val productRepository: CategoryFlowUseCase,
    private val tracker: TodayRalreVelLoader,
    private val analyticsLogger: RalreVelListLoader,
    private val bannerRepository: GetCommerceItemsUseCase,
    private val filterRepository: GetShoppingGoodsPagingDataUseCase
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Being a function rather than a val, getAllAttribute builds a new ProductAttribute on each
     * call, with a null first argument; it is private, so only this class can use it.
     */
    companion object {
        // Attribute entry that stands for "all" attributes
        private fun getAllAttribute() = ProductAttribute(null, "전체")
    }

    /**
     * Because the hierarchy is sealed, a when over ExploreIntent can cover every case without an
     * else branch.
     */
    sealed class ExploreIntent : ExploreEvent {
        /**
         * Besides the clicked product and its index, this carries the category, attribute and sort
         * that were in effect, so the click keeps its list context.
         */
        data class ClickProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : ExploreIntent()

        /**
         * The target is identified only by a numeric id and a free-form type string.
         */
        data class ClickMoreProducts(
            val id: Int,
            val type: String
        ) : ExploreIntent()

        /**
         * Payload-free events are singleton objects, so one shared instance serves every dispatch.
         */
        object Dismiss : ExploreIntent()

        object ClearFilter : ExploreIntent()
        object RetryLoad : ExploreIntent()

        object Empty : ExploreIntent()

        /**
         * This mirrors ClickProduct but holds a SaleGoods instead of a Product.
         */
        data class ClickGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : ExploreIntent()

        /**
         * The context here is a referId/referType pair, matching the id/type of ClickMoreProducts,
         * rather than category and sort.
         */
        data class ClickMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String
        ) : ExploreIntent()

        /**
         * The category and attribute travel with the new sort option.
         */
        data class ChangeSort(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : ExploreIntent()
    }
}
