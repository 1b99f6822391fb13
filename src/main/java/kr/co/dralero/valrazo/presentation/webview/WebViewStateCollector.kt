/*
 * FlowCollector that forwards every emitted WebViewState, null included, to
 * ValrazoWebFragment.writeWebViewStateFromCompose together with the held MutableState.
 */
package kr.co.dralero.valrazo.presentation.webview

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ui.webview.WebViewState

internal class WebViewStateCollector(private val state: MutableState<WebViewState?>): FlowCollector<WebViewState?> {
    override suspend fun emit(value: WebViewState?) {
        ValrazoWebFragment.writeWebViewStateFromCompose(state, value)
    }
}
