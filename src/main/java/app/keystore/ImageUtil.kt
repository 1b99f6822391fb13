/*
 * Loads images from content URIs as bitmaps, either at full size or downsampled so the longest
 * side lands near MAX_SIZE. loadRotatedBitmap chains the steps: it reads the EXIF rotation first,
 * then the sampled bitmap, then rotates it. rotateBitmap recycles its input when it returns a new
 * bitmap, so callers must stop using the bitmap they passed in.
 */
package app.keystore

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt

object ImageUtil {
    const val MAX_SIZE = 1024

    fun getExifRotation(context: Context, uri: Uri): Int {
        // If the stream can't be opened, the result is 0; flips, transposes and unknown tags also
        // map to 0.
        val stream = context.contentResolver.openInputStream(uri) ?: return 0
        val tag = stream.use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) }

        return when (tag) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    fun loadBitmap(context: Context, uri: Uri): Bitmap {
        // Decodes at full resolution, with MediaStore below Android P and ImageDecoder from P
        // onward.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)!!
        } else ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))!!
    }

    /**
     * 큰 이미지를 메모리 초과하지 않는 사이즈로 읽을때 사용하는 메소드
     */
    @Throws(IOException::class)
    fun loadSampledBitmap(context: Context, uri: Uri): Bitmap? {
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions into options. That stream is then spent, so the
        // bitmap is decoded from a second stream.
        options.inJustDecodeBounds = true

        context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        }
        var inSampleSize = 1
        if (options.outHeight > MAX_SIZE || options.outWidth > MAX_SIZE) {
            val extent = options.outHeight.coerceAtLeast(options.outWidth)
            val maxSize = MAX_SIZE.toDouble()
            // Picks the power of two nearest the size ratio on a log scale: extent 4000 gives
            // log2(4000/1024) ≈ 1.97, which rounds to 2, so inSampleSize is 4 and the longest side
            // is 1000.
            inSampleSize = 2.0.pow((ln(maxSize / extent) / ln(0.5)).roundToInt()).toInt()
        }
        options.inSampleSize = inSampleSize
        return context.contentResolver.openInputStream(uri)?.use {
            val o = BitmapFactory.Options()
            o.inSampleSize = options.inSampleSize
            BitmapFactory.decodeStream(it, null, o)
        }
    }

    fun loadRotatedBitmap(context: Context, uri: Uri): Bitmap? {
        val rotation = getExifRotation(context, uri)
        return rotateBitmap(loadSampledBitmap(context, uri), rotation)
    }

    fun rotateBitmap(bitmap: Bitmap?, rotation: Int): Bitmap? {
        val orientation = rotation.toFloat()
        // A null bitmap or zero rotation is returned as is, with no copy.
        return if (bitmap == null || rotation == 0) bitmap else try {
            val matrix = Matrix().apply { setRotate(orientation) }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true).also {
                if (bitmap != it) {
                    bitmap.recycle()
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            bitmap
        }
    }

    /**
     * @see Bitmap.compress
     */
    fun Bitmap.toPngBytes(): ByteArray {
        return ByteArrayOutputStream().also {
            // PNG is lossless, so the quality value of 100 does not change the output.
            compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
    }
}
