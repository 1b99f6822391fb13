/*
 * Applies one shared WebView setup: focus, long-click handling, the two clients and the settings.
 * It then calls onWebViewConfigured so that subclasses can add to or override what was set.
 */
package kr.co.dralero.valrazo.presentation.webview

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import webui.DialogChromeClient

abstract class WebViewConfigurator {
    companion object{
        const val userAgentSuffix = " valrazo"
        /**
         * Always true. The listener therefore consumes every long click, so the web view's own
         * long-press handling does not run.
         */
        fun isLongClickAllowed(view: View): Boolean = true
    }

    abstract fun onWebViewConfigured(webView: WebView)

    fun configureWebView(webView: WebView,customWebChromeClient: DialogChromeClient, customWebViewClient: WebViewClient) {
        with(webView) {
            isFocusable = true
            isFocusableInTouchMode = true
            setOnLongClickListener { isLongClickAllowed(view = it) }

            webChromeClient = customWebChromeClient
            webViewClient = customWebViewClient

            with(settings) {
                setSupportMultipleWindows(true)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                // The suffix is appended, not set, so configuring the same web view twice adds "
                // valrazo" twice.
                userAgentString += userAgentSuffix
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                // Fixes text at 100% so that system font scaling does not resize page text.
                textZoom = 100
            }

            // Called last, after all settings, so values a subclass writes here win.
            onWebViewConfigured(webView = webView)
        }
    }
}
