package app.dto3

import purchase.GroupPurchaseInfo

/**
 * Copies the three text fields as they are, without parsing them.
 */
internal fun GroupPurchaseInfoDto.toDomainModel(): GroupPurchaseInfo {
    return GroupPurchaseInfo(
        saleStartDatetimeText = saleStartDatetimeText,
        saleEndDatetimeText = saleEndDatetimeText,
        affiliateLinkCodeText = affiliateLinkCodeText
    )
}
