/*
 * Serves generated photos to the app as the device's MediaStore. add() registers this provider
 * under MediaStore.AUTHORITY on its first use, writes each photo as a solid-colour 600×600 PNG in
 * the app cache's media folder and appends it to the shared photos list. query() turns that list
 * into cursor rows and openFile() opens a photo's file; both find a photo by the uri's last path
 * segment, which is the id that Photo.uri appends. Inserts, deletes and updates change nothing.
 */
package start

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The device's media store, as the host provides it: `photos:N` puts N photos (solid colour PNG files) into it under
 * the "media" authority, where the app's galleries query them (ContentResolver on MediaStore's URIs) and read their
 * files; the system photo picker that the app opens answers with them.
 */
class MediaStoreHost : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // The collection uri ends in a non-numeric segment, which gives null and so every photo;
        // an item uri such as .../media/3 gives only photo 3.
        val id = uri.lastPathSegment?.toLongOrNull()
        val columns = projection ?: arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME,
            MediaStore.Images.ImageColumns.BUCKET_ID, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
            MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.MIME_TYPE, MediaStore.Images.ImageColumns.SIZE)
        // A row is left out only when the selection text contains "1" and the first argument is
        // not "1", so a selection with no "1" in it, such as "bucket_id = ?", keeps every row
        // whatever its arguments.
        val cursor = MatrixCursor(columns)
        // The newest first; one uri's row, or those of the bucket that the selection names.
        photos.reversed().filter { id == null || it.id == id }
            .filter { selection == null || BUCKET_ID !in selection || args?.firstOrNull() == BUCKET_ID }
            .forEach { photo -> cursor.addRow(columns.map { column(photo, it) }) }
        return cursor
    }

    /**
     * DATE_ADDED and DATE_TAKEN both give the id, so a later photo counts as newer; a column not
     * listed here gives null rather than failing.
     */
    private fun column(photo: Photo, name: String): Any? = when (name) {
        MediaStore.Images.ImageColumns._ID -> photo.id
        MediaStore.Images.ImageColumns.DISPLAY_NAME -> photo.file.name
        MediaStore.Images.ImageColumns.BUCKET_ID -> BUCKET_ID
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME -> "Camera"
        MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DATE_TAKEN -> photo.id
        MediaStore.Images.ImageColumns.MIME_TYPE -> "image/png"
        MediaStore.Images.ImageColumns.SIZE -> photo.file.length()
        MediaStore.Images.ImageColumns.DATA -> photo.file.path
        MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.HEIGHT -> SIZE
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The mode is ignored, and an id that no photo has fails with FileNotFoundException.
        val photo = photos.firstOrNull { it.id == uri.lastPathSegment?.toLongOrNull() } ?: throw java.io.FileNotFoundException("$uri")
        return ParcelFileDescriptor.open(photo.file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    class Photo(val id: Long, val file: File) {
        val uri: Uri get() = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toString())
    }

    companion object {
        private const val BUCKET_ID = "1"
        private const val SIZE = 600
        val photos = mutableListOf<Photo>()

        /** Puts [count] photos into the media store, each a PNG of its own colour. */
        fun add(count: Int) {
            // The provider is registered only while the list is empty, so the first add(), even
            // with a count of 0, registers it and later calls reuse it.
            if (photos.isEmpty()) {
                Robolectric.buildContentProvider(MediaStoreHost::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
            }
            val dir = File(RuntimeEnvironment.getApplication().cacheDir, "media").apply { mkdirs() }
            repeat(count) {
                // Ids run from 1 in the order photos are added, and they also name the files.
                val id = photos.size + 1L
                val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
                // The hue steps 67 degrees per id: photo 1 gets 67, photo 2 gets 134 and photo 6
                // gets 402 mod 360 = 42, so neighbouring photos differ in colour.
                bitmap.eraseColor(Color.HSVToColor(floatArrayOf(id * 67f % 360, 0.5f, 0.9f)))
                val file = File(dir, "photo_$id.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                photos += Photo(id, file)
            }
        }
    }
}
