package com.zoyi.channel.plugin.android.util

import android.content.Context
import android.view.ContextThemeWrapper

object ContextUtils {
    /**
     * A new context over [context] whose theme is a copy of its theme, so themed lookups made
     * through it leave the original theme as it was.
     */
    @JvmStatic
    fun copyThemedContextFrom(context: Context): Context =
        ContextThemeWrapper(context, 0).apply { theme.setTo(context.theme) }
}
