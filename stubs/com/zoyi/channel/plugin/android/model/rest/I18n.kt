/* Stand-in for the support-chat plug-in's translated text (its core models are not in the tree and are not rebuilt): texts keyed by language. */
package com.zoyi.channel.plugin.android.model.rest

import java.util.Locale

class I18n : HashMap<String, String>() {
    /** The text in the device's language, else the first one held; null when none is held. */
    fun get(): String? = this[Locale.getDefault().language] ?: values.firstOrNull()
}
