/*
 * Holds one item's id, price and discount rate as integers, plus a capacity text that may be null.
 */
package app.model3

data class GoodsEntity(
    val id: Int,
    val price: Int,
    val discountRate: Int,
    val capacity: String?
)
