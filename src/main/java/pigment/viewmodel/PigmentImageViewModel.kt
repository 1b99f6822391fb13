/*
 * Loads the user's review count into LiveData and reads or writes a stored dialog flag through
 * injected use cases. refresh subscribes to the count loader, delivers results on the main thread
 * and stores a null count as 0. Errors are only logged. The subscription joins the inherited
 * disposables.
 */
package pigment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pigment.MyPageReviewCountLoader
import app.pigment.PigmentGalleryCheckUseCase
import app.pigment.ReviewCountFetcher
import app.pigment.SetPigmentSelectedUseCase
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber

/**
 * The slide gallery's view model: the user's review count, and whether the pigment request dialog
 * was already shown.
 */
@HiltViewModel
class PigmentImageViewModel @Inject constructor(
    private val fetchMyReviewCountUseCase: MyPageReviewCountLoader,
    private val getRoughlyReviewCountUseCase: ReviewCountFetcher,
    private val setShowedRequestPigmentUseCase: SetPigmentSelectedUseCase,
    private val getShowedRequestPigmentUseCase: PigmentGalleryCheckUseCase,
) : MviBaseViewModel() {

    /**
     * Only refresh writes this, so it has no value until the first count arrives.
     */
    private val totalCount = MutableLiveData<Int>()

    /**
     * Exposes the count read-only, so views cannot set it.
     */
    fun getTotalCount(): LiveData<Int> = totalCount

    /**
     * Nothing is cached here: each read and each write goes straight to the use cases.
     */
    var isDialogShown: Boolean
        get() = getShowedRequestPigmentUseCase()
        set(value) = setShowedRequestPigmentUseCase(value)

    fun refresh() {
        // Each call starts a new subscription and adds it to disposables.
        fetchMyReviewCountUseCase.observeMyPageReviewCount()
            .observeOnMain()
            .subscribeWithCallbacks({ count ->
                totalCount.value = count ?: 0
            }, {
                // A failed load leaves totalCount at its last value and shows nothing to the user.
                Timber.e(it)
            }).addTo(disposables)
    }
}
