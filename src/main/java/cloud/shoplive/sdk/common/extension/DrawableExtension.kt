package cloud.shoplive.sdk.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.createBitmap

/**
 * Creates a shadowed version of any drawable using post-rendering composition
 *
 * This approach works with:
 * - Vector drawables (XML)
 * - Bitmap drawables
 * - Shape drawables (XML)
 * - Layer drawables (XML)
 * - Any custom drawable
 *
 * @param context Android context
 * @param shadowConfig Shadow configuration (color, blur, offsets)
 * @param targetWidth Optional target width (uses intrinsic width if null)
 * @param targetHeight Optional target height (uses intrinsic height if null)
 */
fun Drawable.applyButtonShadow(
    context: Context,
    shadowConfig: ShadowConfig,
    targetWidth: Int? = null,
    targetHeight: Int? = null,
): Drawable {
    // A negative blur is clamped to 0, so neither the padding nor the blur radius is ever
    // negative.
    val blur = shadowConfig.blur.coerceAtLeast(0f)
    val offsetX = shadowConfig.offsetX
    val offsetY = shadowConfig.offsetY

    // Convert drawable to bitmap at target size
    val originalBitmap = if (targetWidth != null && targetHeight != null) {
        this.toBitmap(targetWidth, targetHeight) ?: return this
    } else {
        this.toBitmap() ?: return this
    }

    val width = originalBitmap.width
    val height = originalBitmap.height

    // A bitmap with no area cannot carry a shadow, so the drawable is returned unchanged.
    if (width <= 0 || height <= 0) {
        return this
    }

    // A silhouette that keeps the drawable's alpha but takes the shadow color.
    val shadowColorBitmap = createShadowColorBitmap(originalBitmap, shadowConfig.color)

    // Calculate positive offsets (space needed on right/bottom)
    val positiveOffsetX = offsetX.coerceAtLeast(0f).toInt()
    // Example: offsetX = -6 gives positiveOffsetX 0 and negativeOffsetX 6.
    val positiveOffsetY = offsetY.coerceAtLeast(0f).toInt()

    // Calculate negative offsets (space needed on left/top)
    val negativeOffsetX = (-offsetX).coerceAtLeast(0f).toInt()
    val negativeOffsetY = (-offsetY).coerceAtLeast(0f).toInt()

    // Calculate total spread (shadow spreads in all directions around the drawable)
    val totalSpread = (blur * 2).toInt()

    // Final bitmap dimensions (with space for offset and blur)
    val finalWidth = width + positiveOffsetX + negativeOffsetX + totalSpread
    // Example: a 100x40 drawable with blur 4 and offset (0, 3) gives 100 + 0 + 0 + 8 = 108 by 40 +
    // 3 + 0 + 8 = 51.
    val finalHeight = height + positiveOffsetY + negativeOffsetY + totalSpread

    // Create blurred shadow on transparent bitmap
    val blurredShadowBitmap = createBlurredShadowBitmap(
        shadowColorBitmap = shadowColorBitmap,
        width = finalWidth,
        height = finalHeight,
        blurRadius = blur,
        blurStyle = shadowConfig.blurStyle,
        offsetX = offsetX,
        offsetY = offsetY,
        shadowColor = shadowConfig.color
    )

    // Composite: shadow + button (optionally tinted with buttonColor) on top
    val compositeBitmap = createFinalBitmap(
        shadowBitmap = blurredShadowBitmap,
        buttonBitmap = originalBitmap,
        buttonColor = shadowConfig.buttonColor,
        blurRadius = blur,
        shadowOffsetX = offsetX,
        shadowOffsetY = offsetY
    )

    // The result's intrinsic size is the padded size, which is larger than the source.
    return createCustomDrawable(context, compositeBitmap)
}

/**
 * Creates a blurred shadow bitmap in the shadow color
 */
private fun createBlurredShadowBitmap(
    shadowColorBitmap: Bitmap,
    width: Int,
    height: Int,
    blurRadius: Float,
    blurStyle: BlurMaskFilter.Blur,
    offsetX: Float,
    offsetY: Float,
    shadowColor: Int
): Bitmap {
    // Position where original drawable will be placed in this bitmap
    val totalSpread = (blurRadius * 2).toInt()
    // Half the spread goes on each side. Blur 4.7 gives totalSpread 9 and spreadX 4 (integer
    // division).
    val spreadX = totalSpread / 2
    val spreadY = totalSpread / 2

    // Space needed on left/top for negative offsets
    val spaceLeft = (-offsetX).coerceAtLeast(0f).toInt()
    val spaceTop = (-offsetY).coerceAtLeast(0f).toInt()

    // X position where drawable starts (including spread and offset space)
    val left = spreadX + spaceLeft
    // This placement must match createFinalBitmap so the shadow sits under the button.
    val top = spreadY + spaceTop

    // Create transparent bitmap
    val result = createBitmap(width, height, Bitmap.Config.ALPHA_8)
    val canvas = Canvas(result)

    // Draw shadow with blur
    val shadowPaint = Paint().apply {
        isAntiAlias = true
        if (blurRadius > 0) {
            // The mask filter is set only for a positive radius. With zero blur the silhouette is
            // drawn sharp.
            maskFilter = BlurMaskFilter(blurRadius, blurStyle)
        }
    }

    // Convert to ALPHA_8 for mask
    val alphaBitmap = createBitmap(shadowColorBitmap.width, shadowColorBitmap.height, Bitmap.Config.ALPHA_8)
    val alphaCanvas = Canvas(alphaBitmap)
    // Copying into ALPHA_8 keeps only each pixel's alpha, which is what the blur mask works on.
    alphaCanvas.drawBitmap(shadowColorBitmap, 0f, 0f, null)

    // Draw blurred shadow shifted by the offset
    canvas.drawBitmap(alphaBitmap, left + offsetX, top + offsetY, shadowPaint)

    val colorizedBitmap = createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val colorCanvas = Canvas(colorizedBitmap)
    val colorPaint = Paint().apply {
        isAntiAlias = true
        colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
    }
    // SRC_IN paints shadowColor wherever the blurred mask has alpha, keeping that alpha.
    colorCanvas.drawBitmap(result, 0f, 0f, colorPaint)
    return colorizedBitmap
}

