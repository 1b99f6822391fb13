/*
 * Pairs a SaleGoods entry with its point value.
 */
package app.draridex

import app.shopping.model.SaleGoods

data class DrariDexGoods(
    val goods: SaleGoods,
    val point: Int,
)
