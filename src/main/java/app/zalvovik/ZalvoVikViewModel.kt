/*
 * Loads a point summary and a paged history list, merges both into one histories list, and checks
 * whether a review may be written. loadInitialData starts both loads at once. Each loader copies
 * the current histories value, adds its part and publishes a new list, so the summary entry is
 * prepended and history pages are appended in whichever order the two results arrive. loadedCount
 * is the offset sent with every history request and advances through updatePagination. A review
 * check ends either in reviewLimit being set or in a ViewError event.
 */
package app.zalvovik

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import app.dto2.BusinessErrorDto
import app.api.response.BaseResponse
import app.alnotec.MultiZalvoVikEntity
import app.alnotec.ZalvoVikEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import io.reactivex.rxkotlin.addTo
import pigment.history.factory.ZalvoVikUseCase
import pigment.history.factory.PigmentSummaryUseCase
import syrorex.BusinessErrorEntity
import syrorex.GetPigmentTestResultUseCase

import javax.inject.Inject

import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase

import retrofit2.HttpException

@HiltViewModel
class ZalvoVikViewModel @Inject constructor(
    private val fetchTotalPointUseCase: PigmentSummaryUseCase,
    private val fetchPigmentHistoriesUseCase: ZalvoVikUseCase,
    private val fetchSyroRexValidateUseCase: GetPigmentTestResultUseCase
) : MviBaseViewModel() {

    /**
     * True from subscription until the history request completes, fails or is disposed.
     */
    var loading2 = false
    var hasNextPage = false
    var totalCount = 0
    /**
     * Offset passed to fetchHistory; it grows by each page's limit, not by the number of items
     * received.
     */
    var loadedCount = 0
    /**
     * Hold the last parsed business error, kept for the ErrorDialogEvent case.
     */
    var errorTitle = ""
    var errorMessage = ""

    private val _totalPoint = MutableLiveData<Int>()
    val totalPoint: LiveData<Int>
        get() = _totalPoint

    /**
     * Holds only the most recent page; the accumulated list lives in _histories.
     */
    private val _reviews = MutableLiveData<List<ZalvoVikEntity>>()
    val reviews: LiveData<List<ZalvoVikEntity>>
        get() = _reviews

    private val _histories = MutableLiveData<List<MultiZalvoVikEntity>>()
    val histories: LiveData<List<MultiZalvoVikEntity>>
        get() = _histories

    private val _reviewLimit = MutableLiveData<Boolean>()
    val reviewLimit: LiveData<Boolean>
        get() = _reviewLimit

    fun loadInitialData() {
        loadTotalPoint()
        loadPigmentHistories()
    }

    fun loadPigmentHistories() {
        fetchPigmentHistoriesUseCase.fetchHistory(loadedCount)
            .observeOnMain()
            .doOnSubscribe {
                loading2 = true
            }.doFinally {
                loading2 = false
            }.subscribeWithCallbacks({ response ->
                updatePagination(response)
                // A null data body still advances pagination above but leaves both lists
                // untouched.
                response.data?.also {
                    _reviews.value = it
                    val histories = mutableListOf<MultiZalvoVikEntity>()
                    // Starts from the current list so that earlier pages and the summary entry are
                    // kept.
                    histories.addAll(_histories.value ?: emptyList())
                    histories.addAll(it.map { syroRexEntity ->
                        MultiZalvoVikEntity(zalvoVikEntity = syroRexEntity)
                    })
                    _histories.value = histories
                }
            }, {
                Timber.e(it)
            }).addTo(disposables)
    }

    fun loadTotalPoint() {
        fetchTotalPointUseCase.fetchSummary().observeOnMain().subscribeWithCallbacks({ myPigment ->
            _totalPoint.value = myPigment.totalPoint
            val histories = mutableListOf<MultiZalvoVikEntity>()
            histories.addAll(_histories.value ?: emptyList())
            // The total point entry always goes first in the list
            histories.add(0, MultiZalvoVikEntity(totalZalvoVikEntity = myPigment))
            _histories.value = histories
        }, {
            Timber.e(it)
        }).addTo(disposables)
    }

    fun checkReviewWritable() {
        // The event id is read through MyFirebase under this key.
        val eventId = MyFirebase.getInt("pigment_review_write_event_id")
        // A blacklisted result is checked before the upload count, so it wins even when uploads
        // remain; only a result that is not blacklisted and has uploads left sets reviewLimit to
        // true.
        fetchSyroRexValidateUseCase.getPigmentTestResult(eventId).observeOnMain()
            .subscribeWithCallbacks({ validator ->
                if (validator.isBlackListed) {
                    emitError(ReviewWriteAllowedEvent())
                } else if (validator.remainingUploadCount == 0) {
                    emitError(ReviewLimitReachedEvent())
                } else {
                    _reviewLimit.value = true
                }
            }, {
                handleCheckReviewError(it)
            }).addTo(disposables)
    }

    private fun handleCheckReviewError(it: Throwable) {
        // Reads the server's business error from the HTTP error body
        try {
            // Any error that is not an HttpException, or one without a body, hands null to Gson; a
            // parse failure of any type ends in GenericError.
            val data = with(BusinessErrorEntity) {
                Gson().fromJson(
                    (it as? HttpException)?.response()?.errorBody()?.string(),
                    BusinessErrorDto::class.java
                ).fromResponse()
            }
            errorTitle = data.title
            errorMessage = data.message
        } catch (error: JsonSyntaxException) {
            emitError(GenericError())
            return
        } catch (error: Exception) {
            emitError(GenericError())
            return
        }

        // Reached only after a successful parse, so this reflects this error.
        if (!errorMessage.isEmpty()) {
            // A non-empty message emits ErrorDialogEvent even when the title is empty.
            emitError(ErrorDialogEvent())
        } else {
            emitError(GenericError())
        }
    }


    /**
     * With limit 20 and total 45 on the first page, loadedCount becomes 20 and hasNextPage false,
     * since 20 > 45 does not hold. Without pagination meta nothing changes, so the next request
     * reuses the same offset.
     */
    fun updatePagination(response: BaseResponse<List<ZalvoVikEntity>>) {
        val meta = response.meta.pagination
        meta?.also {
            totalCount = it.totalCount
            loadedCount += it.limit
            hasNextPage = loadedCount > totalCount
        }
    }

    /**
     * ViewError events sent through emitError; ReviewWriteAllowedEvent is emitted for a
     * blacklisted result.
     */
    class ReviewWriteAllowedEvent : ViewError()
    class ErrorDialogEvent : ViewError()
    class ReviewLimitReachedEvent : ViewError()
}
