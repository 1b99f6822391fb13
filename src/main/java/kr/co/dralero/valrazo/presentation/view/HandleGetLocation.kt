/*
 * Handles the page's location request. Given a callbackId, it tells the event handler to hide the
 * background progress, then emits GetLocationCommand with that id, logging parse failures.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

internal suspend fun handleGetLocation(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    try {
        val jsonObject = Gson().fromJson(result, JsonObject::class.java)
        if (jsonObject?.has("callbackId") == true) {
            // Both events go through the same handler in this order, so the progress hide is
            // dispatched before the location request.
            cjsi.eventHandler?.invoke(WebBridgeCommand.ShowBackgroundProgressCommand(false))
            cjsi.eventHandler?.invoke(WebBridgeCommand.GetLocationCommand(jsonObject["callbackId"].asString))
        }
    } catch (e: UnsupportedOperationException) {
        Timber.e(e)
    } catch (e: JSONException) {
        Timber.e(e)
    } catch (e: JsonParseException) {
        Timber.e(e)
    }
}
