/*
 * Shows a background image by loading an HTML page into three WebViews: full size, 16:9 and 9:16.
 * A captured ImageView can also show a bitmap of one of them. setImage resolves a cached HTML file
 * off the main thread, then loads it into all three views with the image path carried as a "src"
 * query parameter. show and showPipMode pick which view is visible from the landscape flag, which
 * setAspectRatio or setImage sets. The view takes no touches, and destroy tears down all three
 * WebViews.
 */
package cloud.shoplive.sdk.ui

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.shoplive.sdk.R
import cloud.shoplive.sdk.common.ShopLiveCommon
import cloud.shoplive.sdk.common.webview.ShopLiveWebViewClient
import cloud.shoplive.sdk.extension.getBitmapFromView
import cloud.shoplive.sdk.network.ShopLiveNetworkDownloaderServiceImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopLiveWebViewPosterImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * The coroutine of the latest setImage; the next setImage cancels it, together with its three
     * pending loads.
     */
    private var imageJob: Job? = null
    /**
     * When true, the 16:9 view is used in place of the full and 9:16 views by show, showPipMode
     * and the capture.
     */
    private var isLandscapeImage: Boolean = false

    /**
     * The layout is inflated into this view on the first access of any child; with attachToRoot
     * true, the result is this layout itself.
     */
    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_player_webview_poster_image_shoplive, this, true)
    }

    // Lazy initializations of the child views
    internal val backgroundImage: WebView by lazy { view.findViewById(R.id.imageFull) }
    internal val backgroundImage916: WebView by lazy { view.findViewById(R.id.image916) }
    internal val backgroundImage169: WebView by lazy { view.findViewById(R.id.image169) }
    private val capturedImage: ImageView by lazy { view.findViewById(R.id.imageCaptured) }

    private fun extractImagePath(url: String): String? {
        return Uri.parse(url).getQueryParameter("src")
    }

    /**
     * Returns the file if one already exists in the SDK file directory, otherwise whatever the
     * downloader returns for the query-free url. Any exception gives null.
     */
    internal suspend fun getOrCreateCachedHtmlFile(url: String): File? {
        return try {
            val fileDirectory = ShopLiveCommon.getFileDirectory(context)
            // The name is fixed, so an existing file is returned whatever url is passed.
            var filePath = File(fileDirectory, "background_image.html")
            if (filePath.exists()) {
                return filePath
            }
            val downloader = ShopLiveNetworkDownloaderServiceImpl()
            // The query is stripped, so "…/p.html?src=a.jpg" is fetched as "…/p.html"; the image
            // path is added back later on the file URI.
            downloader.download(Uri.parse(url).buildUpon().clearQuery().build().toString())

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Stops, blanks and destroys a WebView. Exceptions are printed and swallowed, so one failing
     * view does not stop destroy from reaching the others.
     */
    private fun safeDestroy(webView: WebView) {
        try {
            webView.stopLoading()
            if (webView.parent != null) {
                webView.loadUrl("about:blank")
            }
            webView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the cached page, or the original url as a fallback, into one WebView after a 300 ms
     * wait. It does nothing when the url has no image path or the view already shows that path.
     */
    internal suspend fun setBackgroundImage(webView: WebView, cachedFile: File?, originalUrl: String) = coroutineScope {
        val imagePathInOriginalUrl = extractImagePath(originalUrl)
        if(imagePathInOriginalUrl == null) {
            return@coroutineScope
        }
        val file = if(cachedFile != null) {
            // For example, a cached file plus src "a.jpg" gives
            // "file:/…/background_image.html?src=a.jpg".
            Uri.parse(cachedFile.toURI().toString()).buildUpon().appendQueryParameter("src",imagePathInOriginalUrl).build().toString()
        }
        else {
            null
        }

        val imagePathInCurrentUrl = webView.url?.let {
            extractImagePath(it)
        }

        // Only the src values are compared, so the view counts as current whether it shows the
        // file URI or the original url with the same image.
        if(imagePathInCurrentUrl == imagePathInOriginalUrl) {
            return@coroutineScope
        }

        // Each call installs a new client, replacing the one from any earlier call on this view.
        webView.webViewClient = object : ShopLiveWebViewClient() {
            // Kept per client, so each call falls back to the original url at most once.
            private var fellBack = false

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // On a load error, it falls back to the original url once, but only while the view
                // is still attached.
                if (!fellBack && view?.parent != null) {
                    fellBack = true
                    view.loadUrl(originalUrl)
                }
            }
        }
        // The wait can be cancelled, so a newer setImage in this window stops the load.
        delay(300)
        // Detached views are not loaded.
        if (webView.parent != null) {
            if(file != null) {
                webView.loadUrl(file)
            } else {
                // setImage only calls this with a cached file, so this branch runs only for a null
                // file from other callers.
                webView.loadUrl(originalUrl)
            }
        }

    }

    /**
     * Puts a bitmap of the 16:9 view (landscape) or the full view into the captured ImageView and
     * makes it visible.
     */
    private fun showCapturedImage() {
        val conditionalImage = if (!isLandscapeImage) backgroundImage else backgroundImage169
        capturedImage.setImageBitmap(conditionalImage.getBitmapFromView())
        capturedImage.visibility = View.VISIBLE

    }

    /**
     * All three WebViews are destroyed; they cannot load again afterwards.
     */
    fun destroy() {
        listOf(backgroundImage, backgroundImage916, backgroundImage169).forEach { safeDestroy(it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returns false without dispatching, so neither this layout nor its children receive
        // touches.
        return false
    }

    /**
     * ratio is a ConstraintLayout dimension ratio such as "16:9". It is applied to the 16:9 view
     * when landscape and otherwise to the 9:16 view; the full view keeps its own sizing.
     */
    fun setAspectRatio(ratio: String, isLandscape: Boolean = false) {
        isLandscapeImage = isLandscape
        ((if(isLandscape) backgroundImage169 else backgroundImage916).layoutParams as ConstraintLayout.LayoutParams)
            .dimensionRatio = ratio
    }

    fun setImage(url: String, isLandscape: Boolean = false) {
        imageJob?.cancel()
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            isLandscapeImage = isLandscape
            val cachedFile = withContext(Dispatchers.IO) {
                getOrCreateCachedHtmlFile(url)
            }

            // Without a cached file, no view is loaded.
            if (cachedFile != null) {
                // The three loads run at the same time as children of imageJob, so cancelling it
                // stops all of them.
                launch { setBackgroundImage(backgroundImage, cachedFile, url) }
                launch { setBackgroundImage(backgroundImage169, cachedFile, url) }
                launch { setBackgroundImage(backgroundImage916, cachedFile, url) }
            }
        }.also { imageJob = it }
    }

    /**
     * Landscape always shows the 16:9 view and ignores is916; otherwise is916 picks the 9:16 view
     * over the full view.
     */
    fun show(is916:Boolean = false) {
        if(isLandscapeImage) {
            backgroundImage.visibility = View.GONE
            backgroundImage916.visibility = View.GONE
            backgroundImage169.visibility = View.VISIBLE
        }
        else {
            if (is916) {
                backgroundImage.visibility = View.GONE
                backgroundImage916.visibility = View.VISIBLE
                backgroundImage169.visibility = View.GONE
            } else {
                backgroundImage.visibility = View.VISIBLE
                backgroundImage916.visibility = View.GONE
                backgroundImage169.visibility = View.GONE
            }
        }

    }

    fun showPipMode() {
        // The bitmap is captured before visibilities change. The method ends with the captured
        // view GONE, leaving the same visible WebView that show(false) would choose.
        showCapturedImage()
        if(isLandscapeImage) {
            backgroundImage.visibility = View.GONE
            backgroundImage916.visibility = View.GONE
            backgroundImage169.visibility = View.VISIBLE

        }
        else {
            backgroundImage.visibility = View.VISIBLE
            backgroundImage916.visibility = View.GONE
            backgroundImage169.visibility = View.GONE

        }
        capturedImage.visibility = View.GONE

    }
}
