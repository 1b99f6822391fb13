package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.bridge.ExploreEvent
import app.bridge.UiState
import app.bridge.ViewIntent
import app.category.CategoryFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.entity.BenefitEntity
import designsystem.feedback.Feedback
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.util.AnalyticsTracker
import review.topic.RalreVelListLoader
import review.topic.TodayRalreVelLoader
import app.screen.LegacyIntentViewModel
import category.explore.model.SortOption
import category.explore.model.SortOptions
import alvotor.usecase.GetCategoryListUseCase
import alvotor.usecase.GetCommerceItemsUseCase
import usecase.GetProductAttributesUseCase
import alvotor.usecase.GetProductListPagingDataUseCase
import alvotor.usecase.GetShoppingGoodsPagingDataUseCase
import alvotor.usecase.RefreshAlvoTorUseCase

@HiltViewModel
class AlvoTorViewModel @Inject constructor(
    val analyticsTracker: AnalyticsTracker,
    val categoryRepository: GetCategoryListUseCase,
    val categoryFlowUseCase: CategoryFlowUseCase,
    val todayRalreVelLoader: TodayRalreVelLoader,
    val ralreVelListLoader: RalreVelListLoader,
    val commerceRepository: GetCommerceItemsUseCase,
    val shoppingRepository: GetShoppingGoodsPagingDataUseCase,
    val productListRepository: GetProductListPagingDataUseCase,
    val getProductAttributesUseCase: GetProductAttributesUseCase,
    val alvoTorRepository: RefreshAlvoTorUseCase,
) : LegacyIntentViewModel<UiState, ViewIntent>() {

    data class Extras(
        val categoryId: Int,
        val productAttributeId: Int?,
        val purchasable: Boolean,
        val benefitFilter: String?,
    )

    data class SharedConditionState(
        val purchasable: Boolean = false,
        val sorts: List<SortOption> = if (purchasable) SortOptions.saleSortOptions else SortOptions.sortOptions,
        val sort: SortOption = sorts.first(),
        val benefits: List<BenefitEntity> = emptyList(),
        val selectedBenefits: List<BenefitEntity> = emptyList(),
        val timestamp: Long = System.currentTimeMillis(),
    ) : ExploreEvent {

        /**
         * This returns true or null, never false.
         */
        fun hasBenefitCode(code: String) = if (selectedBenefits.any { it.codeAlias == code }) true else null

    }

    data class SnackBar(
        val message: String,
        val icon: Feedback.LeadingIcon,
        val key: Long,
    )

    // 단계별 로딩 여부, LoadingCategory의 index 위치에 저장
    data class Loading constructor(
        val loadingStates: List<Boolean> = List(LoadingCategory.entries.size) { false },
    ) {

        // 로딩 단계, index는 loadingStates에서의 위치
        enum class LoadingCategory(
            val index: Int,
        ) {
            /**
             * Index values must run 0 to 5 without gaps, because the list is sized by entry count.
             */
            Not(0),
            Category(1),
            ProductAttribute(2),
            PurchasableSwitch(3),
            Filters(4),
            List(5),
        }

        fun hasAnyLoading() = loadingStates.any { it }

        // state의 index 이하 단계 중 하나라도 로딩 중이면 true 반환
        fun reduceLoadingUpTo(state: LoadingCategory) =
            loadingStates.reduceIndexed { index, acc, next ->
                val shouldReduce = index <= state.index
                // The fold seeds from index 0, so with Not, Category and Filters as false and
                // ProductAttribute as true, the result up to Category is false and up to
                // ProductAttribute is true.
                if (shouldReduce) acc || next else acc
            }

        // loadingStates 중 state와 동일한 index값의 값을 true 변환시킴
        // Not이면 전부 false로 초기화
        fun withLoadingAt(state: LoadingCategory) =
            if (state == LoadingCategory.Not)
                // Not only clears, so index 0 never becomes true through this method, and no
                // single stage can be cleared on its own.
                Loading(List(LoadingCategory.entries.size) { false })
            else
                Loading(
                    loadingStates.toMutableList().apply {
                        // This works on a copy, so the receiver keeps its list.
                        this[state.index] = true
                    },
                )
    }

}
