package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import bridge.CategoryExploreIntent
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorState
import app.bridge.UiState
import category.Category
import category.ProductAttribute
import app.category.CategoryFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entity.BenefitEntity
import category.explore.model.RalreVel
import category.explore.model.SortOption
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader
import app.screen.LegacyIntentViewModel
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase

/**
 * Hilt builds this ViewModel through the injected constructor, so any new dependency must also be
 * something Hilt can provide.
 */
@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    private val tracker: AnalyticsTracker,
    private val getCommerceItemsUseCase: GetCommerceItemsUseCase,
    private val categoryFlowUseCase: CategoryFlowUseCase,
    private val todayRalreVelLoader: TodayRalreVelLoader,
    private val ralreVelListLoader: RalreVelListLoader,
    private val getCategoryListUseCase: GetCategoryListUseCase,
    private val getShoppingGoodsPagingDataUseCase: GetShoppingGoodsPagingDataUseCase,
) : LegacyIntentViewModel<CategoryExploreIntent, AlvoTorState>() {

    companion object {
        // Product attribute without an id that stands for "all" (전체).
        private fun getAllAttribute(): ProductAttribute = ProductAttribute(null, "\uc804\uccb4")
    }

    /**
     * The defaults describe the bar before any category is loaded: not loading, both lists empty
     * and nothing selected. topBarCategory and scrollTabCategory stay null until a category is
     * set.
     */
    data class TopBarState(
        val loadingState: AlvoTorLoading.LoadingState = AlvoTorLoading.LoadingState.Not,
        val topBarCategories: List<Category> = emptyList(),
        val bottomSheetCategories: List<Category> = emptyList(),
        val topBarCategory: Category? = null,
        val scrollTabCategory: Category? = null,
    ) : UiState

    /**
     * Sealed, so an exhaustive `when` over these states stops compiling until each new subclass is
     * handled.
     */
    sealed class AllCategory : UiState {
        data class ChangeBenefit(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
            val benefits: List<BenefitEntity>,
        ) : AllCategory()

        data class ChangeRalreVel(
            val category: Category,
            val productAttribute: ProductAttribute,
            val sort: SortOption,
            val reviewTopics: List<RalreVel>,
            val fromBottomSheet: Boolean,
        ) : AllCategory()

        data class ChangeProductAttribute(
            val category: Category,
            val productAttribute: ProductAttribute,
        ) : AllCategory()

        data class ChangePurchasable(
            val category: Category,
        ) : AllCategory()

        /**
         * Holds only the category id and the source flag, unlike the other changes, which hold a
         * full Category.
         */
        data class ChangeCategory(
            val categoryId: Int,
            val fromBottomSheet: Boolean,
        ) : AllCategory()

        data class BrazeEvent(
            val categoryId: Int,
        ) : AllCategory()
    }
}
