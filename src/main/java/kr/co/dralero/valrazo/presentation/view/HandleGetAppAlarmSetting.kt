/*
 * Emits a GetAppAlarmSettingCommand with the page's callbackId. Unparsable or empty input returns
 * early without logging.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject

internal suspend fun handleGetAppAlarmSetting(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    val jsonObject = runCatching { Gson().fromJson(result, JsonObject::class.java) }.getOrNull() ?: return
    // Rejecting JSON null keeps asString from throwing, because only the parse step is guarded.
    if (jsonObject.has("callbackId") && !jsonObject["callbackId"].isJsonNull) {
        cjsi.eventHandler?.invoke(WebBridgeCommand.GetAppAlarmSettingCommand(jsonObject["callbackId"].asString))
    }
}
