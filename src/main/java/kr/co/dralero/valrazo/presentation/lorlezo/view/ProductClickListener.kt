/*
 * Handles a tap on a video ad product: logs a PRODUCT_CLICK event with the tap index and the
 * product's encryptedProductId, then starts the intent that the activity's
 * createProductDetailIntent builds for that id.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import android.view.View
import androidx.core.os.bundleOf
import lorlezo.VideoProduct
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker

class ProductClickListener(
    private val activity: LorleZoContentActivity,
) : VideoAdProductView.OnProductClickListener {

    override fun onProductClick(view: View, videoAdProduct: VideoProduct, index: Int) {
        EventTracker.logEvent(
            activity,
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "video_ad_product_item",
                "index" to index,
                "item_type" to "product",
                "item_id" to videoAdProduct.encryptedProductId
            )
        )

        // The encryptedProductId logged above is the same one passed to openCategory.
        activity.startActivity(
            activity.createProductDetailIntent.openCategory(
                activity,
                videoAdProduct.encryptedProductId
            )
        )
    }
}
