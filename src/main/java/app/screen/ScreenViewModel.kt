package app.screen

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.screen.MviBaseViewModel.ViewError
import io.reactivex.disposables.CompositeDisposable

/**
 * What MviBaseViewModel and BaseViewModel share: the Rx subscriptions held until the view model is
 * cleared, whether work is loading, and the error the screen must show. Each exposes the loading
 * state under the name its screens read.
 */
abstract class ScreenViewModel : ViewModel() {
    private var subscriptions = CompositeDisposable()

    /** A view model that disposes them to drop its earlier subscriptions gets a new set for its next ones. */
    val disposables: CompositeDisposable
        get() = subscriptions.takeUnless { it.isDisposed } ?: CompositeDisposable().also { subscriptions = it }

    private val mutableLoading = MutableLiveData(false)
    protected val screenLoading: LiveData<Boolean> = mutableLoading

    private val mutableErrorState = MutableLiveData<Resource<ViewError>>()
    val errorState: LiveData<Resource<ViewError>> = mutableErrorState

    /** Flows and Rx chains begin and end their loading on the thread that the work runs on. */
    protected fun beginLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) mutableLoading.value = true else mutableLoading.postValue(true)
    }

    protected fun endLoading() {
        if (Looper.myLooper() == Looper.getMainLooper()) mutableLoading.value = false else mutableLoading.postValue(false)
    }

    protected fun emitError(error: ViewError) {
        mutableErrorState.value = Resource(error)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
