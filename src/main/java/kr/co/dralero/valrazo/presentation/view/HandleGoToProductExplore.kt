/*
 * Parses a ProductExploreResult from the page's JSON and picks a category id from it. It then
 * builds an intent through the view's createAlvoTorIntent and starts that activity with the
 * interface's context.
 */
package kr.co.dralero.valrazo.presentation.view

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import org.json.JSONException
import app.home.model.ProductExploreResult

internal suspend fun handleGoToProductExplore(
    view: ValraZoWebView,
    cjsi: ValraZoWebView.CommonJavaScriptInterface,
    result: String,
) {
    try {
        val params = Gson().fromJson<ProductExploreResult>(
            result,
            object : TypeToken<ProductExploreResult>() {}.type,
        )

        val thirdCategoryId = params.thirdCategoryId

        // Falls back to the second category when no positive third category is given
        val id = thirdCategoryId
            .takeIf { it > 0 }
            ?: params.secondCategoryId

        with(view) {
            // createAlvoTorIntent is resolved as the view's member through with(view).
            createAlvoTorIntent.createIntent(cjsi.context, id, null, null, null).run {
                cjsi.context.startActivity(this)
            }
        }
    } catch (e: UnsupportedOperationException) {
        Timber.e(e)
    } catch (e: JSONException) {
        Timber.e(e)
    }
}
