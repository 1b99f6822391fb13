package lorlezo

/**
 * A LorleZo banner as LorleZoBannerResponse.toBanner makes it: an image or a video banner, each
 * with its ad index, title and link.
 */
sealed class BannerItem {
    abstract val adPurchaseIndex: Int
    abstract val title: String
    abstract val link: String
}
