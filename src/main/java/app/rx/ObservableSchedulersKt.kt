/*
 * Helpers that move RxJava work between the io scheduler and the Android main thread.
 * subscribeOn(io) sets where the upstream runs, and observeOn(mainThread) sets where downstream
 * callbacks are delivered.
 */
package app.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers as IoSchedulers
import io.reactivex.Single as RxSingle
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Emits Unit on an io thread and runs onSuccess there; any error signal goes to an empty consumer.
 */
fun runInBackground(onSuccess: () -> Unit): Disposable? = RxSingle.just(Unit)
    .subscribeOnIo()
    .subscribe({ onSuccess() }, Functions.emptyConsumer())

/**
 * The Single is subscribed on the caller's thread, but onSuccess is posted to the main thread, so
 * it runs later rather than inline.
 */
fun runOnMain(onSuccess: () -> Unit): Disposable? = RxSingle.just(Unit)
    .observeOnMain()
    .subscribe({ onSuccess() }, Functions.emptyConsumer())

fun <T> RxSingle<T>.subscribeOnIo(): RxSingle<T> = subscribeOn(IoSchedulers.io())

/**
 * Without the rename, this function and the extension above compile to static methods with the
 * same JVM signature.
 */
@JvmName("subscribeSingleOnIo")
fun <T> subscribeOnIo(single: RxSingle<T>): RxSingle<T> = single.subscribeOnIo()

fun <T> RxSingle<T>.observeOnMain(): RxSingle<T> = observeOn(AndroidSchedulers.mainThread())

@JvmName("observeSingleOnMain")
fun <T> observeOnMain(single: RxSingle<T>): RxSingle<T> = single.observeOnMain()

/**
 * subscribeOn affects the upstream wherever it sits, but observeOn must come last so results
 * arrive on the main thread.
 */
fun <T> RxSingle<T>.subscribeOnIoObserveOnMain() = subscribeOnIo().observeOnMain()

@JvmName("subscribeSingleOnIoObserveOnMain")
fun <T> subscribeOnIoObserveOnMain(single: RxSingle<T>): RxSingle<T> = single.subscribeOnIoObserveOnMain()

fun <T> Observable<T>.subscribeOnIoObserveOnMainObservable(): Observable<T> =
    subscribeOn(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.observeFlowableOnMain(): Flowable<T> = observeOn(AndroidSchedulers.mainThread())

fun Completable.toMainCompletable(): Completable = subscribeOn(IoSchedulers.io()).observeOn(AndroidSchedulers.mainThread())
