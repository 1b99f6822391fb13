/* Stand-in for the support-chat plug-in's manager store (its stores are not in the tree and are not rebuilt): the managers by id and the channel's operators. */
package io.channel.plugin.android.store

import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.store.state.MapState
import io.channel.plugin.android.store.state.SetStore

internal class ManagerStore private constructor() {
    val managers = MapState<String, Manager> { it.id }
    val operators = SetStore<Manager>()

    companion object {
        private val store = ManagerStore()

        @JvmStatic
        fun get(): ManagerStore = store
    }
}
