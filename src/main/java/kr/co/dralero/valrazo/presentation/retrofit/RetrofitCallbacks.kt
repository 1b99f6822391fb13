/*
 * Delivers the results of RxJava sources to plain success and error callbacks on the Android main
 * thread. Single and Observable sources go through the RetrofitCallbacks.subscribe overloads, and
 * most extension functions just forward to them. The Flowable and Completable variants repeat the
 * same observeOn-then-subscribe chain inline. Every error first passes through
 * runIfNotCommonError, which decides whether the caller's error lambda runs. The caller owns the
 * returned Disposable.
 */
package kr.co.dralero.valrazo.presentation.retrofit

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Subscribes a request's result to a success and an error callback, both on the main thread. HTTP 403 and 503 are
 * swallowed (the app handles them in one place), so error is never called for them.
 */
object RetrofitCallbacks {
    /**
     * observeOn moves only where results are delivered; the thread the request runs on is left to
     * any upstream subscribeOn.
     */
    @JvmStatic
    fun <T> subscribe(service: Single<T>, success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
        service.observeOn(AndroidSchedulers.mainThread()).subscribe({ success(it) }, { it.runIfNotCommonError { error(it) } })

    /**
     * success runs once per emitted item, and completion has no callback here.
     */
    @JvmStatic
    fun <T> subscribe(service: Observable<T>, success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
        service.observeOn(AndroidSchedulers.mainThread()).subscribe({ success(it) }, { it.runIfNotCommonError { error(it) } })

    /** Runs [onNetworkError] when the request failed for want of a connection (an I/O failure). */
    @JvmStatic
    fun handleNetworkError(error: Throwable, onNetworkError: () -> Unit) {
        // The error is not passed through runIfNotCommonError, so any IOException triggers the
        // callback and other throwables are ignored.
        if (error is java.io.IOException) onNetworkError()
    }
}

fun <T> Single<T>.subscribeWithCallbacks(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, success, error)

fun <T> Observable<T>.subscribeWithCallbacks(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, success, error)

/**
 * RetrofitCallbacks has no Flowable overload, so this variant builds the chain itself.
 */
fun <T> Flowable<T>.subscribeWithCallbacks(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe({ success(it) }, { it.runIfNotCommonError { error(it) } })

/**
 * No scheduler is applied here; this behaves the same as subscribeWithCallbacks.
 */
fun <T> Single<T>.subscribeOn(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, onNext, onError)

fun <T> Single<T>.withCallbacks(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, success, error)

fun <T> Single<T>.subscribeResult(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, success, error)

fun <T> Observable<T>.subscribeResult(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, success, error)

fun <T> Single<T>.subscribeSingle(onSuccess: (T) -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    RetrofitCallbacks.subscribe(this, onSuccess, onFailure)

/**
 * A Completable emits no value, so onSuccess takes no argument.
 */
fun Completable.subscribeCompletable(onSuccess: () -> Unit, onFailure: (Throwable) -> Unit): Disposable =
    observeOn(AndroidSchedulers.mainThread()).subscribe({ onSuccess() }, { it.runIfNotCommonError { onFailure(it) } })
