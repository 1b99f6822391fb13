/*
 * Takes referralCode from the web page's JSON string and sends a CopyInviteUrlToClipboardCommand
 * with it to the interface's event handler. Input without that key sends nothing, and parse
 * failures are logged.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

internal suspend fun handleCopyInviteUrlToClipboard(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    try {
        val jsonObject = Gson().fromJson(result, JsonObject::class.java)
        // The safe call also covers empty input, for which Gson yields null.
        if (jsonObject?.has("referralCode") == true) {
            val referralCode = jsonObject["referralCode"].asString
            cjsi.eventHandler?.invoke(WebBridgeCommand.CopyInviteUrlToClipboardCommand(referralCode))
        }
    } catch (e: UnsupportedOperationException) {
        Timber.e(e)
    } catch (e: JSONException) {
        Timber.e(e)
    } catch (e: JsonParseException) {
        Timber.e(e)
    }
}
