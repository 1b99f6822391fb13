package util

import kotlin.math.roundToInt

/**
 * Whole pixels of a dimension given in (float) pixels, rounded as Resources.getDimensionPixelSize
 * rounds: a non-zero value never becomes 0.
 */
fun pixelSize(value: Float): Int {
    val size = value.roundToInt()
    return when {
        size != 0 || value == 0f -> size
        value > 0f -> 1
        else -> -1
    }
}
