/*
 * Holds a group purchase's sale start and end times and its affiliate link code as plain strings.
 */
package productdetail.model

data class GroupPurchaseInfo(
    val saleStartDatetime: String,
    val saleEndDatetime: String,
    val affiliateLinkCode: String,
)
