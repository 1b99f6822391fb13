/*
 * Loads images into views and files through Glide. The two view loaders walk the view's context
 * back to an Activity and issue no request when none is found or it is finishing or destroyed.
 * fetchCachedFile suspends until ImageFileTarget resumes it with the downloaded file or null.
 * applyDataCacheStrategy only adjusts a builder the caller passes in.
 */
package kr.co.dralero.valrazo.presentation.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide as GlideFacade
import com.bumptech.glide.RequestBuilder as GlideRequestBuilder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Deprecated(message = "Use kr.co.dralero.valrazo.presentation.image.loader.ImageLoader")
object ImageLoader2 {
    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears; a context that is
     * neither ends the walk with a logged error and null.
     */
    private fun findActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        }
        if (context is ContextWrapper) {
            return findActivity(context.baseContext)
        }
        Timber.e(Exception(context.javaClass.canonicalName + " is not instance of Activity or ContextWrapper"))
        return null
    }

    fun loadImage(
        imageView: ImageView,
        url: String?,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        requestListener: RequestListener<Drawable>
    ) {
        val context = imageView.context
        val activity: Activity? = findActivity(context)
        // When this check fails no request starts, so the listener is never called and the view
        // keeps its current content.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            GlideFacade.with(activity)
                .load(url)
                .diskCacheStrategy(diskCacheStrategy)
                .listener(requestListener)
                .priority(Priority.HIGH)
                .into(DrawableImageViewTarget(imageView))
        }
    }

    /**
     * Use only popup store. And popup store will be removed.
     */
    @Deprecated("Use only popup store. And popup store will be removed.")
    fun loadPopupStoreImage(
        imageView: ImageView,
        url: String?,
        requestListener: RequestListener<Drawable?>?
    ) {
        val context = imageView.context
        val activity: Activity? = findActivity(context)
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // Unlike loadImage, the request is bound to the view's context rather than the found
            // Activity, which only gates it.
            GlideFacade.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .override(Target.SIZE_ORIGINAL)
                .priority(Priority.HIGH)
                .listener(requestListener)
                .into(imageView)
        }
    }

    fun <T> applyDataCacheStrategy(
        builder: GlideRequestBuilder<T>,
        useDataCache: Boolean
    ): GlideRequestBuilder<T> {
        var builder = builder
        if (useDataCache) {
            // With the flag set, only the source data is cached on disk and the memory cache is
            // skipped; otherwise the builder comes back untouched.
            builder = builder.diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(true)
        }
        return builder
    }

    suspend fun fetchCachedFile(
        context: Context,
        url: String
    ): File? = suspendCancellableCoroutine { continuation ->
        val target = ImageFileTarget(continuation)

        Glide.with(context)
            .downloadOnly()
            .load(url)
            .into(target)

        // Registered after the request starts, so cancelling the waiting coroutine passes this
        // same context and target to CancelRequestHandler.
        continuation.invokeOnCancellation(CancelRequestHandler(context, target))
    }
}
