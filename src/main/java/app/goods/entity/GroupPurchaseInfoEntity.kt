/*
 * Holds two sale datetime strings and a link code, all kept as unparsed text.
 */
package app.goods.entity

data class GroupPurchaseInfoEntity(
    val saleStartDatetime: String,
    val saleEndDatetime: String,
    val affiliateLinkCode: String
)
