package cart

import app.bridge.ViewIntent

/**
 * What a page asks of the cart. AddCartIntent carries the item the page's addCart bridge call
 * sends, with the page's raw request (bridgeUrl) last, so the answer can be sent back to it.
 */
sealed class CartIntent : ViewIntent {
    data class AddCartIntent(
        val goodsId: Int,
        val optionIndex: Int,
        val goodsName: String,
        val imageUrl: String,
        val stampImageUrl: String,
        val brandId: Int,
        val brandName: String,
        val quantity: Int,
        val originalPrice: Int,
        val categoryCode: String,
        val thirdCategoryId: Int,
        val thirdCategoryName: String,
        val bridgeUrl: String
    ) : CartIntent()
}
