/* Stand-in for the support-chat plug-in's ResUtils (its core and its translation tables are not in the tree and are not rebuilt): a translation key reads the app's string resource of that name, dots and other marks as underscores. */
package com.zoyi.channel.plugin.android.util

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.zoyi.channel.plugin.android.open.option.Language
import java.util.Locale

object ResUtils {
    /** The text under [key], or the key itself when no string resource holds it. */
    @JvmStatic
    fun getString(context: Context, key: String): String {
        val id = context.resources.getIdentifier(key.replace(Regex("[^A-Za-z0-9_]"), "_"), "string", context.packageName)
        return if (id != 0) context.getString(id) else key
    }

    /** The text under [key] in [language]'s resources, or in the device's language when it is null. */
    @JvmStatic
    fun getString(context: Context, language: Language?, key: String): String {
        if (language == null) return getString(context, key)
        val config = Configuration(context.resources.configuration).apply { setLocale(Locale(language.toString())) }
        return getString(context.createConfigurationContext(config), key)
    }

    /** The colour [colorResId] in [context]'s theme. */
    @JvmStatic
    @ColorInt
    fun getThemedColor(context: Context, @ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

    /** The dimension [dimenResId] in whole pixels. */
    @JvmStatic
    fun getDimen(context: Context, @DimenRes dimenResId: Int): Int = context.resources.getDimensionPixelSize(dimenResId)
}