/**
 * Creates final composite: shadow with the button (optionally tinted) drawn on top
 */
private fun createFinalBitmap(
    shadowBitmap: Bitmap,
    buttonBitmap: Bitmap,
    buttonColor: Int?,
    blurRadius: Float,
    shadowOffsetX: Float,
    shadowOffsetY: Float
): Bitmap {
    val width = shadowBitmap.width
    val height = shadowBitmap.height

    val result = createBitmap(width, height)
    val canvas = Canvas(result)

    // Draw shadow first (background)
    canvas.drawBitmap(shadowBitmap, 0f, 0f, null)

    // Calculate position where drawable should be placed
    // Same logic as createBlurredShadowBitmap
    val totalSpread = (blurRadius * 2).toInt()
    val spreadX = totalSpread / 2  // Blur expands equally in all directions
    val spreadY = totalSpread / 2

    val spaceLeft = (-shadowOffsetX).coerceAtLeast(0f)
    val spaceTop = (-shadowOffsetY).coerceAtLeast(0f)

    val drawableX = spreadX + spaceLeft
    val drawableY = spreadY + spaceTop

    // Optionally tint the button with buttonColor
    val bitmapToDraw = if (buttonColor != null) {
        // Create tinted version of original drawable
        val tintedBitmap = createBitmap(buttonBitmap.width, buttonBitmap.height)
        val tintCanvas = Canvas(tintedBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
            // SRC_IN recolors the button but keeps its shape's alpha.
            colorFilter = PorterDuffColorFilter(buttonColor, PorterDuff.Mode.SRC_IN)
        }
        tintCanvas.drawBitmap(buttonBitmap, 0f, 0f, paint)
        tintedBitmap
    } else {
        buttonBitmap
    }

    // Draw original drawable (optionally tinted) on top of shadow
    canvas.drawBitmap(bitmapToDraw, drawableX, drawableY, null)

    return result
}

/**
 * Creates a monochrome bitmap with shadow color (for shadow)
 */
private fun createShadowColorBitmap(bitmap: Bitmap, shadowColor: Int): Bitmap {
    val result = createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)

    val paint = Paint().apply {
        isAntiAlias = true
        colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN)
    }
    canvas.drawBitmap(bitmap, 0f, 0f, paint)

    return result
}

/**
 * Creates a custom BitmapDrawable with intrinsic width and height
 */
private fun createCustomDrawable(context: Context, bitmap: Bitmap): Drawable {
    val drawable = object : BitmapDrawable(context.resources, bitmap) {
        // Reports the raw pixel size, regardless of the target density set below.
        override fun getIntrinsicWidth(): Int = bitmap.width
        override fun getIntrinsicHeight(): Int = bitmap.height
    }

    // Match the display density
    drawable.setTargetDensity(context.resources.displayMetrics.densityDpi)

    return drawable
}

/**
 * Converts any drawable to a bitmap
 *
 * @param targetWidth Optional target width (uses intrinsic width if null)
 * @param targetHeight Optional target height (uses intrinsic height if null)
 */
fun Drawable.toBitmap(targetWidth: Int? = null, targetHeight: Int? = null): Bitmap? {

    // When no resize is needed, the drawable's own bitmap is returned without a copy, so it stays
    // shared with the drawable.
    if (this is BitmapDrawable && this.bitmap != null) {
        val original = this.bitmap

        return if (targetWidth != null && targetHeight != null &&
            (original.width != targetWidth || original.height != targetHeight)) {
            this.toBitmapAtSize(targetWidth, targetHeight)
        } else {
            original
        }
    }

    // mutate() keeps the filter and tint changes below from reaching other drawables that share
    // this constant state.
    val drawable = mutate()

    // Clear any existing color filter
    drawable.clearColorFilter()

    // Remove tint if exists
    drawable.setTintList(null)

    var width = targetWidth ?: drawable.intrinsicWidth
    var height = targetHeight ?: drawable.intrinsicHeight

    // Fall back to a minimum size for each non-positive dimension
    if (width <= 0) width = 24
    if (height <= 0) height = 24

    // Create ARGB_8888 bitmap
    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)

    // Set bounds and draw
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)

    return bitmap
}

/**
 * Converts drawable to bitmap at exact target size
 */
private fun Drawable.toBitmapAtSize(width: Int, height: Int): Bitmap {
    // mutate() keeps the filter and tint changes from reaching drawables that share this constant
    // state.
    val drawable = mutate()
    drawable.clearColorFilter()
    drawable.setTintList(null)

    val bitmap = createBitmap(width, height)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)

    return bitmap
}
