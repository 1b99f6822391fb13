package logging

import timber.log.Timber

/**
 * Logs an exception that a screen caught and went on from.
 */
object ExceptionLogger {
    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }
}
