/*
 * Declares a Hilt-provided view model, typed on ViewIntent and UiState through
 * LegacyIntentViewModel, that takes an analytics tracker, category and goods use cases and two
 * loaders by constructor injection. It also defines a sealed set of impression events implementing
 * ExploreEvent.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import app.category.model.Category
import app.category.model.ProductAttribute
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import category.explore.model.Product
import category.explore.model.SortOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val categoryFlowUseCase: CategoryFlowUseCase,
    private val ralreVelListLoader: RalreVelListLoader,
    private val todayRalreVelLoader: TodayRalreVelLoader,
    private val trackIntentParams: GetCommerceItemsUseCase,
    private val getProductAttributeList: GetShoppingGoodsPagingDataUseCase,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    /**
     * Builds a new ProductAttribute on each call rather than holding one shared instance.
     */
    companion object {
        // Attribute entry without an id, labelled "전체" (all)
        private fun createAllProductAttribute(): ProductAttribute = ProductAttribute(null, "전체")
    }

    /**
     * 전시 이벤트
     * */
    sealed class AllCategory : ExploreEvent {

        /**
         * Data class equality compares all five fields, so the same product at the same index
         * under a different sort is a different event.
         */
        data class ImpressionProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : AllCategory()

        /**
         * This variant and ImpressionEmpty carry no fields, so each is a single object instance.
         */
        object ImpressionNone : AllCategory()

        object ImpressionEmpty : AllCategory()

        /**
         * Same shape as ImpressionProduct, but for SaleGoods.
         */
        data class ImpressionGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption
        ) : AllCategory()

        /**
         * Carries referId and referType instead of category, attribute and sort.
         */
        data class ImpressionMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : AllCategory()
    }
}
