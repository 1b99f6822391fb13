/*
 * Deserializes the page's JSON straight into OneLinkInfo and emits a GenerateOneLinkUrlCommand.
 * runCatching discards any failure silently, without logging.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.OneLinkInfo
import app.bridge.WebBridgeCommand
import com.google.gson.Gson

internal suspend fun handleGenerateOneLinkUrl(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    runCatching {
        val oneLinkInfo = Gson().fromJson(result, OneLinkInfo::class.java)
        cjsi.eventHandler?.invoke(WebBridgeCommand.GenerateOneLinkUrlCommand(oneLinkInfo))
    }
}
