/* Stand-in for the support-chat plug-in's presenter coroutine scope (its core is not in the tree and is not rebuilt): main-thread coroutines whose failures stay apart, cancelled with the presenter. */
package io.channel.plugin.android.base.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class PresenterScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
