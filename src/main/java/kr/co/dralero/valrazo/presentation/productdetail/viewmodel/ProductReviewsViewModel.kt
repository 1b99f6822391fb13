/*
 * Loads products related to one product id and exposes the outcome as three LiveData streams: a
 * title message, an empty flag and a list of product cards. loadReviews starts a single request on
 * the IO scheduler, and RetrofitCallbacks routes it to handleDone or handleError. Disposables from
 * the base class hold the request, so cancelRequests or a newer load drops an older one. The
 * setters post values, so the callbacks can run off the main thread.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiService2
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import app.model.RelatedProductsDto
import app.model.toRelatedProductList
import app.product.ProductCardEntity
import app.api.response.BaseResponse
import app.rx.subscribeOnIo
import app.screen.MviBaseViewModel

@HiltViewModel
class ProductReviewsViewModel @Inject constructor(
        private val webservice: ApiService2
) : MviBaseViewModel() {

    private val mutableMessage = MutableLiveData<String>()
    val message: LiveData<String> = mutableMessage

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    private val mutableReviews = MutableLiveData<List<ProductCardEntity>>()
    val reviews: LiveData<List<ProductCardEntity>> = mutableReviews

    var selectedProductId: Int? = null
        private set

    fun reset() {
        selectedProductId = null
        setMessage("")
        setReviews(listOf())
        setEmpty(true)
    }

    fun cancelRequests() {
        disposables.clear()
    }

    fun loadReviews(productId: Int) {
        // A repeat load for the same product is skipped. Only reset clears the id; a failed
        // load calls it, so the same product can be loaded again.
        if (this.selectedProductId != null && this.selectedProductId == productId) {
            return
        }
        this.selectedProductId = productId
        // The id is stored before the older request is cancelled, so a result for the previous
        // product can no longer arrive and overwrite this one.
        cancelRequests()
        val observable = webservice.getIngredientSimilarProducts(productId)
                .subscribeOnIo()
        RetrofitCallbacks.subscribe(
                observable,
                { response -> handleDone(response) },
                { e -> handleError(e) }
        ).addTo(disposables)
    }

    /**
     * A null data or null product list counts as empty. For example, data with zero products gives
     * empty = true, an empty list and the titleCategory as the message.
     */
    private fun handleDone(response: BaseResponse<RelatedProductsDto>) {
        val dto: RelatedProductsDto? = response.data
        setMessage(dto?.titleCategory ?: "")
        setEmpty(dto?.products?.isEmpty() ?: true)
        val products = dto?.products?.toRelatedProductList() ?: listOf()
        setReviews(products)
    }

    /**
     * Reset clears the stored id, so loadReviews can retry the same product after a failure.
     */
    private fun handleError(e: Throwable) {
        reset()

    }

    fun hasReviews(): Boolean {
        return hasProducts(reviews.value)
    }

    /**
     * postValue hands the value to the main thread. If several values are posted before it runs,
     * observers get only the latest.
     */
    private fun setReviews(products: List<ProductCardEntity>) {
        mutableReviews.postValue(products)
    }

    private fun setEmpty(empty: Boolean) {
        mutableEmpty.postValue(empty)
    }

    private fun setMessage(text: String) {
        mutableMessage.postValue(text)
    }

    companion object {

        /**
         * Returns false for both null and an empty list, so callers don't need a separate null
         * check.
         */
        fun hasProducts(list: List<ProductCardEntity>?): Boolean {
            return !list.isNullOrEmpty()
        }

    }
}
