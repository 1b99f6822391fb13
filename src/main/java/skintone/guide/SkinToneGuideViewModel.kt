/*
 * Holds screen state for a skin tone guide as four mutable LiveData fields, each exposed as
 * read-only LiveData. The loading, visible and skin tone values are set from outside, and
 * fetchSkinToneGuides fills the guide list from the injected use case. The request's results are
 * observed on the main thread, and its subscription is added to the base class's disposables. A
 * failure is reported through emitError as a GenericError, and the guide list keeps its previous
 * value.
 */
package skintone.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pigment2.SkinToneGuide
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.domain.pigment.model.SkinToneEntity
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import syrorex.FetchSkinToneGuideUseCase
import javax.inject.Inject

@HiltViewModel
class SkinToneGuideViewModel : MviBaseViewModel {
    private val skinToneData: MutableLiveData<SkinToneEntity?>
    private val fetchUseCase: FetchSkinToneGuideUseCase
    val skinTone: LiveData<SkinToneEntity?>
        get() = skinToneData

    val guides: LiveData<List<SkinToneGuide?>?>
        get() = guidesData

    private val guidesData: MutableLiveData<List<SkinToneGuide?>?>

    private val loadingData: MutableLiveData<Boolean?>

    val visible: LiveData<Boolean?>
        get() = visibleData

    private val visibleData: MutableLiveData<Boolean?>


    @Inject
    constructor(fetchSkinToneGuideUseCase: FetchSkinToneGuideUseCase) : super() {
        skinToneData = MutableLiveData<SkinToneEntity?>()
        guidesData = MutableLiveData<List<SkinToneGuide?>?>()
        loadingData = MutableLiveData<Boolean?>()
        visibleData = MutableLiveData<Boolean?>()
        this.fetchUseCase = fetchSkinToneGuideUseCase
    }

    val loading: LiveData<Boolean?>
        get() {
            return loadingData
        }

    /**
     * setValue must run on the main thread, and observers see the value right away.
     */
    fun setVisibleData(visible: Boolean) {
        visibleData.value = visible
    }

    fun setSkinToneData(entity: SkinToneEntity?) {
        // postValue can be called from any thread; the value reaches observers later, on the main
        // thread.
        skinToneData.postValue(entity)
    }

    fun setLoadingData(loading: Boolean) {
        loadingData.value = loading
    }

    fun fetchSkinToneGuides() {
        // Success and error callbacks are routed to onGuidesLoaded and onGuidesError.
        RetrofitCallbacks.subscribe(
            fetchUseCase.getSkinToneGuides().observeOnMain(),
            { list -> onGuidesLoaded(list) },
            { throwable -> onGuidesError(throwable) }
        ).addTo(disposables)
    }

    fun onGuidesLoaded(list: List<SkinToneGuide?>?) {
        // A null list is posted as is, so observers must handle null.
        guidesData.postValue(list)
    }

    fun onGuidesError(throwable: Throwable?) {
        // The throwable is discarded; every failure becomes the same GenericError.
        emitError(GenericError())
    }
}
