/*
 * Extension helpers that treat a String as a resource key and resolve it through ResUtils,
 * optionally for a given Language.
 */
package io.channel.plugin.android.extension

import android.content.Context
import com.zoyi.channel.plugin.android.open.option.Language
import com.zoyi.channel.plugin.android.util.ResUtils

internal fun String.translate(context: Context): String = ResUtils.getString(context, this)

internal fun String.translate(context: Context, language: Language?): String =
    ResUtils.getString(context, language, this)
