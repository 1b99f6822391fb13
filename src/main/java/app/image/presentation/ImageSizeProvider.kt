/*
 * Forwards image size lookups to the injected source and supplies an already-completed zero-size
 * result as a fallback.
 */
package app.image.presentation

import android.util.Size
import javax.inject.Inject
import app.domain.ImageSizeSource
import io.reactivex.Single as RxSingle

class ImageSizeProvider  @Inject constructor(
    private val imageRepository: ImageSizeSource,
) {

    fun loadImageSize(imageUrl: String): RxSingle<Size> {
        return imageRepository.loadImageSize(imageUrl)
    }

    fun emptySizeSingle(): RxSingle<Size> {
        return RxSingle.just(EMPTY_SIZE)
    }


    companion object {
        /**
         * Shared 0 by 0 size that emptySizeSingle emits.
         */
        val EMPTY_SIZE = Size(0, 0)
    }
}
