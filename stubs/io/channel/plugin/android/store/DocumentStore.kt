/* Stand-in for the support-chat plug-in's document store (its stores are not in the tree and are not rebuilt): the patterns of the channel's website URLs. */
package io.channel.plugin.android.store

import io.channel.plugin.android.store.state.State

internal class DocumentStore private constructor() {
    val webSiteUrlRegexes = State<List<Regex>>(emptyList())

    companion object {
        private val store = DocumentStore()

        @JvmStatic
        fun get(): DocumentStore = store
    }
}
