/*
 * Lets page JavaScript copy text to the clipboard: the bridge method posts the work to the UI
 * thread, skips it if the activity is finishing, and copies the string stored under stringValue in
 * the JSON object it was sent.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.JavascriptInterface
import app.extension.copyToClipboard
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

@Deprecated(message = "Use JavascriptCopy2 instead")
interface JavascriptCopy : ActivityProvider {

    @JavascriptInterface
    fun copyToClipboard(result: String) {
        // JavascriptInterface methods are invoked off the UI thread, so the work is posted to it.
        activity.runOnUiThread {
            copyJsonStringValue(result)
        }
    }

    private fun copyJsonStringValue(result: String) {
        if (activity.isFinishing.not()) {
            try {
                val jsonObject = Gson().fromJson(result, JsonObject::class.java)
                if (jsonObject != null && jsonObject.has(STRING_VALUE_KEY)) {
                    // A value that is not a primitive, such as a nested object, makes asString
                    // throw UnsupportedOperationException, which is logged.
                    val value = jsonObject.get(STRING_VALUE_KEY).asString
                    activity.copyToClipboard(value)
                }
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            } catch (e: JsonParseException) {
                Timber.e(e)
            }
        }
    }

    companion object {
        const val STRING_VALUE_KEY = "stringValue"
    }
}
