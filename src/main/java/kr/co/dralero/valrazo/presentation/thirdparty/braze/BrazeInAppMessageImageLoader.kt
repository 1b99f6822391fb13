package kr.co.dralero.valrazo.presentation.thirdparty.braze

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.appboy.models.cards.Card
import com.braze.images.IBrazeImageLoader
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide
import j9.d_2
import k80.b_2
import xa.i_2
import java.util.concurrent.ExecutionException

class BrazeInAppMessageImageLoader : IBrazeImageLoader {

    /**
     * a(enabled) replaces this value, and every later load uses whatever options were set last.
     */
    private var requestOptions: i_2 = i_2()

    /**
     * bounds is ignored, so the image size comes only from requestOptions and the view.
     */
    override fun b(context: Context, inAppMessage: IInAppMessage, imageUrl: String, imageView: ImageView, bounds: d_2?) {
        loadImageInto(context, imageUrl, imageView)
    }

    override fun c(context: Context, card: Card, imageUrl: String, imageView: ImageView, bounds: d_2?) {
        loadImageInto(context, imageUrl, imageView)
    }

    override fun d(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        bounds: d_2?
    ): Bitmap? {
        return loadBitmap(context, imageUrl)
    }

    override fun e(context: Context, extras: Bundle?, imageUrl: String, bounds: d_2?): Bitmap? {
        return loadBitmap(context, imageUrl)
    }

    override fun a(enabled: Boolean) {
        requestOptions = requestOptions.h0(enabled)
    }

    /**
     * get() waits for the load to finish, so this blocks the calling thread. Interruption and load
     * failures are logged and return null. Other exceptions propagate.
     */
    private fun loadBitmap(context: Context, url: String): Bitmap? {
        return try {
            Glide.F(context)
                .h()
                .b(requestOptions)
                .load(url)
                .P1()
                .get()
        } catch (e: InterruptedException) {
            b_2.a.H("InAppMessaging")
                .f(e, "Failed to retrieve bitmap at url: $url")
            null
        } catch (e: ExecutionException) {
            b_2.a.H("InAppMessaging")
                .c(e, "Failed to retrieve bitmap at url: $url")
            null
        }
    }

    private fun loadImageInto(context: Context, url: String, imageView: ImageView) {
        Glide.F(context)
            .load(url)
            .b(requestOptions)
            .w1(imageView)
    }
}
