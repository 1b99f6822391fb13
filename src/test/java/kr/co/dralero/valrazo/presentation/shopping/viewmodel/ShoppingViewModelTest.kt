/*
 * Checks which repository call ShoppingViewModel makes for each keyword. A proxy repository
 * records every call's method name and arguments and answers with a Single that never emits, so
 * the recorded list holds only the requests. The view model gets one sort order, then builds a
 * request for three keywords in turn. The recorded calls must match in order: "-2" and "-3" both
 * go to fetchSaleGoods with their true flag in different argument positions, and an ordinary word
 * goes to fetchProducts.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import app.entity.ProductSortOption
import io.reactivex.Single
import java.lang.reflect.Proxy
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sun.misc.Unsafe

@RunWith(RobolectricTestRunner::class)
class ShoppingViewModelTest {

    @Test
    fun aCategoryCodeAsksForSaleGoodsOfThatCategoryAndAnyOtherKeywordSearchesProducts() {
        val asked = mutableListOf<List<Any?>>()
        // Single.never never emits, so the view model receives no data and each recorded entry is
        // only the request itself.
        val repository = Proxy.newProxyInstance(ShoppingRepository::class.java.classLoader, arrayOf(ShoppingRepository::class.java)) { _, method, args ->
            asked += listOf(method.name) + args.toList()
            Single.never<Any>()
        } as ShoppingRepository
        // theUnsafe is read by reflection so that allocateInstance can make the points use case
        // without running its constructor.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val viewModel = ShoppingViewModel(
            repository,
            GetExpectedPointsEarnedIdUseCase(),
            unsafe.allocateInstance(GetExpectedPointsEarnedUseCase::class.java) as GetExpectedPointsEarnedUseCase,
        )
        // DISCOUNT must show up as "+discount" in every recorded call.
        val sorts = listOf(ProductSortOption.DISCOUNT)
        viewModel.setOrder(sorts)

        viewModel.keyword = "-2"
        viewModel.buildRequest()
        viewModel.keyword = "-3"
        viewModel.buildRequest()
        viewModel.keyword = "립스틱"
        viewModel.buildRequest()

        assertEquals(
            listOf(
                listOf("fetchSaleGoods", true, true, null, listOf("+discount"), 0, null),
                listOf("fetchSaleGoods", true, null, true, listOf("+discount"), 0, null),
                listOf("fetchProducts", "립스틱", null, true, listOf("+discount"), 0, null),
            ),
            asked,
        )
    }
}
