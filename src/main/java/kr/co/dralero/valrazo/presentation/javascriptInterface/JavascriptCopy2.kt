/*
 * Copies the string stored under stringValue in a JSON object to the clipboard through the
 * supplied context, on the caller's thread.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.content.Context
import app.extension.copyToClipboard
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

interface JavascriptCopy2 {

    val context: Context

    fun copyToClipboard(result: String) {
        try {
            val jsonObject = Gson().fromJson(result, JsonObject::class.java)
            // Input such as {"stringValue":"abc"} copies abc, JSON without the key copies nothing,
            // and unparsable text is logged.
            if (jsonObject != null && jsonObject.has(STRING_VALUE_KEY)) {
                val value = jsonObject.get(STRING_VALUE_KEY).asString
                context.copyToClipboard(value)
            }
        } catch (e: UnsupportedOperationException) {
            Timber.e(e)
        } catch (e: JSONException) {
            Timber.e(e)
        } catch (e: JsonParseException) {
            Timber.e(e)
        }
    }

    companion object {
        const val STRING_VALUE_KEY = "stringValue"
    }
}
