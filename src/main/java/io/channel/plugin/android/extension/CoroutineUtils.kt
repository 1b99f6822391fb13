/*
 * Bridges suspend code to RxJava Observable and Single, and adds Result helpers, where every catch
 * path rethrows CancellationException so coroutine cancellation keeps propagating. On each
 * subscription, the Rx builders launch the block in the given scope, pass its value or error to
 * the Rx side, and cancel the job when the subscriber goes away.
 */
package io.channel.plugin.android.extension

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rx.Emitter
import rx.Observable
import rx.Single
import rx.subscriptions.Subscriptions
import kotlin.Result

/**
 * Runs [action] on a failure, but rethrows a [CancellationException] so that coroutine cancellation is not swallowed.
 */
inline fun <T> Result<T>.onSuspendFailure(action: (exception: Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let {
        // Rethrowing here means action never receives a cancellation and the chain stops.
        if (it is CancellationException) throw it
        action(it)
    }
    return this
}

/**
 * Like runCatching, but lets a [CancellationException] propagate.
 */
suspend inline fun <R> runSuspendCatching(
    crossinline block: suspend () -> R,
): Result<R> {
    return try {
        Result.success(block())
    } catch (cause: Throwable) {
        // Wrapping a cancellation as a failure would let the caller carry on as if block had
        // simply failed.
        if (cause is CancellationException) throw cause
        Result.failure(cause)
    }
}

fun <T> suspendToObservable(
    coroutineScope: CoroutineScope,
    backpressureMode: Emitter.BackpressureMode = Emitter.BackpressureMode.BUFFER,
    block: suspend () -> T,
): Observable<T> =
    Observable.create({ emitter ->
        val job = coroutineScope.launch {
            try {
                val value = block()
                emitter.onNext(value)
                emitter.onCompleted()
            } catch (cause: Throwable) {
                // The emitter gets no onError for a cancellation, so a cancelled subscription sees
                // no terminal event.
                if (cause is CancellationException) throw cause
                emitter.onError(cause)
            }
        }
        // Unsubscribing cancels the job, which stops block at its next suspension point.
        emitter.setCancellation { job.cancel() }
    }, backpressureMode)

fun <T> suspendToSingle(
    coroutineScope: CoroutineScope,
    block: suspend () -> T,
): Single<T> =
    Single.create<T> { subscriber ->
        val job = coroutineScope.launch {
            try {
                val value = block()
                // A block with no suspension point can finish after unsubscription, so delivery is
                // skipped then.
                when (subscriber.isUnsubscribed) {
                    true -> Unit
                    else -> subscriber.onSuccess(value)
                }
            } catch (cause: Throwable) {
                if (cause is CancellationException) throw cause
                when (subscriber.isUnsubscribed) {
                    true -> Unit
                    else -> subscriber.onError(cause)
                }
            }
        }

        // Ties the job's lifetime to this subscription.
        subscriber.add(Subscriptions.create { job.cancel() })
    }
