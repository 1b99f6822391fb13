/*
 * Describes text that is resolved only when a Context is available: either a fixed value, or a
 * translation key looked up in the current language setting and then passed through a mapper.
 */
package io.channel.plugin.android.model.text

import android.content.Context

import com.zoyi.channel.plugin.android.open.option.Language

import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.store.SettingsStore

sealed interface TextSpec {
    fun getText(context: Context): CharSequence?

    data class Plain(private val text: CharSequence?): TextSpec {
        override fun getText(context: Context): CharSequence? = text
    }

    data class Translate @JvmOverloads constructor(
        private val translationKey: String?,
        private val mapper: (String) -> CharSequence? = { it },
    ): TextSpec {
        override fun getText(context: Context): CharSequence? {
            // A failure while reading the language setting falls back to null
            val language = runCatching {
                SettingsStore.get().language.get() as Language
            }.getOrNull()

            // A null key or a null translation yields null, so the mapper, which defaults to
            // identity, runs only on a non-null translated string.
            return translationKey
                ?.translate(context, language)
                ?.run(mapper)
        }
    }
}
