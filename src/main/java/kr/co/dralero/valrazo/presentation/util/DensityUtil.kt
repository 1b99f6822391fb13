package kr.co.dralero.valrazo.presentation.util

import android.content.Context

/**
 * dp to pixels with the context's display density.
 */
object DensityUtil {
    @JvmStatic fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)
    @JvmStatic fun dp(context: Context, dp: Int): Int = context.dpToPx(dp)
}
