/*
 * Banner entry that adds a pick title and image to the overridden BannerItem fields.
 */
package lorlezo

data class PlusImageBanner(
    override val adPurchaseIndex: Int,
    override val title: String,
    override val link: String,
    val pickTitle: String,
    val image: String
) : BannerItem()
