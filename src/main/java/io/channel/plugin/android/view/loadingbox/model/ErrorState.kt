/*
 * Wraps a failed load's throwable as a load state and exposes its message.
 */
package io.channel.plugin.android.view.loadingbox.model

class ErrorState(val throwable: Throwable) : LoadState<Nothing> {
    val message: String?
        get() = throwable.message
}
