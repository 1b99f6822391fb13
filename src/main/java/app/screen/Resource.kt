package app.screen

/**
 * A value a view model hands to its screen once: observers read it with [getContentIfNotHandled],
 * which gives null after the first read, so a configuration change does not repeat it.
 */
class Resource<out T>(val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
