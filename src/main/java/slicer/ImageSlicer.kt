package slicer

import android.content.Context
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import app.extension.saveAsJpeg
import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Cuts a tall image into pieces whose height is its width × [targetRatio] (the last piece keeps
 * what is left), saved as JPEG files in the app cache under [cacheDir]. The image at the url is
 * downloaded first. An image no region decoder reads fails with IOException
 * ("Image format not supported").
 */
class ImageSlicer(
    private val context: Context,
    private val cacheDir: String,
    private val targetRatio: Float,
) {
    /** Returns the paths of the pieces, top to bottom. */
    fun slice(url: String): List<String> {
        val dir = File(context.cacheDir, cacheDir).apply { mkdirs() }
        val source = File(dir, "source")
        URL(url).openStream().use { input -> source.outputStream().use { input.copyTo(it) } }
        val decoder = try {
            BitmapRegionDecoder.newInstance(source.path, false)
                ?: throw IOException("Image format not supported")
        } catch (e: Throwable) {
            source.delete()
            throw e
        }
        try {
            val sliceHeight = (decoder.width * targetRatio).toInt().coerceAtLeast(1)
            val paths = mutableListOf<String>()
            var top = 0
            while (top < decoder.height) {
                val bottom = minOf(top + sliceHeight, decoder.height)
                val bitmap = decoder.decodeRegion(Rect(0, top, decoder.width, bottom), null)
                    ?: throw IOException("Image region not decoded")
                val file = File(dir, String.format("%03d.jpg", paths.size))
                file.saveAsJpeg(bitmap)
                bitmap.recycle()
                paths.add(file.path)
                top = bottom
            }
            return paths
        } finally {
            decoder.recycle()
            source.delete()
        }
    }
}
