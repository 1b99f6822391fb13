/*
 * Reads a callbackId from the web page's JSON string and passes a CloseCommand carrying it to the
 * interface's event handler, logging parse failures with Timber.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

internal suspend fun handleCloseCommand(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    try {
        val jsonObject = Gson().fromJson(result, JsonObject::class.java)
        if (jsonObject?.has("callbackId") == true) {
            // A JSON null callbackId makes asString throw UnsupportedOperationException, which is
            // caught and logged below.
            cjsi.eventHandler?.invoke(WebBridgeCommand.CloseCommand(jsonObject["callbackId"].asString))
        }
    } catch (e: UnsupportedOperationException) {
        Timber.e(e)
    } catch (e: JSONException) {
        Timber.e(e)
    } catch (e: JsonParseException) {
        Timber.e(e)
    }
}
