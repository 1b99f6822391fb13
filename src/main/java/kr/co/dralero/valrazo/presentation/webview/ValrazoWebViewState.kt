package kr.co.dralero.valrazo.presentation.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberValrazoWebViewState(): ValrazoWebViewState =
    remember {
        ValrazoWebViewState()
    }
