/*
 * Passes the raw JSON string unparsed inside a GoToIngredientDetail action, leaving parsing to
 * whoever handles that action.
 */
package kr.co.dralero.valrazo.presentation.view

import productdetail.action.ProductDetailAction

internal suspend fun handleGoToIngredientDetail(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    cjsi.eventHandler?.invoke(ProductDetailAction.GoToIngredientDetail(result = result))
}
