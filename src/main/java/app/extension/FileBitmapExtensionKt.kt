package app.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import java.io.File
import java.io.FileOutputStream
import timber.log.Timber

/**
 * Decodes and returns the region of the image bounded by [left], [top], [right] and [bottom].
 *
 * Returns null when [top] equals [bottom], when no decoder could be created, or when the
 * region is rejected by the decoder.
 *
 * @param top         The image top y position
 * @param left        The image left x position, 0 by default
 * @param right       The image right x position
 * @param bottom      The image bottom y position
 *
 * @return The decoded region, or null.
 */
fun File.decodeFileRegion(
  left: Int = 0,
  top: Int,
  right: Int,
  bottom: Int,
): Bitmap? = when (top == bottom) {
  // A zero-height region returns null without opening the file.
  true -> null
  false -> {
    // The stream is closed once the decoder is created; the decoder keeps what it read.
    val decoder = this.toURI().toURL().openStream().use { stream ->
      BitmapRegionDecoder.newInstance(stream, false)
    }

    when (decoder == null) {
      true -> null
      false -> {
        val rect = Rect(
          left,
          top,
          right,
          bottom
        )
        // decodeRegion rejects a rect that is empty or lies outside the image with
        // IllegalArgumentException.
        try {
          decoder.decodeRegion(rect, BitmapFactory.Options())
        } catch (e: IllegalArgumentException) {
          Timber.d("AN-6061 : rect = $rect, message =${e.message}")
          null
        } finally {
          decoder.recycle()
        }
      }
    }
  }
}

fun File.saveAsJpeg(bitmap: Bitmap) {
  // createNewFile does nothing if the file exists; FileOutputStream then overwrites it.
  this.createNewFile()
  this.apply {
    val outputStream = FileOutputStream(this)
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
    outputStream.close()
  }
}

// Reads only the image bounds, without loading the pixels into memory
fun File.getImageHeight(): Int = this.getImageSize().second

fun File.getImageSize(): Pair<Int, Int> {
  val options = BitmapFactory.Options().apply {
    // decodeFile returns no bitmap here; only outWidth and outHeight are filled in.
    inJustDecodeBounds = true
  }
  BitmapFactory.decodeFile(this.path, options)
  // Ordered as (width, height).
  return options.outWidth to options.outHeight
}

fun String.toFile() = File(this)

fun File.getImageWidth(): Int = this.getImageSize().first
