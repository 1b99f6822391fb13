/*
 * Declares a Hilt-injected view model for category exploration, built on LegacyIntentViewModel
 * with ViewIntent and UiState as its type parameters. It keeps its five constructor dependencies
 * as private fields. Its body defines a factory for an attribute without an id and a sealed set of
 * events that carry the clicked or shown item, its list index and the current category, attribute
 * and sort.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import category.Category
import category.ProductAttribute
import app.screen.LegacyIntentViewModel
import app.shopping.model.SaleGoods
import category.explore.model.Product
import category.explore.model.SortOption
import alvotor.usecase.GetCategoryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.EventTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val resourceProvider: EventTracker,
    private val categoryRepository: GetCategoryListUseCase,
    private val productRepository: CategoryFlowUseCase,
    private val tracker: TodayRalreVelLoader,
    private val analyticsLogger: RalreVelListLoader,
) : LegacyIntentViewModel<ViewIntent, UiState>() {

    companion object {
        // Attribute without an id that stands for "all"
        fun createAllCategory(): ProductAttribute {
            // Each call builds a new instance, so callers never share or mutate one common object.
            return ProductAttribute(id = null, name = "전체")
        }
    }

    /**
     * Event subtypes implement UiState, so the base class's state type can carry them.
     */
    sealed class Event : UiState {
        data class ClickProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : Event()

        object Retry : Event()

        object Back : Event()

        /**
         * The timestamp makes two changes to the same category unequal as data class values.
         */
        data class ConditionChanged(val category: Category, val timestamp: Long) : Event()

        object Refresh : Event()

        /**
         * Unlike ImpressionGoods, this carries a refer id and type in place of category, attribute
         * and sort.
         */
        data class ImpressionMoreProductGoods(
            val goods: SaleGoods,
            val index: Int,
            val referId: Int,
            val referType: String,
        ) : Event()

        data class ImpressionGoods(
            val goods: SaleGoods,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : Event()

        data class ImpressionProduct(
            val product: Product,
            val index: Int,
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
        ) : Event()

        data class Init(val extras: ViewModelExtras) : Event()

    }
}
