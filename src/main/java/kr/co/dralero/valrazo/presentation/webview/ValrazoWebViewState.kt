package kr.co.dralero.valrazo.presentation.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.co.dralero.valrazo.presentation.webview.WebViewCallbacks as ValrazoWebViewState

@Composable
fun rememberValrazoWebViewState(): ValrazoWebViewState =
    remember {
        ValrazoWebViewState()
    }

/** Runs a script that the screen's view model sends in the web page (onTextChange evaluates it). */
fun ValrazoWebViewState.handle(script: String) {
    onTextChange?.invoke(script)
}
