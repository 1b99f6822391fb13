package app.rx

import disposable.Disposable
import functions.EmptyConsumers
import schedulers.IoSchedulers
import io.reactivex.Single as RxSingle
import mainscheduler.Schedulers2

/**
 * Single.just(Unit) only carries the callback onto a scheduler; the returned Disposable can cancel
 * it before it runs.
 */
fun runInBackground(onSuccess: () -> Unit): Disposable? = RxSingle.just(Unit)
    .subscribeOnIo()
    .subscribe({ onSuccess() }, EmptyConsumers.errorConsumer())

fun runOnMain(onSuccess: () -> Unit): Disposable? = RxSingle.just(Unit)
    .observeOnMain()
    .subscribe({ onSuccess() }, EmptyConsumers.errorConsumer())

fun <T> RxSingle<T>.subscribeOnIo(): RxSingle<T> = subscribeOn(IoSchedulers.io())

fun <T> RxSingle<T>.observeOnMain(): RxSingle<T> = observeOn(Schedulers2.mainThread())

fun <T> RxSingle<T>.subscribeOnIoObserveOnMain() = subscribeOnIo().observeOnMain()
