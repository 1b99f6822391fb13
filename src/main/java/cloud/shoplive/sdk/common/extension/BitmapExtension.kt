/*
 * Loads bitmaps from MediaStore ids, file paths and content Uris, and writes a bitmap out as a
 * JPEG file. The loaders turn caught exceptions into a null result, so callers must handle null.
 * saveToJpeg instead always returns the file, after logging any compression IO error.
 */
package cloud.shoplive.sdk.common.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Size

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

fun Context.imageThumbnail(id: Long): Bitmap? {
    return try {
        // Asks MediaStore for the MINI_KIND thumbnail of the image with this id; any exception
        // becomes null.
        MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)
    }catch (e: Exception){
        null
    }
}


fun String.makeBitmap(): Bitmap? {
    // The stream is opened outside the try, so a missing path throws FileNotFoundException to the
    // caller instead of returning null.
    val fis = FileInputStream(File(this))
    return try {
        val opts = BitmapFactory.Options()
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888

        BitmapFactory.decodeStream(fis, null, opts)
    } catch (e: Exception) {
        debugShopLiveLog(e.localizedMessage)
        null
    }finally {
        fis.close()
    }
}

fun Bitmap.saveToJpeg(parent: File): File {
    // The name is built from the current time in milliseconds, giving thumbnail_<millis>.jpg
    // inside parent.
    return File(parent, "thumbnail_${System.currentTimeMillis()}.jpg").apply {
        createNewFile()
        val stream = FileOutputStream(this)
        try {
            // Quality 100 is the highest JPEG quality BitmapFactory's counterpart accepts.
            compress(Bitmap.CompressFormat.JPEG, 100, stream)
        } catch (ex2: FileNotFoundException) {
            debugShopLiveLog(ex2.localizedMessage)
        } catch (ex3:IOException) {
            debugShopLiveLog(ex3.localizedMessage)
        }finally {
            stream.close()
        }
    }
}

fun Uri.thumbnail(context: Context, width: Int, height: Int, cancellationSignal: CancellationSignal): Bitmap? {
    // ContentResolver.loadThumbnail exists only from API 29 (Q), so older devices get null without
    // an attempt.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return try {
            return context.contentResolver.loadThumbnail(this,Size(width,height),cancellationSignal);
        } catch (e: Exception) {
            e.printStackTrace()
            null
        };
    }
    return  null;
}

fun Context.videoThumbnail(id: Long): Bitmap? {
    return try {
        // Same as imageThumbnail, but reads the video thumbnail table.
        MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Video.Thumbnails.MINI_KIND, null)
    }catch (e: Exception){
        null
    }
}
