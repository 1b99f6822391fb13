/*
 * Web view with the settings the SDK's pages need and a destroyed flag that makes later loads and
 * script calls do nothing. It tags the user agent, enables JavaScript, DOM storage, file access,
 * pop-up windows and autoplay, and installs ShopLiveWebViewClient so failed loads are retried.
 * When the context is a LifecycleOwner, ON_DESTROY loads the blank page if the view is attached
 * and then destroys it; with any other context, the owner has to call destroy itself.
 */
package cloud.shoplive.sdk.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

@SuppressLint("SetJavaScriptEnabled")
internal open class ShopLiveBaseWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attributeSet, defStyleAttr) {

    /**
     * Set only by destroy; checked by evaluateJavascript, loadUrl and destroy itself, so a call
     * that comes late, such as a retry scheduled by the client, becomes a no-op.
     */
    var isDestroyed = false
        private set

    /**
     * Kept so the ON_DESTROY handler can remove itself, and cleared so that handler's work runs
     * once.
     */
    private var lifecycleObserver: LifecycleObserver? = null

    init {
        // Appends the SDK tag to the platform's default agent, so pages see both.
        val customUserAgent = settings.userAgentString + " shoplive/1.8.4"
        settings.apply {
            userAgentString = customUserAgent
            javaScriptEnabled = true
            defaultTextEncodingName = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
            // Multiple-window support together with JavaScript opening windows lets page calls
            // such as window.open reach the chrome client.
            setSupportMultipleWindows(true)
            // A fixed 100 percent text zoom stops the system font size setting from rescaling page
            // text.
            textZoom = 100
        }

        // Installs the client that swaps a failed page for the blank page and reloads the last
        // real url.
        webViewClient = ShopLiveWebViewClient()


        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Nulling the field before the work means a second ON_DESTROY finds null and does
                // nothing.
                lifecycleObserver?.let {
                    lifecycleObserver = null
                    (context as? LifecycleOwner)?.lifecycle?.removeObserver(it)
                    if (parent != null) {
                        // The blank page is loaded only while the view is still in a hierarchy.
                        loadUrl(blankUrl)
                    }
                    destroy()
                }
            }
        }
        (context as? LifecycleOwner)?.lifecycle?.addObserver(observer)
        // Stored even when the context is no LifecycleOwner and nothing was registered.
        lifecycleObserver = observer

    }

    override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
        try {
            // Scripts sent to a destroyed view are dropped, and any exception from the platform
            // call is swallowed.
            if (isDestroyed) {
                return
            }
            super.evaluateJavascript(script, resultCallback)
        } catch (e: Exception) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on each attach, so the page background stays transparent and the views behind show
        // through.
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun destroy() {
        try {
            if (isDestroyed) {
                return
            }
            // Set before the teardown steps, so an exception part way through still leaves the
            // view marked destroyed.
            isDestroyed = true
            stopLoading()
            removeAllViews()
            // Plain clients replace the SDK client and any chrome client, so their callbacks, such
            // as the delayed reload, are no longer invoked after teardown.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
            super.destroy()
        } catch (e: Exception) {}
    }

    /**
     * After destroy, url loads are ignored instead of reaching the platform.
     */
    override fun loadUrl(url: String) {
        if (isDestroyed) {
            return
        }
        super.loadUrl(url)
    }
}
