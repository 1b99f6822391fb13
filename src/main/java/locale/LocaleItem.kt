/*
 * Wraps a Locale with tag accessors. Equality, hashing and toString all use languageTag, so two
 * items built from different Locale objects that produce the same tag are equal.
 */
package locale

import java.util.Locale

class LocaleItem(val locale: Locale) {

    val language: String
        get() = locale.language

    val script: String
        get() = locale.script

    val bcp47Tag: String
        get() = LocaleTagHelper.bcp47Tag(locale)

    val languageTag: String
        get() = LocaleTagHelper.languageTag(locale)

    /**
     * Parses through whichever adapter LocaleAdapters.current returns at the time of construction.
     */
    constructor(languageTag: String) : this(LocaleAdapters.current().parseLanguageTag(languageTag))

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleItem) return false
        if (this === other) return true
        return languageTag == other.languageTag
    }

    override fun hashCode(): Int {
        return languageTag.hashCode()
    }

    override fun toString(): String {
        return languageTag
    }

    companion object {
        /**
         * The first entry of the current locale collection, looked up again on every access.
         */
        val default: LocaleItem
            get() = LocaleAdapters.current().getLocales().get(0)
    }

}
