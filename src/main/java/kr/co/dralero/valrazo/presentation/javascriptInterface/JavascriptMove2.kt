/*
 * Lets a WebView page open native screens by calling these methods through the JavaScript bridge:
 * the ingredient dictionary, ingredient search results, the point list, or an internal deep link.
 * Each method receives a string from the page and does its work inside a coroutine launched on
 * coroutineScope, starting activities from context. The two methods that parse JSON catch and log
 * parse errors instead of passing them back to the page. Implementers must supply linkNavigator,
 * which openDeepLink uses to resolve URIs.
 */
package kr.co.dralero.valrazo.presentation.javascriptInterface

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.mypage.mypage.PointListActivity
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity
import kr.co.dralero.valrazo.presentation.search.view.IngredientDictionaryActivity
import kr.co.dralero.valrazo.presentation.util.unwrapActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import timber.log.Timber
import org.json.JSONException

interface JavascriptMove2 : WebViewHost {
    val linkNavigator: InternalLinkManager

    @JavascriptInterface
    fun goToIngredientDictionary(result: String) {
        // The string from the page is only logged and has no effect on where navigation goes.
        coroutineScope.launch {
            Timber.i(result)
            val intent = IngredientDictionaryActivity.IntentBuilder().createIntent(context)
            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun goToIngredientSearch(result: String) {
        coroutineScope.launch {
            Timber.i(result)
            try {
                // Gson returns null for empty input, and in that case the coroutine ends without
                // opening any screen.
                val value: IngredientSearch =
                    Gson().fromJson<IngredientSearch>(result, object : TypeToken<IngredientSearch>() {}.type)
                        ?: return@launch

                // A missing category_code is passed on as an empty string rather than null.
                val intent = IngredientSearchResultActivity.IntentFactory().byIngredient(
                    context,
                    value.ingredientId,
                    value.categoryCode ?: ""
                )
                context.startActivity(intent)
            } catch (e: JsonParseException) {
                Timber.e(e)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }


    @JavascriptInterface
    fun goToMyPoint(result: String) {
        coroutineScope.launch {
            Timber.i(result)
            val intent = Intent(context, PointListActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * @param result: { deepLink: URI, navigationType: NavigationType }
     */
    @JavascriptInterface
    fun openDeepLink(result: String) {
        coroutineScope.launch {
            try {
                // The message is parsed as a generic JsonObject so that each key can be checked
                // for presence on its own.
                val linkMessage = Gson().fromJson(result, JsonObject::class.java) ?: return@launch

                // A message without deepLink does nothing.
                if (linkMessage.has(KEYS.DEEP_LINK_KEY)) {
                    // asString throws UnsupportedOperationException for an object, array or null
                    // value, and the catch below logs it.
                    val deepLink = linkMessage.get(KEYS.DEEP_LINK_KEY).asString
                    // navigationType 이 없으면 push 가 기본값임
                    val navigationType =
                        if (linkMessage.has(KEYS.NAVIGATION_TYPE_KEY)) linkMessage.get(KEYS.NAVIGATION_TYPE_KEY).asString
                        else "push"
                    deepLink?.let {
                        // replace 이면 현재 액티비티를 종료한 뒤 이동
                        if (navigationType == "replace") {
                            // With {"navigationType":"replace"} the current activity finishes
                            // before the link opens. Any other value, including the default
                            // "push", keeps it on the back stack.
                            context.unwrapActivity().finish()
                        }
                        linkNavigator.openInternalLink(context, Uri.parse(deepLink))
                    }
                }
            } catch (e: JsonParseException) {
                Timber.e(e)
            } catch (e: UnsupportedOperationException) {
                Timber.e(e)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Key names that openDeepLink reads from the page's message.
     */
    companion object KEYS {
        const val DEEP_LINK_KEY = "deepLink"
        const val NAVIGATION_TYPE_KEY = "navigationType"
    }

    /**
     * Payload for goToIngredientSearch. The page sends snake_case names, which SerializedName maps
     * to these properties.
     */
    data class IngredientSearch(
        @SerializedName("ingredient_id")
        val ingredientId: Int,

        @SerializedName("category_code")
        val categoryCode: String?
    )
}
