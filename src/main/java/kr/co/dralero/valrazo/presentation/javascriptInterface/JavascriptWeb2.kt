/*
 * Exposes methods that a page in a WebView calls through JavaScript to trigger native actions.
 * Each receives a JSON string: invalidWebviewPage ignores it and sends a cache-clear command to
 * eventHandler, openWebview starts a simple web activity, and openInternalBrowser opens a URL in a
 * Custom Tab. The two navigation methods run inside coroutineScope and use context, both inherited
 * from the parent interfaces. Parse failures are logged with Timber rather than rethrown.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.browser.customtabs.CustomTabsIntent
import app.bridge.WebBridgeCommand
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.common.extension.fromTypedJson
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.ValraZoSimpleWebActivity
import kr.co.dralero.valrazo.presentation.util.unwrapActivity
import timber.log.Timber
import app.home.model.OpenWebResult
import org.json.JSONException
import org.json.JSONObject
import app.navigation.PageIntentFactory.PageType

interface JavascriptWeb2: WebViewHost, JsEventHandlerSource {
    @JavascriptInterface
    fun invalidWebviewPage(result: String) {
        // The argument is unused; if eventHandler is null, nothing happens.
        eventHandler?.invoke(WebBridgeCommand.ClearCacheCommand)
    }

    /**
     * WebView로 오픈
     */
    @JavascriptInterface
    fun openWebview(result: String) {
        // Parsing runs inside the coroutine, so only the three caught exception types are logged;
        // any other exception goes to the scope.
        coroutineScope.launch {
            try {
                val openWebResult = Gson().fromTypedJson<OpenWebResult>(result)
                // A null url or title becomes an empty string, and a mode matching no
                // PageType.value falls back to PageType.PAGE.
                val intent = ValraZoSimpleWebActivity.CreateIntent().createIntent(
                    context,
                    openWebResult.url ?: "",
                    openWebResult.title ?: "",
                    openWebResult.screenName,
                    openWebResult.screenNameParameters?.let { with(EventTracker) { JSONObject(it).toBundle() } },
                    PageType.entries.firstOrNull { it.value == openWebResult.mode }
                        ?: PageType.PAGE
                )

                // "replace" closes the current screen before the new one opens
                if (openWebResult.navigationType == "replace") {
                    context.unwrapActivity().finish()
                }
                context.startActivity(intent)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
            }
        }
    }

    @JavascriptInterface
    fun openInternalBrowser(result: String) {
        // Parsing happens on the calling thread, before the launch; malformed JSON yields null, so
        // the coroutine opens nothing.
        val jsonResult = try {
            Gson().fromJson(result, JsonObject::class.java)
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            null
        }

        coroutineScope.launch {
            try {
                // A missing key opens nothing, and a non-string value throws here and is only
                // logged.
                if(jsonResult?.has(URL_KEY) == true) {
                    val url = jsonResult.get(URL_KEY).asString
                    val tabLauncher = CustomTabsIntent.Builder().build()
                    tabLauncher.launchUrl(context, Uri.parse(url))
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }


    /**
     * WebView Interface Constants
     */
    companion object Constants {
        /**
         * The JSON field that openInternalBrowser reads the target URL from.
         */
        const val URL_KEY: String = "url"
    }
}
