package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kotlin.math.roundToInt

/** Converts density-independent pixels to whole pixels of this context's display. */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

/** Converts density-independent pixels to (fractional) pixels of this context's display. */
fun Context.dpToPxFloat(dp: Int): Float = dp * resources.displayMetrics.density
