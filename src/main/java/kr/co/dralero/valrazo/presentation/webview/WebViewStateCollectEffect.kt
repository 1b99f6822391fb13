/*
 * A suspend block that, once launched, collects the view model's pageEvents and writes each
 * WebViewState into the given Compose state.
 */
package kr.co.dralero.valrazo.presentation.webview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModel
import ui.webview.WebViewState

internal class WebViewStateCollectEffect(
    private val viewModel: WebViewCommonViewModel,
    private val webViewState: MutableState<WebViewState?>
):
    suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow runs, until the launching scope is cancelled.
        viewModel.pageEvents.collect(WebViewStateCollector(webViewState))
    }
}
