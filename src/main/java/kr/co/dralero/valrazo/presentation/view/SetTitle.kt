/*
 * Forwards the title field of a JSON message to the bridge's eventHandler as a SetTitleCommand.
 * Exceptions of the four listed types are logged with Timber, and the message is dropped.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import timber.log.Timber
import org.json.JSONException
import com.google.gson.JsonParseException

internal fun ValraZoWebView.setTitle(result: String, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    try {
        val params = Gson().fromJson(result, JsonObject::class.java)
        // A message without title, or one arriving with no eventHandler set, sends nothing.
        if (params.has("title")) {
            javaScriptInterface.eventHandler?.let { eventHandler ->
                val title = params["title"].asString
                eventHandler.invoke(
                    WebBridgeCommand.SetTitleCommand(
                        title = title,
                    )
                )
            }
        }
    } catch (e: UnsupportedOperationException) {
        Timber.e(e)
    } catch (e: JSONException) {
        Timber.e(e)
    } catch (e: JsonParseException) {
        Timber.e(e)
    } catch (e: IllegalStateException) {
        // Exception types other than these four propagate to the caller.
        Timber.e(e)
    }
}
