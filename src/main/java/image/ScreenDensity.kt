/*
 * Maps the device's display density to the nearest enum bucket at or above it, using each bucket's
 * ratio as its upper bound.
 */
package image

import android.content.Context

enum class ScreenDensity(internal val ratio: Float) {
    LDPI(0.75f),
    MDPI(1f),
    HDPI(1.5f),
    XHDPI(2f),
    XXHDPI(3f),
    XXXHDPI(4f);

    companion object {
        fun fromContext(context: Context): ScreenDensity {
            val density = context.resources.displayMetrics.density
            // Ranges are closed and checked in order, so a boundary goes to the lower bucket: 1.0
            // gives MDPI, 2.5 gives XXHDPI, and anything above 3.0 gives XXXHDPI.
            return when (density) {
                in 0f..LDPI.ratio -> LDPI
                in LDPI.ratio..MDPI.ratio -> MDPI
                in MDPI.ratio..HDPI.ratio -> HDPI
                in HDPI.ratio..XHDPI.ratio -> XHDPI
                in XHDPI.ratio..XXHDPI.ratio -> XXHDPI
                else -> XXXHDPI
            }
        }
    }
}
