/*
 * Turns a JSON message carrying callbackId into an OpenDevicePushSettingsCommand for the bridge's
 * eventHandler. Parse and type errors are logged with Timber, and the message is dropped.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

internal fun ValraZoWebView.openDevicePushSettings(result: String, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    try {
        // A null parse result ends the call before has() is reached.
        val params = Gson().fromJson(result, JsonObject::class.java) ?: return
        if (params.has("callbackId")) {
            // With no eventHandler set, the message is ignored.
            javaScriptInterface.eventHandler?.let { eventHandler ->
                val callbackId = params["callbackId"].asString
                eventHandler.invoke(
                    WebBridgeCommand.OpenDevicePushSettingsCommand(
                        callbackId = callbackId,
                    )
                )
            }
        }
    } catch (e: UnsupportedOperationException) {
        Timber.e(e)
    } catch (e: JSONException) {
        Timber.e(e)
    } catch (e: JsonParseException) {
        // Exception types other than the three caught here propagate to the caller.
        Timber.e(e)
    }
}
