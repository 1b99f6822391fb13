/*
 * Declares a sealed set of view intents; FetchReviews carries an encrypted product id.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import app.bridge.ViewIntent

sealed class ProductDetailIntent: ViewIntent {
    data class FetchReviews(val encryptedProductId: String): ProductDetailIntent()
}
