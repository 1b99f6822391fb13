package purchase

import app.deal4.Purchase

/**
 * Reads the product's buyable answer: it can be bought when the answer lists goods on sale.
 */
object PurchaseChecker {
    fun isPurchased(purchase: Purchase): Boolean = purchase.saleGoodsIndexList.isNotEmpty()
}
