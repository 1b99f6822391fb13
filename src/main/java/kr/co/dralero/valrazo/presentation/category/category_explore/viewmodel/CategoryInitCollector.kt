/*
 * Joins the category and benefit flows and hands every combined pair to CategoryListCollector,
 * suspending until collection ends or this scope is cancelled.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.catalog.CategoryEntity
import app.entity.BenefitEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal suspend fun CoroutineScope.CategoryInitCollector(
    categoriesUseCase: Flow<List<CategoryEntity>>,
    benefitsUseCase: Flow<List<BenefitEntity>>,
    viewModel: AlvoTorViewModel,
    initExtras: AlvoTorViewModel.CategoryExtras
) {
    // combine emits only after both flows have produced a value, then re-emits the latest pair
    // whenever either flow changes.
    combine(categoriesUseCase, benefitsUseCase, CategoryBenefitsCombiner)
        .collect(
            CategoryListCollector(
                viewModel,
                this,
                initExtras
            )
        )
}
