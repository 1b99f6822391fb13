/*
 * Stacks two bitmaps vertically into one new bitmap; a null bottom image returns the receiver
 * itself.
 */
package app.extension

import android.graphics.Bitmap
import android.graphics.Canvas

fun Bitmap.concatVertically(bottom: Bitmap?): Bitmap {
  // single image case
  if (bottom == null) return this

  val config = this.config ?: bottom.config ?: Bitmap.Config.ARGB_8888

  // Width follows the top image, so a wider bottom image is cut off at the right edge.
  val newBitmap = Bitmap.createBitmap(
    this.width,
    this.height + bottom.height,
    config
  )
  val canvas = Canvas(newBitmap)
  canvas.drawBitmap(this, 0f, 0f, null)
  canvas.drawBitmap(bottom, 0f, this.height.toFloat(), null)

  return newBitmap
}
