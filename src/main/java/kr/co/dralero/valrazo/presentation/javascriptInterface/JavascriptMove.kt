/*
 * Turns a JavaScript deep-link request into native navigation on the host activity. openDeepLink
 * parses the JSON on the UI thread, reads deepLink and an optional navigationType, and passes the
 * parsed Uri to navigateToUri, which each implementer defines. A navigationType of "replace"
 * finishes the current activity first, and errors are only logged.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.net.Uri
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import timber.log.Timber
import org.json.JSONException

/**
 * Handles deep link navigation requests from JavaScript
 * Manages navigation between WebView and other app screens
 */
@Deprecated("Use JavascriptMove2 instead")
interface JavascriptMove : ActivityProvider {

    companion object MoveKeys {
        const val DEEP_LINK_KEY = "deepLink"
        const val NAVIGATION_TYPE_KEY = "navigationType"
    }

    /**
     * Called on the UI thread, after finish() when the request asked for replace.
     */
    fun navigateToUri(uri: Uri)

    /**
     * Processes deep link requests from JavaScript
     */
    @JavascriptInterface
    fun openDeepLink(result: String) {
        activity.runOnUiThread {
            if (!activity.isFinishing) {
                try {
                    val json = Gson().fromJson(result, JsonObject::class.java)

                    if (json != null && json.has(MoveKeys.DEEP_LINK_KEY)) {
                        val address = json.get(MoveKeys.DEEP_LINK_KEY).asString
                        // Only the exact string "replace" changes behaviour; "push", the default,
                        // and any other value keep the activity open.
                        val navType = when {
                            json.has(MoveKeys.NAVIGATION_TYPE_KEY) ->
                                json.get(MoveKeys.NAVIGATION_TYPE_KEY).asString

                            else -> "push"
                        }

                        address?.let {
                            if (navType == "replace") {
                                activity.finish()
                            }

                            val uri = Uri.parse(it)
                            navigateToUri(uri)
                        }
                    }
                } catch (ignored: UnsupportedOperationException) {
                    Timber.e(ignored)
                } catch (ignored: JSONException) {
                    Timber.e(ignored)
                } catch (ignored: JsonParseException) {
                    Timber.e(ignored)
                }
            }
        }
    }
}
