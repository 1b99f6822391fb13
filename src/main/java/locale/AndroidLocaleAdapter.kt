/*
 * Supplies locales from the Android platform on API 24 and up. It parses BCP 47 tags into Locale
 * objects, logging an error when the result is undetermined. It also wraps the default LocaleList
 * in a LocaleCollection of LocaleItem, cached per list instance.
 */
package locale

import android.os.Build
import android.os.LocaleList
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.ui.text.platform.z_2
import java.util.Locale

@RequiresApi(Build.VERSION_CODES.N)
class AndroidLocaleAdapter : LocaleAdapter {

    private val lock = z_2.a()
    /**
     * The list and the collection built from it are written together under lock, so the cached
     * collection matches the cached list.
     */
    private var cachedLocaleList: LocaleList? = null
    private var cachedLocales: LocaleCollection? = null

    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // Locale.forLanguageTag does not throw on a malformed tag, so this comparison is the only
        // signal of bad input; the locale is still returned.
        if (locale.toLanguageTag() == "und") {
            Log.e(LocaleLogTag.tag(),
                "The language tag $languageTag is not well-formed. Locale is resolved to Undetermined. " +
                    "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.")
        }
        return locale
    }

    override fun getLocales(): LocaleCollection {
        val list = LocaleList.getDefault()
        // The platform list is read outside the lock. The identity check means a new list instance
        // rebuilds the collection even when its contents are equal.
        return synchronized(lock) {
            // Reuse the cached collection only while the platform returns the same list instance
            cachedLocales?.takeIf { list === cachedLocaleList }
                ?: run {
                    val size = list.size()
                    val items = ArrayList<LocaleItem>(size)
                    for (i in 0 until size) {
                        items.add(LocaleItem(list[i]))
                    }
                    val newList = LocaleCollection(items)
                    cachedLocales = newList
                    cachedLocaleList = list
                    newList
                }
        }
    }

}
