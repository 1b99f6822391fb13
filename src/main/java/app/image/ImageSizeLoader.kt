/*
 * Measures a remote image by downloading it to a file, reading its width and height into a Size
 * and deleting the file, with the work subscribed on the IO scheduler.
 */
package app.image

import android.util.Size
import app.domain.ImageSizeSource
import app.extension.getImageSize
import app.keystore.ImageDownloader
import app.rx.subscribeOnIo
import java.io.IOException
import javax.inject.Inject
import io.reactivex.Single

class ImageSizeLoader @Inject constructor(
    private val imageDownloader: ImageDownloader,
) : ImageSizeSource {

    override fun loadImageSize(imageUrl: String): Single<Size> {
        return Single.create<Size> { emitter ->
            try {
                val file = imageDownloader.download(imageUrl)
                // The inner try makes the file get deleted even when reading its dimensions
                // throws, before the outer catch turns an IOException into an error.
                try {
                    val (width, height) = file.getImageSize()
                    emitter.onSuccess(Size(width, height))
                } finally {
                    // The downloaded file is only needed to read its dimensions
                    imageDownloader.delete(file)
                }
            } catch (e: IOException) {
                // Other exceptions thrown in this block still become errors through Single.create,
                // so they also reach onErrorReturn.
                emitter.onError(e)
            }
        }
            .subscribeOnIo()
            // Any failure yields an empty size instead of an error
            .onErrorReturn { Size(0, 0) }
    }
}
