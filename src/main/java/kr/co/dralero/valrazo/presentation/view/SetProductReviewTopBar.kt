/*
 * Reads goods_id_list from a JSON message. It passes those IDs to the bridge's eventHandler as a
 * ProductReview2ViewModel InitGoodsIds intent rather than a WebBridgeCommand.
 */
package kr.co.dralero.valrazo.presentation.view

import com.google.gson.Gson
import com.google.gson.JsonObject
import kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReview2ViewModel

internal fun ValraZoWebView.setProductReviewTopBar(result: String, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    kotlin.runCatching {
        val jsonObject = Gson().fromJson(result, JsonObject::class.java)
        if (jsonObject.has("goods_id_list")) {
            javaScriptInterface.eventHandler?.let { eventHandler ->
                val goodsIdsList =
                    jsonObject.getAsJsonArray("goods_id_list")
                        .map { it.asInt }
                eventHandler.invoke(
                    ProductReview2ViewModel.ProductReviewIntent.InitGoodsIds(goodsIdsList)
                )
            }
        }
        Unit
    }
}
