/* Stand-in for the support-chat plug-in's channel store (its stores are not in the tree and are not rebuilt): the channel the plug-in booted into, none until then. */
package io.channel.plugin.android.store

import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.store.state.State

internal class ChannelStore private constructor() {
    val channelState = State<Channel?>(null)

    companion object {
        private val store = ChannelStore()

        @JvmStatic
        fun get(): ChannelStore = store
    }
}
