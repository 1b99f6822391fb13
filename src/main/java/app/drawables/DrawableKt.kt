/*
 * Renders a Drawable into a Bitmap. It reuses or scales the backing bitmap of a BitmapDrawable
 * when the config allows, and otherwise draws onto a new canvas. toBitmapOrNull checks for a null
 * backing bitmap before delegating.
 */
package app.drawables

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Px

fun Drawable.toBitmap(@Px width: Int = intrinsicWidth, @Px height: Int = intrinsicHeight, config: Bitmap.Config? = null): Bitmap {
    if (this is BitmapDrawable) {
        if (bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }
        // A null config accepts any existing config; a mismatch falls through to redrawing with
        // the requested config.
        if (config == null || bitmap.getConfig() == config) {
            return if (width == bitmap.getWidth() && height == bitmap.getHeight()) {
                bitmap
            } else Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }
    // The bounds are saved because draw paints inside them; they are set to the bitmap size and
    // then restored, so the caller's layout is unchanged.
    val left: Int = getBounds().left
    val top: Int = getBounds().top
    val right: Int = getBounds().right
    val bottom: Int = getBounds().bottom
    val bitmap: Bitmap = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    setBounds(left, top, right, bottom)
    return bitmap
}

fun Drawable.toBitmapOrNull(@Px width: Int = intrinsicWidth, @Px height: Int = intrinsicHeight, config: Bitmap.Config? = null): Bitmap? {
    return if (this is BitmapDrawable && bitmap == null) {
        null
    } else {
        toBitmap(width, height, config)
    }
}

/**
 * Each omitted edge keeps its current value, so setBounds(right = 50) moves only the right edge.
 */
fun Drawable.setBounds(@Px left: Int = bounds.left, @Px top: Int = bounds.top, @Px right: Int = bounds.right, @Px bottom: Int = bounds.bottom) {
    setBounds(left, top, right, bottom)
}
