/*
 * Wraps a block's result or failure in a Result, but rethrows cancellation so it still propagates.
 */
package kr.co.dralero.valrazo.presentation.home.store

import java.util.concurrent.CancellationException

inline fun <R> runSuspendCatching(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
