/*
 * Immutable banner data in which nested records group the colors, the two-part title and the
 * premium emblem alongside the product fields.
 */
package app.benefit2

data class BannerInfoEntity(
    val styleInfo: StyleInfo,
    val titleInfo: TitleInfo,
    val premiumInfo: PremiumInfo?,
    val productType: String,
    val isHealthyFunctionalFoods: Boolean,
    val productImageUrl: String,
    val brandName: String,
    val adProductName: String,
) {
    data class StyleInfo(
        val bgColor: String,
        val accentColor: String,
    )

    data class TitleInfo(
        val first: String,
        val second: String,
    )

    data class PremiumInfo(
        val emblemImageUrl: String,
    )
}
