/*
 * Turns LiveData and Animator callbacks into suspending calls. `await` switches to the main thread
 * and registers a one-shot observer that removes itself and resumes the coroutine with the first
 * value delivered. If the coroutine is cancelled first, a cancellation handler removes that
 * observer on the main thread. `awaitAnimationEnd` suspends until the animator ends. It resumes
 * normally when the animation finishes and cancels the coroutine when the animation was cancelled,
 * while cancelling the coroutine cancels the animator.
 */
package kr.co.dralero.valrazo.presentation.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Suspends until this LiveData emits a value and returns it.
 */
suspend fun <T> LiveData<T>.await(): T {
    // `Main.immediate` runs the block at once when the caller is already on the main thread. It
    // dispatches only otherwise, which satisfies LiveData's main-thread requirement for
    // `observeForever`. If the LiveData already holds a value, `observeForever` delivers it
    // straight away, so `await` returns it without waiting for a new emission.
    return withContext(Dispatchers.Main.immediate) {
        suspendCancellableCoroutine { continuation ->
            val observer = AwaitObserver(this@await, continuation)
            observeForever(observer)
            continuation.invokeOnCancellation(AwaitCancellation(this@await, observer))
        }
    }
}

/**
 * The cancellation handler can be invoked on whatever thread cancels the coroutine, so removal
 * must be routed back to the main looper.
 */
private class AwaitCancellation<T>(private val liveData: LiveData<T>, private val observer: AwaitObserver<T>) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        /**
         * LiveData observeForever needs to be called and removed on the main thread, since we are calling observeForever using
         * Dispatchers.Main we need to remove the observer using Dispatchers.Main as well
         */
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                liveData.removeObserver(observer)
            }
        } else {
            liveData.removeObserver(observer)
        }
    }
}

private class AwaitObserver<T>(private val liveData: LiveData<T>, private val continuation: CancellableContinuation<T>) :
    Observer<T> {

    override fun onChanged(value: T) {
        // The observer is removed before resuming so that later emissions cannot call `resume` a
        // second time on the same continuation.
        liveData.removeObserver(this)
        continuation.resume(value)
    }
}

suspend fun awaitAnimationEnd(animator: Animator) {
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation {
            animator.cancel()
        }

        val listener = object: AnimatorListenerAdapter() {
            // Animator reports a cancel before the matching end, so this flag is already false by
            // the time `onAnimationEnd` sees a cancelled run.
            var isCompleted = true

            override fun onAnimationCancel(animation: Animator) {
                isCompleted = false
            }

            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                if (cont.isActive) {
                    if (isCompleted) {
                        cont.resume(Unit)
                    } else {
                        // A cancelled animation surfaces to the caller as a
                        // `CancellationException` rather than a normal return.
                        cont.cancel()
                    }
                }

            }
        }

        animator.addListener(listener)

    }
}
