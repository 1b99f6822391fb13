/*
 * Loads Braze images with Glide through two paths. View requests for in-app messages and cards go
 * to loadImageInto, which starts an asynchronous load into the ImageView. Bitmap requests for
 * in-app messages and pushes go to loadBitmap, which blocks until Glide's future completes. Both
 * paths apply the shared requestOptions, so a setOffline call affects every load started after it.
 */
package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.models.cards.Card
import com.braze.images.IBrazeImageLoader
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide
import com.braze.enums.BrazeViewBounds
import timber.log.Timber
import com.bumptech.glide.request.RequestOptions
import java.util.concurrent.ExecutionException

class BrazeInAppMessageImageLoader : IBrazeImageLoader {

    /**
     * setOffline(enabled) replaces this value, and every later load uses whatever options were set last.
     */
    private var requestOptions: RequestOptions = RequestOptions()

    override fun renderUrlIntoInAppMessageView(context: Context, inAppMessage: IInAppMessage, imageUrl: String, imageView: ImageView, bounds: BrazeViewBounds?) {
        loadImageInto(context, imageUrl, imageView)
    }

    override fun renderUrlIntoCardView(context: Context, card: Card, imageUrl: String, imageView: ImageView, bounds: BrazeViewBounds?) {
        loadImageInto(context, imageUrl, imageView)
    }

    override fun getInAppMessageBitmapFromUrl(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        bounds: BrazeViewBounds?
    ): Bitmap? {
        return loadBitmap(context, imageUrl)
    }

    override fun getPushBitmapFromUrl(context: Context, extras: Bundle?, imageUrl: String, bounds: BrazeViewBounds?): Bitmap? {
        return loadBitmap(context, imageUrl)
    }

    override fun setOffline(enabled: Boolean) {
        // With enabled set to true, Glide serves only cached images, so a cache miss fails instead
        // of going to the network. Passing false turns that restriction off again.
        requestOptions = requestOptions.onlyRetrieveFromCache(enabled)
    }

    private fun loadBitmap(context: Context, url: String): Bitmap? {
        // submit().get() blocks the calling thread until the bitmap is decoded. Interrupts and
        // load failures are logged and turned into a null result, while any other exception
        // reaches the caller.
        return try {
            Glide.with(context)
                .asBitmap()
                .apply(requestOptions)
                .load(url)
                .submit()
                .get()
        } catch (e: InterruptedException) {
            Timber.tag("InAppMessaging")
                .e(e, "Failed to retrieve bitmap at url: $url")
            null
        } catch (e: ExecutionException) {
            Timber.tag("InAppMessaging")
                .e(e, "Failed to retrieve bitmap at url: $url")
            null
        }
    }

    /**
     * The load is asynchronous, so this returns before the image appears in the view.
     */
    private fun loadImageInto(context: Context, url: String, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(requestOptions)
            .into(imageView)
    }
}
