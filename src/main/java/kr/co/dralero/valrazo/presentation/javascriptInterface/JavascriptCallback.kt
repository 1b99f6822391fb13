/*
 * Sends results back to web page callbacks by running JavaScript in a WebView: each call reads a
 * callbackId from the JSON the page sent, then calls success or fail on valrazoCallbacks at that
 * id. The instance methods launch a coroutine in the host's coroutineScope and pass their own
 * webView to the matching companion functions, which build the script. When no callbackId can be
 * read, nothing is evaluated.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.webkit.WebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.launch

interface JavascriptCallback : WebViewHost {

    val webView: WebView

    fun evaluate(script: String) {
        coroutineScope.launch { Companion.evaluate(webView, script) }
    }

    fun success(result: String) {
        coroutineScope.launch { Companion.success(webView, result) }
    }

    fun fail(result: String) {
        coroutineScope.launch { Companion.fail(webView, result) }
    }

    fun successWithParameter(result: String, successParameter: String) {
        coroutineScope.launch { Companion.successWithParameter(webView, result, successParameter) }
    }

    fun successWithParameters(result: String, successParameter: Map<String, String>) {
        coroutineScope.launch { Companion.successWithParameters(webView, result, successParameter) }
    }

    /**
     * Maps the JSON key callbackId, and is null when the key is absent.
     */
    data class Callback(@SerializedName("callbackId") val callbackId: String?)

    companion object {
        fun evaluate(webView: WebView, script: String) {
            // No value callback is passed, so whatever the script returns is discarded.
            webView.evaluateJavascript(script, null)
        }

        fun fail(webView: WebView, result: String) {
            // The id goes through Gson as a quoted, escaped string, so quotes inside it stay part
            // of the index.
            parseCallbackId(result)?.let { callbackId ->
                evaluate(webView, "javascript:valrazoCallbacks[${toJsStringLiteral(callbackId)}].fail()")
            }
        }

        fun success(webView: WebView, result: String) {
            // Passing no argument text makes the script call success().
            successWithParameter(webView, result, "")
        }

        fun successWithParameter(webView: WebView, result: String, successParameter: String) {
            // The parameter is inserted unquoted after trimming, so callers must pass text that is
            // already a valid JavaScript expression.
            val successCall = "success(${successParameter.trim()})"
            parseCallbackId(result)?.let { callbackId ->
                evaluate(webView, "javascript:valrazoCallbacks[${toJsStringLiteral(callbackId)}].${successCall}")
            }
        }

        fun successWithParameters(
            webView: WebView,
            result: String,
            successParameter: Map<String, String>
        ) {
            val parameterObject = JsonObject()
            successParameter.forEach { entry -> parameterObject.addProperty(entry.key, entry.value) }
            // The page gets a JSON string, not an object: a map of a to 1 becomes
            // success("{\"a\":\"1\"}").
            successWithParameter(webView, result, toJsStringLiteral(parameterObject.toString()))
        }

        private fun toJsStringLiteral(value: String): String {
            return Gson().toJson(value)
        }

        fun parseCallbackId(result: String?): String? {
            // Null input, malformed JSON or a non-object value all give null: either Gson throws,
            // or it returns null and reading callbackId throws, and the catch turns both into
            // null.
            return try { Gson().fromJson(result, Callback::class.java).callbackId } catch (e: Exception) { null }
        }
    }
}
