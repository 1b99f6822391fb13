package app.keystore

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.net.URL
import javax.inject.Inject

/** Downloads an image into a temporary file of the cache folder; ImageSizeLoader reads its size, then deletes it. */
class ImageDownloader @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun download(imageUrl: String): File {
        val file = File.createTempFile("image", null, context.cacheDir)
        try {
            URL(imageUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            file.delete()
            throw e
        }
        return file
    }

    fun delete(file: File) {
        file.delete()
    }
}
