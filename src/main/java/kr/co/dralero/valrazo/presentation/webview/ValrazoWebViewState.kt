package kr.co.dralero.valrazo.presentation.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kr.co.dralero.valrazo.presentation.webview.WebViewCallbacks as ValrazoWebViewState

@Composable
fun rememberValrazoWebViewState(): ValrazoWebViewState =
    remember {
        ValrazoWebViewState()
    }
