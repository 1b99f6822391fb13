/*
 * Loads one SyroRex detail by id through the use case and publishes the result to a LiveData that
 * the screen observes.
 */
package pigment.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pigment2.SyroRexDetailEntity
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import syrorex.GetSyroRexUseCase
import io.reactivex.rxkotlin.addTo

@HiltViewModel
class SyroRexDetailViewModel @Inject constructor(
    private val fetchSyroRexDetailUseCase: GetSyroRexUseCase
) : MviBaseViewModel() {
    private val detailMutable = MutableLiveData<SyroRexDetailEntity>()
    val detail: LiveData<SyroRexDetailEntity> get() = detailMutable

    fun loadDetail(id: Int) {
        // The result is delivered on the main thread, which setting LiveData.value requires. On
        // error, detail keeps its previous value.
        val disposable = fetchSyroRexDetailUseCase.getSyroRex(id).observeOnMain().subscribeBy(
            onSuccess = {
                detailMutable.value = it
            },
            onError = {
                Timber.e(it)
            }
        )
        // Adding the subscription to the base class's disposables keeps it tied to that
        // collection.
        disposable.addTo(disposables)
    }
}
