package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import goods.ProductSummary

import productdetail.model.ProductDetail

import shopping.model.PointsBanner

class ProductDetailViewModel(
) : KeywordIngredientsViewModel() {

    private val productDetailFlow = MutableStateFlow<PointsBanner.PointExchange>(PointsBanner.PointExchange.empty())

    fun fetchPointExchange(
        productDetail: ProductDetail
    ) = viewModelScope.launch(errorHandler) {
        // goodsNullable is dereferenced only when hasGoodsValue is true. A failed check throws
        // inside the coroutine, so errorHandler resets the banner to empty instead of crashing.
        check(productDetail.hasGoods && productDetail.goodsNullable!!.isSample.not()) { MSG_POINT_EXCHANGE }

        val entity = shoppingSummaryUseCase.getShoppingSummary()
        productDetailFlow.update {
            PointsBanner.PointExchange.loaded(entity)
        }
    }

    // 코루틴 예외처리
    private val errorHandler = CoroutineErrorHandler(this)
    class CoroutineErrorHandler(private val viewModel: ProductDetailViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Any failure, from the check or the use case, replaces a previously loaded banner with
        // empty.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.productDetailFlow.update { PointsBanner.PointExchange.empty() }
        }
    }

    /**
     * Sorts by position in list, and ids not in list go last. For list [7, 3], ids 3, 9, 7 sort as
     * 7, 3, 9. Elements must be Certification, or the cast throws.
     */
    class ProductOrderComparator<T>(private val list: List<Int>) : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                when (val index1 = list.indexOf((o1 as ProductSummary.Certification).productId)) {
                    -1 -> Int.MAX_VALUE
                    else -> index1
                },
                when (val index2 = list.indexOf((o2 as ProductSummary.Certification).productId)) {
                    -1 -> Int.MAX_VALUE
                    else -> index2
                }
            )
        }
    }

    companion object {
        private const val MSG_POINT_EXCHANGE = "\ud3ec\uc778\ud2b8 \uc804\ud658\ubc30\ub108\ub294 \uc77c\ubc18\uc0c1\ud488, \uc6f0\ucef4\ub51c \uc0c1\ud488\uc77c \ub54c\ub9cc \ub178\ucd9c"
    }
}
