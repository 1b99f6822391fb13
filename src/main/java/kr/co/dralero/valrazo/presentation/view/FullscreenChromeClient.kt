/*
 * Routes WebView chrome events to listeners on the owning ValraZoWebView and shows HTML fullscreen
 * content over the activity. onShowCustomView wraps the page's view in a black, full-size
 * container, attaches it to the activity's decor view, hides the action bar and sets the
 * fullscreen flag. onHideCustomView undoes these steps. customView is the state shared between the
 * two methods: it marks whether a view is on screen. File chooser requests go to the web view's
 * dispatcher as a bridge command, and the page-loaded listener is one-shot.
 */
package kr.co.dralero.valrazo.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.bridge.WebBridgeCommand
import kr.co.dralero.valrazo.presentation.R
import timber.log.Timber
import webui.DialogChromeClient

internal class FullscreenChromeClient(
    private val hostContext: Context,
    private val webView: ValraZoWebView
) : DialogChromeClient(hostContext) {

    /**
     * Null when the context isn't an Activity; both custom-view methods then skip every window
     * change.
     */
    private val activity: Activity?
        get() = hostContext as? Activity

    /**
     * Set by onShowCustomView only after the container is attached and cleared by onHideCustomView
     * when it is removed; it blocks a second show and makes a hide with nothing shown a no-op.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    private var customViewContainer: FrameLayout? = null

    /**
     * When non-null, onHideCustomView restores it to the activity.
     */
    private var requestedOrientation: Int? = null

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        Timber.tag("ConsoleMessage").d(message?.message() + " -- From line "
                + message?.lineNumber() + " of "
                + message?.sourceId())
        return super.onConsoleMessage(message)
    }

    @SuppressLint("IntentReset")
    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        try {
            // Returning false without a dispatcher tells the WebView this client won't answer the
            // callback.
            val dispatch = webView.dispatchViewIntent ?: return false
            dispatch.invoke(
                WebBridgeCommand.ShowFileChooserCommand(
                    filePathCallback,
                    fileChooserParams
                )
            )
        } catch (e: Exception) {
            // A failed dispatch answers the callback with null so the page's file input isn't left
            // waiting; true is still returned because the callback was handled.
            filePathCallback?.onReceiveValue(null)
        }

        return true
    }

    override fun onHideCustomView() {
        // With nothing shown there is nothing to undo, and listeners aren't notified.
        val hiddenView = customView ?: return

        activity?.let { a ->
            (a.window?.decorView as? FrameLayout)?.let { rootLayout ->

                rootLayout.removeView(customViewContainer)
                customViewContainer = null
                customView = null
                // Tells the WebView its view is gone, after the container has been detached.
                customViewCallback?.onCustomViewHidden()

                requestedOrientation?.let {
                    a.requestedOrientation = it
                }

                a.actionBar?.show()

                // Clears the fullscreen flag set in onShowCustomView.
                rootLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }

        // Fires with the hidden view even when the activity or decor view couldn't be reached.
        webView.onScreenModeChangedListener?.invoke(hiddenView, false)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // At 100 the load listener fires once and is cleared, so a later 100 won't call it again
        // unless it is set anew.
        if (newProgress == 100) {
            webView.onPageLoadedProgressListener?.let {
                it.invoke()
                webView.onPageLoadedProgressListener = null
            }
        }

        // Every value, 100 included, still reaches the general progress listener.
        webView.onProgressChangeListener?.invoke(newProgress)
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A second request while one is active is declined through the new view's own callback.
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }

        activity?.let { a ->
            (a.window?.decorView as? FrameLayout)?.let { rootLayout ->
                customViewContainer = FrameLayout(a)
                customViewContainer?.setBackgroundColor(
                    ContextCompat.getColor(hostContext, R.color.black)
                )

                customViewContainer?.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                customViewContainer?.addView(view)

                // Both arguments are the same view, so it sizes itself on its own first layout.
                view.viewTreeObserver.addOnGlobalLayoutListener(
                    FullscreenLayoutListener(
                        viewToFullscreen = view,
                        viewToListen = view,
                        activity = a
                    )
                )

                // The container is added last so it draws above the activity's content.
                rootLayout.addView(customViewContainer)
                customView = view
                customViewCallback = callback

                a.actionBar?.hide()
                rootLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }

            // Fires only if the view was attached above; customView stays null when the decor view
            // isn't a FrameLayout.
            customView?.let { webView.onScreenModeChangedListener?.invoke(it, true) }
        }
    }

    // Resizes the view to the display size once, after its first layout pass.
    class FullscreenLayoutListener(
        private val viewToListen: View,
        private val viewToFullscreen: View,
        private val activity: Activity
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Removed first, because assigning layoutParams below triggers another layout pass
            // that would otherwise call back again.
            viewToListen.viewTreeObserver.removeOnGlobalLayoutListener(this)

            val params = viewToFullscreen.layoutParams
            val display = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(display)
            // Uses the default display's pixel size, e.g. 1080 by 2340, not the parent's bounds.
            params.height = display.heightPixels
            params.width = display.widthPixels
            viewToFullscreen.layoutParams = params
        }

    }
}
