/* Stand-in for the support-chat plug-in's dimension helper (its core is not in the tree and is not rebuilt): sizes in pixels. */
package io.channel.plugin.android.util

import android.content.Context
import android.util.TypedValue
import kotlin.math.roundToInt

object DimenUtils {
    /** [sp] scaled pixels in whole pixels, on [context]'s display. */
    @JvmStatic
    fun spToPx(context: Context, sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).roundToInt()
}
