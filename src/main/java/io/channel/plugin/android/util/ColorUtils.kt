package io.channel.plugin.android.util

import androidx.annotation.ColorInt
import kotlin.math.roundToInt

object ColorUtils {
    /**
     * Replaces the alpha of [colorInt] with [alphaRatio] (0.0 transparent .. 1.0 opaque).
     */
    @JvmStatic
    @ColorInt
    fun setAlpha(@ColorInt colorInt: Int, alphaRatio: Double): Int =
        (colorInt and 0x00FFFFFF) or ((alphaRatio * 0xFF).roundToInt().coerceIn(0, 0xFF) shl 24)
}
