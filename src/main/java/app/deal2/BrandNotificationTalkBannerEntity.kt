/*
 * Immutable banner data pairing title text with a received-message id and a purchase id.
 */
package app.deal2

data class BrandNotificationTalkBannerEntity(
    val title: String,
    val subTitle: String,
    val brandAlimTalkReceivedMessageId: Int,
    val adPurchaseId: Int,
)
