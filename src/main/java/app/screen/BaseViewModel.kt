package app.screen

import androidx.lifecycle.LiveData

/** A view model that takes the view's intents through dispatchIntent. */
abstract class BaseViewModel<I> : ScreenViewModel() {
    /** Whether work is loading, under the two names the screens read. */
    val loading: LiveData<Boolean> = screenLoading
    val isLoading: LiveData<Boolean> = screenLoading

    open fun dispatchIntent(intent: I) {
        handleIntent(intent)
    }

    protected open fun handleIntent(intent: I) {}
}
