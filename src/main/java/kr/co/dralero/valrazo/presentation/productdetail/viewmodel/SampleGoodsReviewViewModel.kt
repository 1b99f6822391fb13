/*
 * Fetches a sample goods review by item id and exposes it as LiveData. The review is reset to an
 * empty entity on request or when the fetch's second callback runs, and the caller's onComplete
 * runs after the review is updated in either callback.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.color.ItemByIdFetcher
import app.velrara.SampleGoodsReviewEntity as GoodsReviewEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks

@HiltViewModel
class SampleGoodsReviewViewModel @Inject constructor(
                                                     private val getSampleGoodsReviewUseCase: ItemByIdFetcher
) : MviBaseViewModel() {

    private val _review: MutableLiveData<GoodsReviewEntity> = MutableLiveData()
    val review: LiveData<GoodsReviewEntity> = _review

    /**
     * Uses setValue, so it must run on the main thread; fetchReview reaches it through callbacks
     * observed on main.
     */
    fun clearReview() {
        _review.setValue(GoodsReviewEntity.empty())
    }

    fun fetchReview(itemId: Int, onComplete: () -> Unit) {
        disposables.clear()
        RetrofitCallbacks.subscribe(
            getSampleGoodsReviewUseCase.fetchItemById(itemId).observeOnMain(), {
                _review.setValue(it)
                onComplete()
            }, {
                clearReview()
                onComplete()
            }
        ).addTo(disposables)
    }
}
