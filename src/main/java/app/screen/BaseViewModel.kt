package app.screen

/** A view model that takes the view's intents through dispatchIntent. */
abstract class BaseViewModel<I> : MviBaseViewModel() {

    open fun dispatchIntent(intent: I) {
        handleIntent(intent)
    }

    protected open fun handleIntent(intent: I) {}
}
