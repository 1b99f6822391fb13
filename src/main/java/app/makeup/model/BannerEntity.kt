/*
 * Holds a view count and two banner image URLs as one immutable value, plus a companion factory.
 */
package app.makeup.model

data class BannerEntity(
    val checkWelvoNixViews: Int,
    val checkRalvoTiaBannerImageUrl: String,
    val lipSearchBannerImageUrl: String,
) {
    companion object {
        /**
         * Returns a new instance filled with the same constant values on every call.
         */
        fun createSample(): BannerEntity {
            return BannerEntity(
                checkWelvoNixViews = 12589,
                checkRalvoTiaBannerImageUrl = "https://dev.img.shop.example/makeup/static/makeuplab-intro.webp",
                lipSearchBannerImageUrl = "https://dev.img.shop.example/makeup/static/similar-product-search-intro.gif",
            )
        }
    }
}
