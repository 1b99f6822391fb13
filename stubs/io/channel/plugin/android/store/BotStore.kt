/* Stand-in for the support-chat plug-in's bot store (its stores are not in the tree and are not rebuilt): the bots by id. */
package io.channel.plugin.android.store

import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.store.state.MapState

internal class BotStore private constructor() {
    val bots = MapState<String, Bot> { it.id }

    companion object {
        private val store = BotStore()

        @JvmStatic
        fun get(): BotStore = store
    }
}
