/*
 * Reads media data from a content Uri or a path string: single video frames, decoded bitmaps,
 * duration, video dimensions, whether the MIME type is video, and a filesystem path looked up
 * through MediaStore. Each metadata helper creates its own MediaMetadataRetriever, sets the data
 * source, reads values and releases it in finally. Any failure becomes null, zero, a zero size or
 * false rather than an exception. Both getFrame variants hand the prepared retriever to
 * extractFrameOriginal for sizing. The suspend helpers move blocking work to Dispatchers.IO, while
 * getFrame runs on the caller's thread and must be called off the main thread.
 */
package cloud.shoplive.sdk.common.extension

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns null when the receiver is null or the retriever throws, for example on an unreadable
 * source, and releases the retriever on every path.
 */
@WorkerThread
fun Uri?.getFrame(context: Context, millis: Long, resolution: Int = 720): Bitmap? {
    if (this == null) {
        return null
    }
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        mediaMetadataRetriever.setDataSource(context, this)
        return mediaMetadataRetriever.extractFrameOriginal(millis, resolution)
    } catch (exception: Exception) {
        //ignore
    } finally {
        mediaMetadataRetriever.release()
    }
    return null
}
/**
 * The String overload goes through setDataSource(String), which takes a file path or URL rather
 * than a content Uri.
 */
@WorkerThread
fun String?.getFrame(millis: Long, resolution: Int = 720): Bitmap? {
    if (this == null){
        return null
    }
    val mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        mediaMetadataRetriever.setDataSource(this)
        return mediaMetadataRetriever.extractFrameOriginal(millis, resolution)
    } catch (exception: Exception) {
        //ignore
    } finally {
        mediaMetadataRetriever.release()
    }
    return null
}

/**
 * Keeps the source aspect ratio and pins the shorter side to resolution on API 27 and above, so
 * 1920x1080 at 720 becomes 1280x720 and 1080x1920 becomes 720x1280. millis is multiplied by 1000
 * because the retriever takes microseconds. OPTION_CLOSEST_SYNC returns the nearest sync frame,
 * which may not be exactly at millis. Older API levels get the frame at full size.
 */
private fun MediaMetadataRetriever.extractFrameOriginal(millis: Long, resolution: Int = 720): Bitmap? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        val width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toDoubleOrNull() ?: 0.0
        val height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toDoubleOrNull() ?: 0.0

        val expectedWidth: Int
        val expectedHeight: Int
        if (width > height) {
            expectedWidth = (resolution * (width / height)).toInt()
            expectedHeight = resolution
        } else {
            expectedWidth = resolution
            expectedHeight = (resolution * (height / width)).toInt()
        }
        return getScaledFrameAtTime(
            millis * 1000,
            MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
            expectedWidth,
            expectedHeight
        )
    } else {
        return getFrameAtTime(millis * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    }
}

fun Uri?.getBitmap(context: Context): Bitmap? {
    try {
        val contentResolver = context.contentResolver
        if (this == null) {
            return null
        }
        val imageStream = contentResolver.openInputStream(this)
        val options = BitmapFactory.Options()
        // ARGB_8888 asks for four bytes per pixel, with alpha kept.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        // use closes the input stream after decoding, even when decoding throws.
        return imageStream.use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: Exception) {
        return null
    }
}

suspend fun Uri?.getDuration(context: Context): Long? {
    if (this == null) {
        // A null Uri gives 0L rather than null, and every shown path returns a non-null value.
        return 0L
    }
    return withContext(Dispatchers.IO) {
        val metadata = MediaMetadataRetriever()
        try {
            metadata.setDataSource(context, this@getDuration)
            val duration = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            metadata.release()
            // The duration metadata is a string in milliseconds; a missing or non-numeric value
            // gives 0.
            return@withContext duration?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            return@withContext 0L
        } finally {
            metadata.release()
        }
    }
}

suspend fun Uri?.getSize(context: Context): ShopLiveSize {
    if (this == null) {
        return ShopLiveSize(0, 0)
    }
    return withContext(Dispatchers.IO) {
        val metadata = MediaMetadataRetriever()
        try {
            metadata.setDataSource(context, this@getSize)
            val widthText = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val heightText = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            metadata.release()
            // A missing or non-numeric dimension becomes 0, so callers can get a partly zero size.
            val width = widthText?.toIntOrNull() ?: 0
            val height = heightText?.toIntOrNull() ?: 0
            return@withContext ShopLiveSize(width, height)
        } catch (e: Exception) {
            return@withContext ShopLiveSize(0, 0)
        } finally {
            metadata.release()
        }
    }
}
suspend fun Uri?.isVideoFile(context: Context): Boolean {
    if (this == null) {
        return false
    }
    return withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, this@isVideoFile)
            val mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            retriever.release()
            // The check relies on the MIME type the container reports; if no type is reported, the
            // result is false.
            return@withContext mimeType?.startsWith("video/") == true
        } catch (e: Exception) {
            return@withContext false
        } finally {
            retriever.release()
        }
    }
}

fun Uri?.toAbsolutePath(context: Context): String? {
    return this?.let { uri ->
        val resolver: ContentResolver = context.contentResolver
        // Queries only the MediaStore DATA column; a null cursor makes the whole call return null.
        val cursor: Cursor? = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)

        cursor?.use {
            it.moveToFirst()
            // A missing column gives null, and reading from an empty cursor throws, which is
            // caught and also gives null.
            return try {
                val columnIndex = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex < 0) null else it.getString(columnIndex)
            } catch (e: Exception) {
                null
            }
        }
    }
}
