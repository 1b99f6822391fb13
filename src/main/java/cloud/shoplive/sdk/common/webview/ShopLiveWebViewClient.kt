/*
 * Web view client that watches main-frame load errors and replaces a failed page with the blank
 * page, then reloads the last real url two seconds after the blank page finishes. onPageStarted
 * records each real url and marks loading as unfinished; onPageFinished marks it finished for a
 * real url, or starts the reload timer for a blank one. An error that arrives while loading is
 * unfinished triggers the blank-page swap; an error after a page has finished is only logged. For
 * example, if url A fails while loading, A is kept, the blank page loads, and 2000 ms after it
 * finishes A is loaded again, which repeats every cycle while A keeps failing.
 */
package cloud.shoplive.sdk.common.webview

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal open class ShopLiveWebViewClient :
    WebViewClient() {

    /**
     * Starts as true, so an error before any page has started is only logged.
     */
    private var loadingFinished = true

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        handlingError(view, errorCode)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Errors from sub-resources such as images or scripts are ignored; a null request counts
        // as main frame because the test is != false.
        if (request?.isForMainFrame != false) handlingError(view, error?.errorCode)
    }

    /**
     * Only one pending reload at a time; each blank-page finish cancels the previous timer before
     * scheduling a new one.
     */
    private var loadUrlJob: Job? = null

    /**
     * Last url other than empty and blank, reloaded once the blank page has shown; it stays null
     * until a real page has started or failed.
     */
    private var previousUrl: String? = null

    /**
     *  Webview Error code
     */
    private fun handlingError(view: WebView?, errorCode: Int?) {
        // Known codes map to a log message; unknown codes still go through the blank-page swap
        // below but are not logged.
        val message = when (errorCode) {
            WebViewClient.ERROR_UNKNOWN -> "Generic error"
            WebViewClient.ERROR_HOST_LOOKUP -> "Server or proxy hostname lookup failed"
            WebViewClient.ERROR_AUTHENTICATION -> "User authentication failed on server"
            WebViewClient.ERROR_PROXY_AUTHENTICATION -> "User authentication failed on proxy"
            WebViewClient.ERROR_CONNECT -> "Failed to connect to the server"
            WebViewClient.ERROR_TIMEOUT -> "The server is taking too much time to communicate. Try again later."
            WebViewClient.ERROR_REDIRECT_LOOP -> "Too many redirects"
            WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "Failed to perform SSL handshake"
            WebViewClient.ERROR_BAD_URL -> "Check entered URL.."
            WebViewClient.ERROR_TOO_MANY_REQUESTS -> "Too many requests during this load"
            else -> null
        }

        if (!loadingFinished) {
            // Keeps the failing url, so the reload after the blank page goes back to it rather
            // than to a blank page.
            view?.url?.let { if (it.isNotEmpty() && it != blankUrl) previousUrl = it }
            // Only an attached view is switched to the blank page; a detached one keeps the failed
            // page and no reload is scheduled.
            if (view?.parent != null) {
                view.loadUrl(blankUrl)
            }
        }
        message?.let { Log.e("ShopLivePlayerWebView", "WebView error message : $it") }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (view?.context as? LifecycleOwner)?.lifecycle?.currentState.let { state ->
            if (state == Lifecycle.State.DESTROYED) return
        }
        // An empty url is treated like the blank page, so it also starts the reload timer.
        if (url.isNullOrEmpty() || url == blankUrl) {
            // a blank page finished loading: reload the last real url after a delay
            loadingFinished = false
            loadUrlJob?.cancel()
            // Without a LifecycleOwner context no scope exists and the reload is skipped; with
            // one, the timer is cancelled when that lifecycle ends.
            loadUrlJob = (view?.context as? LifecycleOwner)?.lifecycleScope?.launch {
                delay(2000)
                if (view?.parent != null) {
                    // With no previous url the blank page loads again, so its finish schedules
                    // another 2000 ms wait instead of a real reload.
                    view.loadUrl(previousUrl ?: blankUrl)
                }
            }
        } else {
            // A real page finished, so later errors only log and leave the page alone.
            loadingFinished = true
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Each new load, the blank page included, marks loading as unfinished until onPageFinished
        // reports a real url.
        loadingFinished = false
        url?.let {
            // The blank page never replaces previousUrl, so the reload after a blank swap still
            // targets the real page.
            if (it.isNotEmpty() && it != blankUrl) previousUrl = it
        }
    }
}
