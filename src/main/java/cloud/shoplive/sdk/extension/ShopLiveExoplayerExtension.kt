/*
 * Grabs a still frame from the player for the in-app picture-in-picture transition, keeping each
 * side within MAX_BITMAP_DIMENSION. It first copies the pixels of the video surface when that
 * surface is a TextureView. If that yields nothing, it draws the player view itself onto a black
 * ARGB_8888 bitmap. Exceptions in either path are caught by runCatching and give null rather than
 * propagating.
 */
package cloud.shoplive.sdk.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.TextureView
import android.view.View
import cloud.shoplive.sdk.exoplayer.ShopLiveExoPlayer

/**
 * Longest side, in pixels, that either capture path returns; larger frames are scaled down with
 * their aspect ratio kept.
 */
private const val MAX_BITMAP_DIMENSION = 720

/**
 * Captures the current video frame as a [Bitmap] for the in-app PiP transition.
 *
 * Approach:
 * 1. Try TextureView.getBitmap() first (captures the rendered video frame)
 * 2. Fallback to View.draw(Canvas), temporarily switching a hardware layer to software
 * 3. Return null if capture fails
 */
fun ShopLiveExoPlayer.captureInAppPipTransitionFrame(): Bitmap? {
    val surface = getVideoSurfaceView()

    // Try TextureView.getBitmap() first - captures the raw video frame
    val bitmap = runCatching {
        val textureView = surface as? TextureView ?: return@runCatching null
        val sourceBitmap = textureView.bitmap ?: return@runCatching null
        if (sourceBitmap.isRecycled || sourceBitmap.width <= 0 || sourceBitmap.height <= 0) {
            return@runCatching null
        }
        val scale = if (sourceBitmap.width <= MAX_BITMAP_DIMENSION && sourceBitmap.height <= MAX_BITMAP_DIMENSION) {
            1f
        } else {
            // The smaller ratio wins so both sides fit: a 1920x1080 frame gives min(0.375, 0.667)
            // = 0.375, which is 720x405.
            minOf(
                MAX_BITMAP_DIMENSION.toFloat() / sourceBitmap.width,
                MAX_BITMAP_DIMENSION.toFloat() / sourceBitmap.height,
            )
        }
        if (scale < 1f) {
            Bitmap.createScaledBitmap(
                sourceBitmap,
                (sourceBitmap.width * scale).toInt(),
                (sourceBitmap.height * scale).toInt(),
                true,
            )
        } else {
            // An unscaled frame is copied with its own config, falling back to createBitmap when
            // the config is null.
            sourceBitmap.config?.let { sourceBitmap.copy(it, false) }
                ?: Bitmap.createBitmap(sourceBitmap)
        }.apply { prepareToDraw() }
    }.getOrNull()

    // A null or recycled result drops through to the view-drawing fallback.
    if (bitmap != null && !bitmap.isRecycled) {
        return bitmap
    }

    // Fallback: software draw of the view itself
    return runCatching {
        val captureWidth = width
        val captureHeight = height
        // Nothing is captured from a zero-sized view or one that is not shown.
        if (captureWidth <= 0 || captureHeight <= 0 || !isShown || visibility != View.VISIBLE) {
            return@runCatching null
        }
        val scale = if (captureWidth <= MAX_BITMAP_DIMENSION && captureHeight <= MAX_BITMAP_DIMENSION) {
            1f
        } else {
            minOf(
                MAX_BITMAP_DIMENSION.toFloat() / captureWidth,
                MAX_BITMAP_DIMENSION.toFloat() / captureHeight,
            )
        }
        Bitmap.createBitmap(
            (captureWidth * scale).toInt(),
            (captureHeight * scale).toInt(),
            Bitmap.Config.ARGB_8888,
        ).apply {
            val canvas = Canvas(this)
            // Paints black first, so areas the view does not draw stay opaque instead of
            // transparent.
            canvas.drawColor(Color.BLACK)
            val usesHardwareLayer = layerType == View.LAYER_TYPE_HARDWARE
            if (usesHardwareLayer) {
                // The hardware layer is swapped for software only around the draw calls and set
                // back to hardware right after them.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            if (scale < 1f) {
                canvas.save()
                // Scaling the canvas shrinks the full-size view drawing into the smaller bitmap
                // sized above.
                canvas.scale(scale, scale)
                draw(canvas)
                canvas.restore()
            } else {
                draw(canvas)
            }
            if (usesHardwareLayer) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }
            prepareToDraw()
        }
    }.getOrNull()
}
