/*
 * Maps an order-complete JSON message onto OrderComplete. It forwards orderCode, couponUsed and
 * totalPrice in an OrderCompleteCommand to the bridge's eventHandler.
 */
package kr.co.dralero.valrazo.presentation.view

import app.bridge.OrderComplete
import app.bridge.WebBridgeCommand
import com.google.gson.Gson

internal fun ValraZoWebView.onOrderComplete(result: String, javaScriptInterface: ValraZoWebView.CommonJavaScriptInterface) {
    // Any parse or handler exception is swallowed and the result discarded, so bad input sends
    // nothing.
    kotlin.runCatching {
        val orderComplete = Gson().fromJson(result, OrderComplete::class.java)
        javaScriptInterface.eventHandler?.invoke(
            WebBridgeCommand.OrderCompleteCommand(
                orderCode = orderComplete.orderCode,
                couponUsed = orderComplete.couponUsed,
                totalPrice = orderComplete.totalPrice,
            )
        )
    }
}
