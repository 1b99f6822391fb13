package app.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the screens' view models: holds their Rx subscriptions until the view model is cleared,
 * and tells the screen when work is loading and when an error must be shown.
 */
abstract class MviBaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    private val mutableLoadingState = MutableLiveData(false)
    val loadingState: LiveData<Boolean> = mutableLoadingState

    private val mutableErrorState = MutableLiveData<Resource<ViewError>>()
    val errorState: LiveData<Resource<ViewError>> = mutableErrorState

    protected fun beginLoading() {
        mutableLoadingState.value = true
    }

    protected fun endLoading() {
        mutableLoadingState.value = false
    }

    protected fun emitError(error: ViewError) {
        mutableErrorState.value = Resource(error)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** An error a view model reports to its screen. */
    open class ViewError : Exception()

    /** Data could not be received. */
    class GenericError : ViewError()
}
