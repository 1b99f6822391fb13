/*
 * Holds a price, a discount rate and a capacity, each nullable, plus a hasDiscount flag.
 */
package app.compare.model

data class PriceItem(
    val price: Int?,
    val discountRate: Int?,
    val capacity: String?,
    val hasDiscount: Boolean
)
