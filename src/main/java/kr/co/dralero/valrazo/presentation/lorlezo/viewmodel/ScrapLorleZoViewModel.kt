package kr.co.dralero.valrazo.presentation.lorlezo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scrap.LorleZoScrapEntity
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kr.co.dralero.valrazo.data.lorlezo.repo.LorleZoRepositoryImpl

/** The contents that the user scrapped, for the scrap tab of my page. */
@HiltViewModel
class ScrapLorleZoViewModel @Inject constructor(
    private val lorleZoRepository: LorleZoRepositoryImpl,
) : MviBaseViewModel() {

    private val mutableItems = MutableLiveData<List<LorleZoScrapEntity>>()
    val items: LiveData<List<LorleZoScrapEntity>> = mutableItems

    private val mutableEmpty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = mutableEmpty

    private var loaded = false
    private var request: Disposable? = null

    /** Loads the list once; [refresh] loads it again. */
    fun load() {
        if (!loaded) refresh()
    }

    /** Loads the list again, unless a load is still on its way. */
    fun refresh() {
        loaded = true
        if (request?.isDisposed == false) return
        request = lorleZoRepository.fetchScraps(0, PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { beginLoading() }
            .doFinally { endLoading() }
            .subscribe({ scraps ->
                mutableItems.value = scraps
                mutableEmpty.value = scraps.isEmpty()
            }, {
                emitError(GenericError())
            })
            .addTo(disposables)
    }

    companion object {
        const val PAGE_SIZE = 100
    }
}
