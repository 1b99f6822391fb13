/*
 * A suspend block with a CoroutineScope receiver that, when run, logs the current state's URL and
 * loads it into the given web view.
 */
package kr.co.dralero.valrazo.presentation.webview

import kotlinx.coroutines.CoroutineScope
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import timber.log.Timber
import ui.webview.WebViewState

internal class LoadUrlContinuation(private val webViewState: WebViewState?, private val webView: ValraZoWebView):
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        webViewState?.let { state ->
            if (state.urlString.isNotEmpty()) {
                Timber.d("WebView load url : ${state.urlString}")
                webView.loadUrl(state.urlString)
            }
        }
    }
}
