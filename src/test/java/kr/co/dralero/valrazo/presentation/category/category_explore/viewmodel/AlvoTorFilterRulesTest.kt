/*
 * Tests two pieces of AlvoTorViewModel state. LoadingState marks loading by LoadingCategory index.
 * SharedConditionState's sort and benefit lookup depend on the purchasable flag and the selected
 * benefits.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import app.entity.BenefitEntity
import category.explore.model.SortOptions
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.LoadingState
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.LoadingState.LoadingCategory
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.SharedConditionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AlvoTorFilterRulesTest {

    @Test
    fun loadingStagesAddUpAndNotClearsThemAll() {
        val loading = LoadingState().withLoadingAt(LoadingCategory.ProductAttribute)

        // When loading only at ProductAttribute, asking up to Category gives false, while asking
        // up to ProductAttribute gives true.
        assertFalse(loading.reduceLoadingUpTo(LoadingCategory.Category))
        assertTrue(loading.reduceLoadingUpTo(LoadingCategory.ProductAttribute))
        assertTrue(loading.withLoadingAt(LoadingCategory.List).loadingStates[LoadingCategory.List.index])
        // Marking Not is expected to clear every stage rather than add one.
        assertFalse(loading.withLoadingAt(LoadingCategory.Not).hasAnyLoading())
    }

    @Test
    fun purchasableFiltersUseTheSaleSortsAndSelectedBenefitCodes() {
        val sale = SharedConditionState(purchasable = true, selectedBenefits = listOf(BenefitEntity("Free shipping", "free")))

        // A purchasable state starts from the first sale sort, while the default state starts from
        // the first plain sort.
        assertEquals(SortOptions.saleSortOptions.first(), sale.sort)
        assertEquals(SortOptions.sortOptions.first(), SharedConditionState().sort)
        assertEquals(true, sale.hasBenefitCode("free"))
        // A code that is not selected gives null rather than false.
        assertNull(sale.hasBenefitCode("coupon"))
    }
}
