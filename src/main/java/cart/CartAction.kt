/*
 * Defines the cart events reported through ExploreEvent. The only case, AddCart, carries one goods
 * item's identity, option index, brand, category, quantity, price and a result string.
 */
package cart

import app.bridge.ExploreEvent

sealed class CartAction: ExploreEvent {
    data class AddCart(
        val goodsId: Int,
        val optionIndex: Int,
        val goodsName: String,
        val imageUrl: String,
        val stampImageUrl: String,
        val brandId: Int,
        val brandName: String,
        val quantity: Int,
        val price: Int,
        val categoryCode: String,
        val thirdCategoryId: Int,
        val thirdCategoryName: String,
        val result: String
    ): CartAction()
}
