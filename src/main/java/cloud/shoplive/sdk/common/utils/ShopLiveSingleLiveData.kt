/*
 * LiveData for one-time events: setValue delivers a value and then clears it to null, and observe
 * wraps each observer so the null is skipped. An observer that subscribes later finds null stored
 * and receives nothing.
 */
package cloud.shoplive.sdk.common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ShopLiveSingleLiveData<T>(value: T?) : MutableLiveData<T?>(value) {

    constructor() : this(null)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner) {
            if (it != null) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T?) {
        // Active observers receive the real value first; the null set next is what a later
        // subscriber would find.
        super.setValue(value)
        super.setValue(null)
    }

    override fun postValue(value: T?) {
        super.postValue(value)
    }
}
