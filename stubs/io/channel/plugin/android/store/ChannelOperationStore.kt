/* Stand-in for the support-chat plug-in's operating-hours store (its stores are not in the tree and are not rebuilt): the channel's operations by id. */
package io.channel.plugin.android.store

import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.state.MapState

internal class ChannelOperationStore private constructor() {
    val channelOperations = MapState<String, ChannelOperation> { it.id }

    companion object {
        private val store = ChannelOperationStore()

        @JvmStatic
        fun get(): ChannelOperationStore = store
    }
}
