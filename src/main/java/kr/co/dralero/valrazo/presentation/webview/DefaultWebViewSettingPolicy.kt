package kr.co.dralero.valrazo.presentation.webview

import android.webkit.WebView

/** The web views' settings as WebViewConfigurator makes them, with nothing added afterwards. */
class DefaultWebViewSettingPolicy : WebViewConfigurator() {
    override fun onWebViewConfigured(webView: WebView) = Unit
}
