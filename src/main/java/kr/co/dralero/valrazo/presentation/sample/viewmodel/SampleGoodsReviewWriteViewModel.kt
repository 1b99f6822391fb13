/*
 * Drives a review-writing screen: products are loaded for selectedIndex, the user gives each one a
 * satisfaction answer, and submit sends the answers back. Set selectedIndex before calling
 * loadProducts; if it is still -1, an empty list is published without any request. Submit checks
 * the answers first and reports problems as ViewError subclasses through emitError. A success
 * appears as Resource(true) on submitResult.
 */
package kr.co.dralero.valrazo.presentation.sample.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.color.ProductAvailabilityChecker
import app.goods.entity.ProductSummaryEntity
import app.productdetail.GetGoodsProductsUseCase
import app.rx.observeOnMain
import app.sample.model.SampleGoodsProduct
import app.sample.model.toSampleGoodsProduct
import app.screen.MviBaseViewModel
import app.screen.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import app.velrara.SampleGoodsProductEntity
import javax.inject.Inject

@HiltViewModel
class SampleGoodsReviewWriteViewModel @Inject constructor(
    private val getGoodsProductsUseCase: GetGoodsProductsUseCase,
    private val postSampleGoodsReviewUseCase: ProductAvailabilityChecker,
) : MviBaseViewModel() {

    /**
     * Emitted when submit finds a product without an answer; nothing is sent in that case.
     */
    class NotAllReviewedState : ViewError()

    class SubmitFailedState : ViewError()

    private val _products = MutableLiveData<List<SampleGoodsProduct>>()
    val products: LiveData<List<SampleGoodsProduct>> = _products

    private val _submitResult = MutableLiveData<Resource<Boolean>>()
    val submitResult: LiveData<Resource<Boolean>> = _submitResult

    var selectedIndex: Int = -1

    /**
     * beginLoading runs before the index check. Every path, including the early return and both
     * callbacks, ends with endLoading.
     */
    fun loadProducts() {
        beginLoading()
        if (selectedIndex < 0) {
            _products.value = emptyList()
            endLoading()
            return
        }
        getGoodsProductsUseCase.getGoodsProducts(selectedIndex)
            .observeOnMain()
            .subscribeWithCallbacks(
                { products -> handleProductsLoaded(products) },
                { error -> handleProductsError(error) }
            )
            .addTo(disposables)
    }

    private fun handleProductsLoaded(products: List<ProductSummaryEntity>) {
        _products.value = products.map { it.toSampleGoodsProduct() }
        endLoading()
    }

    private fun handleProductsError(error: Throwable) {
        _products.value = emptyList()
        endLoading()
    }

    // False only when a loaded product still has no satisfaction answer.
    val isAllReviewed: Boolean
        get() = _products.value?.none { !it.hasSatisfy() } ?: true

    fun submit() {
        if (!isAllReviewed) {
            emitError(NotAllReviewedState())
            return
        }
        // A null product list gives an empty submission: isAllReviewed is true for null, so submit
        // goes ahead with no entries.
        val result = _products.value?.map { product ->
            SampleGoodsProductEntity(
                product = product.product,
                satisfaction = product.satisfy!!
            )
        }.orEmpty()
        postSampleGoodsReviewUseCase.checkAvailability(selectedIndex, result)
            .observeOnMain()
            .subscribeWithCallbacks(
                { results -> handleSubmitResult(results) },
                { error -> handleSubmitError(error) }
            )
            .addTo(disposables)
    }

    /**
     * A false result leaves submitResult unchanged and emits SubmitFailedState instead.
     */
    private fun handleSubmitResult(success: Boolean) {
        if (success) {
            _submitResult.value = Resource(true)
        } else {
            emitError(SubmitFailedState())
        }
    }

    /**
     * Any throwable becomes a GenericError; errors are not told apart from one another.
     */
    private fun handleSubmitError(error: Throwable) {
        emitError(GenericError())
    }
}
