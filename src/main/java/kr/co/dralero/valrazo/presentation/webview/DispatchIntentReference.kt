/*
 * Adapts the view model to a plain (ViewIntent) -> Unit function, so each invoke passes the intent
 * unchanged to dispatchIntent.
 */
package kr.co.dralero.valrazo.presentation.webview

import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.webview.viewmodel.WebViewCommonViewModel

internal class DispatchIntentReference(private val viewModel: WebViewCommonViewModel):
    (ViewIntent) -> Unit {
    override fun invoke(intent: ViewIntent) {
        viewModel.dispatchIntent(intent)
    }
}
