package app.screen

/** A view model that turns each intent of the view into an action, then carries the action out. */
abstract class LegacyIntentViewModel<I, A> : MviBaseViewModel() {

    abstract fun toAction(intent: I): A

    abstract fun dispatch(action: A)

    fun dispatchIntent(intent: I) {
        dispatch(toAction(intent))
    }
}
