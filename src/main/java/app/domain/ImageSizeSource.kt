package app.domain

import android.util.Size
import io.reactivex.Single

/** The pixel size of an image at a URL (ImageSizeLoader downloads it to read it). */
interface ImageSizeSource {
    fun loadImageSize(imageUrl: String): Single<Size>
}
