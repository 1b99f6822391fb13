package cloud.shoplive.sdk.extension

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import cloud.shoplive.sdk.ShopLive
import cloud.shoplive.sdk.ShopLivePreviewData
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.extension.getStatusBarHeight
import cloud.shoplive.sdk.common.extension.isStatusBarTransparentOrTranslucent
import cloud.shoplive.sdk.common.extension.toPx
import kotlin.math.roundToInt

private const val PREVIEW_BASE_SIZE_DP = 180

/**
 * Calculate crop start Y from physical pixel coordinates
 * @param bitmapHeight Captured bitmap height in physical pixels (actual bitmap dimension)
 * @param targetHeight Target bitmap height in physical pixels
 * @return Physical pixel Y-coordinate for cropping
 */
fun Activity.calculateCropStartY(bitmapHeight: Int, targetHeight: Int): Int {
    // A transparent or translucent status bar needs no offset, so cropping starts at the top.
    return if (isStatusBarTransparentOrTranslucent(this)) {
        0
    } else {
        // Maps the status bar height into bitmap pixels, capped so targetHeight rows remain. For
        // example, a 72 px bar, a 720 px bitmap and a 2400 px decor view give 72*720/2400 = 21.
        val statusBarHeight = getStatusBarHeight(this)
        val decorViewHeight = window?.decorView?.height ?: 0

        // Convert status bar height from physical pixels to bitmap pixels
        // Formula: (statusBarHeight × bitmapHeight) / decorViewHeight
        if (decorViewHeight > 0) {
            ((statusBarHeight * bitmapHeight) / decorViewHeight).coerceAtMost(bitmapHeight - targetHeight)
        } else {
            0
        }
    }
}

/**
 * Calculate preview dimensions based on video ratio
 * @param numerator First part of the video ratio
 * @param denominator Second part of the video ratio
 * @param context Context for dp to px conversion
 * @return Pair of (width, height) in pixels
 */
fun calculatePreviewDimensions(
    numerator: Int,
    denominator: Int,
    context: Context
): Pair<Int, Int> {
    val defaultSize = PREVIEW_BASE_SIZE_DP.toPx(context).toInt()

    // Non-positive ratio parts give a square of the default size and ignore the preview options.
    if (numerator <= 0 || denominator <= 0) {
        return Pair(defaultSize, defaultSize)
    }

    val previewOptions = ShopLive.getPreviewOptions()
    val baseWidth = previewOptions?.width ?: defaultSize
    val baseHeight = previewOptions?.height ?: defaultSize

    // For 16:9 with base width 540, height is 540*9/16 = 303.75, rounded to 304. Equal parts take
    // the else branch.
    return if (numerator > denominator) {
        // Width fixed, height adjusted
        val height = (baseWidth.toFloat() * denominator / numerator).roundToInt()
        Pair(baseWidth, height)
    } else {
        // Height fixed, width adjusted
        val width = (baseHeight.toFloat() * numerator / denominator).roundToInt()
        Pair(width, baseHeight)
    }
}

/**
 * Calculate video height based on ratio
 * @param numerator First part of the video ratio
 * @param denominator Second part of the video ratio
 * @param viewWidth Width to use for aspect ratio calculation
 * @param maxHeight Maximum height constraint
 * @return Video height in pixels
 */
fun calculateVideoHeight(
    numerator: Int?,
    denominator: Int?,
    viewWidth: Int,
    maxHeight: Int
): Int {
    if (numerator == null || denominator == null || numerator <= 0 || denominator <= 0) {
        return maxHeight
    }

    // Multiplies before dividing so integer truncation happens once. For example, 1080*16/9 =
    // 1920.
    val calculatedHeight = viewWidth * denominator / numerator

    return calculatedHeight.coerceAtMost(maxHeight)
}

/**
 * Create Bitmap from View
 * @return Bitmap of the view, or null if the view has no measured size
 */
fun View.getBitmapFromView(): Bitmap? {
    val w = measuredWidth
    val h = measuredHeight

    if (w <= 0 || h <= 0) {
        return null
    }

    return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        draw(canvas)
    }
}

/**
 * Update preview dimensions from video ratio string
 * @param ratio Ratio string in format "numerator:denominator" (e.g., "16:9")
 *
 * Side effects:
 * - Updates ShopLive.setPreviewOptions() with calculated width/height
 */
fun updatePreviewDimensionsFromRatio(ratio: String) {
    // Input must be exactly two integer parts. "16", "16:9:1" or " 9" return without any change.
    val ratioParts = ratio.split(":").takeIf { it.size == 2 } ?: return
    val horizontalRatio = ratioParts[0].toIntOrNull() ?: return
    val verticalRatio = ratioParts[1].toIntOrNull() ?: return

    if (horizontalRatio <= 0 || verticalRatio <= 0) return

    val appSettings: ShopLivePreviewData = ShopLive.getPreviewOptions() ?: return
    val cachedContext: Context = ShopLiveCommon.atomicContext.get() as Context? ?: return

    // The base size comes from the currently stored preview width/height, so each call builds on
    // the previous result.
    val (newWidth, newHeight) = calculatePreviewDimensions(horizontalRatio, verticalRatio, cachedContext)

    ShopLive.setPreviewOptions(
        appSettings.apply {
            width = newWidth
            height = newHeight
        }
    )
}
