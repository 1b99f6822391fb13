/*
 * Describes one rolling banner; only type may be null, all other fields are required.
 */
package app.entity

data class RollingBannerEntity(
    val type: String?,
    val link: String,
    val imageUrl: String,
    val adPurchaseIndex: Int,
    val generalBannerId: Int
)
