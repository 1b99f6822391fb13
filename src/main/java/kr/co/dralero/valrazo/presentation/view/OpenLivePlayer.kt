/*
 * Deserializes a message into LivePlayerInfo and forwards its campaignKey to the bridge's
 * eventHandler as an OpenLivePlayerCommand.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.LivePlayerInfo
import app.bridge.WebBridgeCommand
import com.google.gson.Gson

internal fun ValraZoWebView.openLivePlayer(result: String, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    // runCatching discards any failure, so malformed input sends no command and logs nothing.
    kotlin.runCatching {
        val livePlayerInfo = Gson().fromJson(result, LivePlayerInfo::class.java)
        javaScriptInterface.eventHandler?.invoke(
            WebBridgeCommand.OpenLivePlayerCommand(
                campaignKey = livePlayerInfo.campaignKey
            )
        )
    }
}
