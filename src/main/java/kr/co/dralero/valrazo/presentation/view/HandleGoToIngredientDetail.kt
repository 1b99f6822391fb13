package kr.co.dralero.valrazo.presentation.view

import productdetail.action.ProductDetailAction

internal suspend fun handleGoToIngredientDetail(cjsi: ValraZoWebView.CommonJavaScriptInterface, result: String) {
    // The raw bridge string becomes ingredientId without any parsing or validation.
    cjsi.commandHandler?.invoke(ProductDetailAction.GoToIngredientDetail(ingredientId = result))
}
