/*
 * Copies each of the group purchase entity's three fields into the model unchanged, with no
 * parsing or validation.
 */
package productdetail.model

import app.goods.entity.GroupPurchaseInfoEntity

internal fun GroupPurchaseInfoEntity.toGroupPurchaseInfo(): GroupPurchaseInfo {
    return GroupPurchaseInfo(
        saleStartDatetime = saleStartDatetime,
        saleEndDatetime = saleEndDatetime,
        affiliateLinkCode = affiliateLinkCode,
    )
}
