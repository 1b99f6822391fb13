/* Stand-in for the support-chat plug-in's footer-category store (its stores are not in the tree and are not rebuilt): the footer categories, by key. */
package io.channel.plugin.android.store

import io.channel.plugin.android.model.api.FooterCategory
import io.channel.plugin.android.store.state.State

internal class FooterCategoryStore private constructor() {
    val footerCategoryMap = State<Map<String, FooterCategory>>(emptyMap())

    companion object {
        private val store = FooterCategoryStore()

        @JvmStatic
        fun get(): FooterCategoryStore = store
    }
}
