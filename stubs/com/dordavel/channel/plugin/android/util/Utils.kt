/* Stand-in for the support-chat plug-in's Utils (its core is not in the tree and is not rebuilt): the size and count helpers its views call. */
package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object Utils {
    /** [dp] in pixels, on the system's display metrics. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    /** [dp] in pixels, on [context]'s display metrics. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** [count] as badge text; with [limit], counts above 99 show as "99+". */
    @JvmStatic
    fun getCount(count: Int, limit: Boolean): String =
        if (limit && count > 99) "99+" else count.toString()
}
