/*
 * Coil Transformation that blurs images by shrinking them with sampling and then box-blurring the
 * result; transform returns the input unchanged when blur yields null.
 */
package kr.co.dralero.valrazo.presentation.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation(private val radius: Int = 25, private val sampling: Float = 0.5f) : Transformation {

    /**
     * cacheKey, equals and hashCode all depend on radius only, not on sampling.
     */
    override val cacheKey = "${BlurTransformation::class.java.name}-$radius"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return other is BlurTransformation &&
                radius == other.radius
    }

    override fun hashCode() = radius.hashCode()

    override suspend fun transform(input: Bitmap, size: Size) = blur(input, sampling, radius) ?: input

}

/**
 * Scales the input by sampling and box-blurs it with the given radius, across then down; null
 * when the scaled bitmap has no pixels.
 */
private fun blur(input: Bitmap, sampling: Float, radius: Int): Bitmap? {
    val width = (input.width * sampling).toInt()
    val height = (input.height * sampling).toInt()
    // For example, sampling 0.5 on a 1x3 image gives width 0, so the result is null and the
    // unblurred input is used.
    if (width <= 0 || height <= 0) return null
    val pixels = IntArray(width * height)
    Bitmap.createScaledBitmap(input, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height)
    boxBlur(pixels, height, width, 1, width, radius)
    boxBlur(pixels, width, height, width, 1, radius)
    return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
}

private fun boxBlur(pixels: IntArray, lines: Int, length: Int, step: Int, lineStep: Int, radius: Int) {
    val line = IntArray(length)
    for (l in 0 until lines) {
        val start = l * lineStep
        // Copying the line first keeps the averages reading unblurred values, not ones this pass
        // has already written.
        for (i in 0 until length) line[i] = pixels[start + i * step]
        for (i in 0 until length) {
            val from = maxOf(0, i - radius)
            val to = minOf(length - 1, i + radius)
            var a = 0; var r = 0; var g = 0; var b = 0
            for (j in from..to) {
                val c = line[j]
                a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
            }
            // Edges clamp the window, so n shrinks: radius 25 at i=0 averages 26 pixels, not 51.
            val n = to - from + 1
            pixels[start + i * step] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
        }
    }
}
