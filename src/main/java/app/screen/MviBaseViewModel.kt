package app.screen

import androidx.lifecycle.LiveData

/**
 * Base of the screens' view models: holds their Rx subscriptions until the view model is cleared,
 * and tells the screen when work is loading and when an error must be shown.
 */
abstract class MviBaseViewModel : ScreenViewModel() {
    val loadingState: LiveData<Boolean> = screenLoading

    /** An error a view model reports to its screen. */
    open class ViewError : Exception()

    /** Data could not be received. */
    class GenericError : ViewError()
}
