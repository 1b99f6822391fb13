/*
 * Wraps an observer so null values are dropped before it runs. The delayed overload passes
 * delayMillis to ShopLiveStaticLiveData's own observe.
 */
package cloud.shoplive.sdk.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import cloud.shoplive.sdk.common.utils.ShopLiveStaticLiveData

fun <T> LiveData<T>.observeForStatic(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner) {
        if (it == null) return@observe
        observer.onChanged(it)
    }
}

fun <T> ShopLiveStaticLiveData<T>.observeForStatic(
    owner: LifecycleOwner,
    delayMillis: Long,
    observer: Observer<in T>
) {
    observe(owner, delayMillis) {
        if (it == null) return@observe
        observer.onChanged(it)
    }
}
