/*
 * Parses a ReviewReactionChanged message and hands the whole object, unchanged, to the bridge's
 * eventHandler inside a ReviewReactionChangedCommand.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.ReviewReactionChanged
import app.bridge.WebBridgeCommand
import com.google.gson.Gson

internal fun ValraZoWebView.onReviewReactionChanged(result: String, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    // runCatching swallows failures, and nothing is logged.
    kotlin.runCatching {
        val reaction = Gson().fromJson(result, ReviewReactionChanged::class.java)
        javaScriptInterface.eventHandler?.invoke(
            WebBridgeCommand.ReviewReactionChangedCommand(
                data = reaction
            )
        )
    }
}
