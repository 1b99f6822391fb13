/*
 * Pairs a list of popular deal event entities with a single Size.
 */
package shopping.model

import android.util.Size
import app.entity.PopularDealEventEntity
import app.image.presentation.ImageSizeProvider

data class PopularDealEvents(
    val banners: List<PopularDealEventEntity>,
    val size: Size
) {

    companion object Factory {

        /**
         * Returns no banners and ImageSizeProvider.EMPTY_SIZE as the size.
         */
        fun empty() = PopularDealEvents(
            banners = emptyList(),
            size = ImageSizeProvider.EMPTY_SIZE
        )
    }
}
