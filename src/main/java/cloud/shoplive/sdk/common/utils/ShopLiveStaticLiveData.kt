package cloud.shoplive.sdk.common.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Live data held in a companion object, so it outlives the screens that observe it. An observer
 * may ask for each value [delayMillis] after it arrives; a value that is replaced within the delay
 * is still delivered, in order.
 */
class ShopLiveStaticLiveData<T> : MutableLiveData<T>() {
    private val handler = Handler(Looper.getMainLooper())

    fun observe(owner: LifecycleOwner, delayMillis: Long, observer: Observer<in T>) {
        super.observe(owner) { value ->
            handler.postDelayed({ observer.onChanged(value) }, delayMillis)
        }
    }
}
