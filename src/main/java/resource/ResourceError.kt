package resource

import app.screen.MviBaseViewModel

/** Errors a home section's view model reports to its fragment. */
sealed class ResourceError : MviBaseViewModel.ViewError() {
    /** The section's goods could not be loaded. */
    class HomeProductListError : ResourceError()
}
