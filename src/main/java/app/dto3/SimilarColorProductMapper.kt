/*
 * Copies sale start, sale end and affiliate link code one-to-one into the domain
 * GroupPurchaseInfo; it is internal, so it is visible only within its module.
 */
package app.dto3

import productdetail.model.GroupPurchaseInfo

internal fun GroupPurchaseInfoDto.toDomainModel(): GroupPurchaseInfo {
    return GroupPurchaseInfo(
        saleStartDatetime = saleStartDatetime,
        saleEndDatetime = saleEndDatetime,
        affiliateLinkCode = affiliateLinkCode
    )
}
