package kr.co.dralero.valrazo.presentation.link

import android.webkit.WebView

/**
 * What a web view does with its page once it has loaded; ValraZoWebView calls it from
 * onPageFinished.
 */
interface WebDeepLinkPolicy {
    fun onPageFinished(view: WebView) {}
}

/** The web views' default policy: nothing more happens when a page has loaded. */
class DeepLinkPolicy : WebDeepLinkPolicy
