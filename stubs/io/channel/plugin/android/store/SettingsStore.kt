/* Stand-in for the support-chat plug-in's settings store (its core and its stores are not in the tree and are not rebuilt): the language setting, the device's language until it is set. */
package io.channel.plugin.android.store

import com.zoyi.channel.plugin.android.open.option.Language
import io.channel.plugin.android.store.state.State
import java.util.Locale

internal class SettingsStore private constructor() {
    val language = State<Language?>(Language(Locale.getDefault().language))

    companion object {
        private val store = SettingsStore()

        @JvmStatic
        fun get(): SettingsStore = store
    }
}
