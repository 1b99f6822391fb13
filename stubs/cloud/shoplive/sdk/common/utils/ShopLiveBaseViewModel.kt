// Stand-in for the ShopLive SDK's base view model (its common module, not in this tree; the player SDK is not rebuilt):
// a main-thread coroutine scope tied to the owner's lifecycle, cancelled when the owner is destroyed.
package cloud.shoplive.sdk.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class ShopLiveBaseViewModel(lifecycle: Lifecycle) {

    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) viewModelScope.cancel()
        })
    }
}
