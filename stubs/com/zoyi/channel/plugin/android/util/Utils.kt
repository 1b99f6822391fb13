/* Stand-in for the support-chat plug-in's Utils (its core is not in the tree and is not rebuilt): the size, count and request-id helpers its views and items call. */
package com.zoyi.channel.plugin.android.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import java.util.UUID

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

    /** A new id for a request made at [createdAt]. */
    @JvmStatic
    fun generateRequestId(createdAt: Long): String = "$createdAt-${UUID.randomUUID()}"
}
