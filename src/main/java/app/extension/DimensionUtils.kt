package app.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Converts dp to pixels with the display's density, read from the system resources so that no
 * Context is needed.
 */
object DimensionUtils {
    private val density get() = Resources.getSystem().displayMetrics.density
    fun dpToPx(dp: Float): Float = dp * density
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat()).roundToInt()
    fun dp(dp: Int): Int = dpToPx(dp)
    fun toPx(dp: Int): Int = dpToPx(dp)
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)
    fun dpToPxSize(dp: Int): Int = dpToPx(dp)
}
