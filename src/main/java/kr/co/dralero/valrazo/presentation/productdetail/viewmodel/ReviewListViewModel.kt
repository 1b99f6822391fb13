/*
 * Holds review-list state for a product detail screen. It keeps a StateFlow of reviews that can be
 * changed in place, a StateFlow for one writable product, and one-off LiveData requests for review
 * summaries. Summary and writable-product calls run in viewModelScope. renewRequests manages an Rx
 * CompositeDisposable that is itself registered in the base disposables, so everything is torn
 * down with the ViewModel. resetReviews rebuilds the list from ReviewCache, using the ids kept in
 * reviewIds.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.domain.review.GetReviewSummaryUseCase
import kr.co.dralero.valrazo.domain.review.usecase.ReviewListUseCase
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import review.ProductReviewSummary
import review.Review
import app.screen.MviBaseViewModel
import app.review2.WritableProductEntity

@HiltViewModel
class ReviewListViewModel @Inject constructor(
        private val getReviewSummaryUseCase: GetReviewSummaryUseCase,
        private val getWritableProductsUseCase: ReviewListUseCase
) : MviBaseViewModel() {

    /**
     * init sets this through renewRequests, so it is always initialized before use.
     */
    private lateinit var requests: CompositeDisposable

    var lastImpression: ReviewImpression? = null

    /**
     * Only resetReviews reads this list here. The order of its ids is the order passed to
     * ReviewCache.
     */
    val reviewIds = mutableListOf<Int>()

    // --------------------------------------------------------------- //
    // states
    // --------------------------------------------------------------- //
    private val mutableReviews = MutableStateFlow<List<Review>>(listOf())
    val reviews: StateFlow<List<Review>> = mutableReviews

    /**
     * The remote flag is read on first access and then cached for this ViewModel's lifetime.
     */
    private val featureEnabled: Lazy<Boolean> = lazy { MyFirebase.isReviewLockDisabled }

    private val mutableProductState = MutableStateFlow<WritableProductEntity.Review?>(null)
    val productState: StateFlow<WritableProductEntity.Review?> = mutableProductState

    // --------------------------------------------------------------- //
    // methods
    // --------------------------------------------------------------- //
    init {
        renewRequests()
    }

    fun getProductReviewSummary(
        encryptedProductId: String,
        reviewOffset: Int = DEFAULT_OFFSET,
        reviewLimit: Int = DEFAULT_LIMIT,
        order: String = DEFAULT_TYPE,
        type: String? = null,
        reviewImageLimit: Int = DEFAULT_IMAGE_LIMIT,
        disableReviewLock: Boolean,
    ): LiveData<Result<ProductReviewSummary>> {
        // Each call returns a new LiveData, so every caller must observe its own instance. It
        // emits loading first and then every result the use case flow sends.
        return MutableLiveData<Result<ProductReviewSummary>>().also { liveData ->
            viewModelScope.launch {
                getReviewSummaryUseCase.fetchReviewSummary(
                    encryptedProductId,
                    reviewOffset,
                    reviewLimit,
                    type,
                    order,
                    reviewImageLimit,
                    disableReviewLock,
                ).onStart { liveData.value = Result.loading() }
                    .collect { liveData.value = it }
            }
        }
    }

    fun isFeatureEnabled(): Boolean = featureEnabled.value

    /**
     * The new value is the inverse of target's flag, not of the stored review's. For example, a
     * target with isScrapped = true sets the matching item to false, and all other items are kept
     * as they are.
     */
    fun updateReviewState(target: Review) {
        mutableReviews.update { reviews ->
            reviews.map { review ->
                if (review.reviewId == target.reviewId) {
                    review.copy(isScrapped = !target.isScrapped)
                } else {
                    review
                }
            }
        }
    }

    fun clearReviews() {
        mutableReviews.value = listOf()
    }

    // 저장된 리뷰 id 목록으로 캐시에서 리뷰를 다시 불러옴
    fun resetReviews() {
        mutableReviews.update {
            ReviewCache.getReviewsByIds(reviewIds)
        }
    }

    /**
     * The old container is disposed before it is replaced, which cancels its pending work. The new
     * one is also added to disposables, so clearing the ViewModel disposes it as well.
     */
    fun renewRequests() {
        if (::requests.isInitialized) {
            requests.dispose()
        }
        CompositeDisposable().also {
            disposables.add(it)
            requests = it
        }
    }

    fun fetchWritableProduct(productId: Int) {
        viewModelScope.launch {
            // Errors from the use case or from the assignment are captured rather than thrown, so
            // a failed fetch leaves productState at its previous value.
            runCatching {
                getWritableProductsUseCase.getReviewList(productId)
            }.mapCatching {
                // A null or empty result sets the state to null.
                mutableProductState.value = it?.firstOrNull()?.review
            }
        }
    }

    data class ReviewImpression(
        val productId: Int,
        val goodsSeq: Int? = null,
        val brandId: Int,
        val categoryCode: String
    )

    companion object {

        /**
         * These are the defaults for getProductReviewSummary's paging, ordering and image-count
         * parameters.
         */
        const val DEFAULT_OFFSET: Int = 0

        const val DEFAULT_LIMIT: Int = 2

        const val DEFAULT_TYPE: String = "useful"

        const val DEFAULT_IMAGE_LIMIT: Int = 8
    }

}
