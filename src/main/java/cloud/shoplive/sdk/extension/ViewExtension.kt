/*
 * Loads remote images into an ImageView through Coil's shared loader, in both callback and suspend
 * forms. The badge entry points choose a loader by the URL's image type: PNG, JPEG and WEBP go
 * without a decoder factory, while SVG and unknown types get Coil's SvgDecoder. Each loader
 * rejects non-positive sizes up front, checks that Coil is on the classpath, then enqueues a
 * request targeting the view and reports the outcome as a Boolean. The suspend forms resume their
 * coroutine from the request listeners and dispose the request if the coroutine is cancelled.
 */
package cloud.shoplive.sdk.extension

import android.view.View
import android.widget.ImageView
import cloud.shoplive.sdk.common.extension.ImageType
import cloud.shoplive.sdk.common.extension.configureLoadedImage
import cloud.shoplive.sdk.common.extension.errorShopLiveLog
import cloud.shoplive.sdk.common.extension.getImageType
import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns whether both sides are positive, logging a rejected size together with the caller's
 * context label.
 */
private fun isValidImageSize(width: Int, height: Int, context: String): Boolean {
    return if (width <= 0 || height <= 0) {
        errorShopLiveLog("Invalid image size for $context: width=$width, height=$height. Skipping image load.")
        false
    } else {
        true
    }
}

fun ImageView.loadBadgeImage(imageUrl: String, width: Int, height: Int, onResult: (Boolean) -> Unit = {}){
    val imageType = imageUrl.getImageType()
    when(imageType){
        ImageType.PNG,
        ImageType.JPEG,
        ImageType.WEBP -> loadImageWithoutSvgDecoder(imageUrl,width, height,onResult)
        ImageType.SVG,
        ImageType.UNKNOWN -> loadImageWithSvgDecoder(imageUrl,width, height,onResult)
    }
}

/**
 * Same routing as loadBadgeImage, but it returns the outcome instead of calling back.
 */
suspend fun ImageView.loadBadgeImageSuspend(imageUrl: String, width: Int, height: Int): Boolean {
    val imageType = imageUrl.getImageType()
    return when(imageType){
        ImageType.PNG,
        ImageType.JPEG,
        ImageType.WEBP -> loadImageWithoutSvgDecoderSuspend(imageUrl,width, height)
        ImageType.SVG,
        ImageType.UNKNOWN -> loadImageWithSvgDecoderSuspend(imageUrl,width, height)
    }
}

fun ImageView.loadImageWithSvgDecoder(imageUrl: String, width: Int, height: Int, onResult: (Boolean) -> Unit = {}){
    // A zero or negative size fails at once, before any Coil check or request.
    if (width <= 0 || height <= 0) {
        onResult(false)
        return
    }
    // Throws IllegalStateException here if Coil is missing; this callback form does not catch it,
    // whereas the suspend forms do.
    requireCoil()
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            size(width, height)
            decoderFactory(SvgDecoder.Factory())
            // Crossfade is on only for the SVG-capable loaders; the other pair turns it off.
            crossfade(true)
            // configureLoadedImage runs on the view before onResult(true), so callers are told of
            // success after it has run.
            listener(
                onSuccess = { _, _ -> configureLoadedImage(this@loadImageWithSvgDecoder); onResult(true) },
                onError = { _, result ->
                    errorShopLiveLog(result.throwable.localizedMessage)
                    onResult(false)
                }
            )
        }.build()
    // enqueue returns at once, and onResult fires later from one of the listeners.
    imageLoader.enqueue(request)
}

/**
 * Resolves to true only after a successful load and configureLoadedImage; a rejected size, missing
 * Coil, an error or a cancellation all give false.
 */
suspend fun ImageView.loadImageWithSvgDecoderSuspend(imageUrl: String, width: Int, height: Int): Boolean = suspendCancellableCoroutine { continuation ->
    if (width <= 0 || height <= 0) {
        continuation.resume(false)
        return@suspendCancellableCoroutine
    }
    // A missing Coil is caught here instead of thrown: the view is hidden and the coroutine
    // resumes with false.
    val coilAvailable = try {
        requireCoil()
        true
    } catch (_: Throwable) {
        visibility = View.GONE
        false
    }
    if (!coilAvailable) {
        continuation.resume(false)
        return@suspendCancellableCoroutine
    }
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            size(width, height)
            decoderFactory(SvgDecoder.Factory())
            crossfade(true)
            // Exactly one of the listeners fires per request, so the continuation is resumed
            // once.
            listener(
                onCancel = { if (continuation.isActive) continuation.resume(false) },
                onSuccess = { _, _ -> configureLoadedImage(this@loadImageWithSvgDecoderSuspend); continuation.resume(true) },
                onError = { _, result ->
                    errorShopLiveLog(result.throwable.localizedMessage)
                    continuation.resume(false)
                }
            )
        }.build()
    // Cancelling the coroutine disposes the enqueued request through this Disposable, so a
    // cancelled caller does not leave the load running.
    val disposable = imageLoader.enqueue(request)
    continuation.invokeOnCancellation { disposable.dispose() }
}

fun ImageView.loadImageWithoutSvgDecoder(imageUrl: String, width: Int, height: Int, onResult: (Boolean) -> Unit = {}){
    if (width <= 0 || height <= 0) {
        onResult(false)
        return
    }
    requireCoil()
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            size(width, height)
            crossfade(false)
            // onError also hides the view, so a failed raster badge takes no space; the
            // SVG-capable loaders leave visibility unchanged on error.
            listener(
                onSuccess = { _, _ -> configureLoadedImage(this@loadImageWithoutSvgDecoder); onResult(true) },
                onError = { _, result ->
                    errorShopLiveLog(result.throwable.localizedMessage)
                    visibility = View.GONE
                    onResult(false)
                }
            )
        }.build()
    imageLoader.enqueue(request)
}

suspend fun ImageView.loadImageWithoutSvgDecoderSuspend(imageUrl: String, width: Int, height: Int): Boolean = suspendCancellableCoroutine { continuation ->
    if (width <= 0 || height <= 0) {
        continuation.resume(false)
        return@suspendCancellableCoroutine
    }
    val coilAvailable = try {
        requireCoil()
        true
    } catch (_: Throwable) {
        visibility = View.GONE
        false
    }
    if (!coilAvailable) {
        continuation.resume(false)
        return@suspendCancellableCoroutine
    }
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(this)
        .apply {
            size(width, height)
            crossfade(false)
            listener(
                onCancel = { if (continuation.isActive) continuation.resume(false) },
                onSuccess = { _, _ -> configureLoadedImage(this@loadImageWithoutSvgDecoderSuspend); continuation.resume(true) },
                onError = { _, result ->
                    errorShopLiveLog(result.throwable.localizedMessage)
                    visibility = View.GONE
                    continuation.resume(false)
                }
            )
        }.build()
    val disposable = imageLoader.enqueue(request)
    continuation.invokeOnCancellation { disposable.dispose() }
}

// Fails fast with a clear message when Coil is missing from the classpath.
private fun requireCoil() {
    try {
        // Catches Throwable, not only ClassNotFoundException, so linkage errors also become the
        // IllegalStateException below.
        Class.forName("coil.Coil")
    } catch (_: Throwable) {
        throw IllegalStateException(
            "Coil is required by ShopLive SDK. Add io.coil-kt:coil and io.coil-kt:coil-svg to your app when consuming local AAR."
        )
    }
}
