/*
 * Opens the native product detail screen from a JSON message. It reads productId, builds an intent
 * through view.createProductDetailIntent, and starts that intent with the bridge's context.
 */
package kr.co.dralero.valrazo.presentation.view

import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun ValraZoWebView.goToProductDetail(result: String, view: ValraZoWebView, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    val jsonObject = Gson().fromJson(
        result,
        JsonObject::class.java
    )
    if (jsonObject.has("productId")) {

        // A value that cannot be read as an Int ends the call quietly, so no screen opens.
        val productId =
            runCatching { jsonObject["productId"].asInt }.getOrNull() ?: return

        view.createProductDetailIntent.run {
            val intent = openProductList(
                javaScriptInterface.context,
                productId
            )

            javaScriptInterface.context.startActivity(intent)
        }
    }
}
