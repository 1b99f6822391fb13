/*
 * Holds banner data as immutable value types: an optional popup-store banner and a list of normal
 * banners, each built from nested logo, label, title and style records. Each type overrides
 * toString. The outer records print a label ending in "Entity" instead of their class name.
 * Equals, hashCode and copy are still generated from the constructor properties.
 */
package app.deal2

data class HomeBanner(
    val popupStoreBanner: PopupStoreBanner?,
    val normalBannerEntities: List<NormalBanner>,
) {
    /**
     * Uses the labels "HomeBannerEntity" and "popupStoreBannerEntity", which do not match the
     * class or property names. Log searches must use these printed labels.
     */
    override fun toString(): String =
        "HomeBannerEntity(popupStoreBannerEntity=" +
                popupStoreBanner +
                ", normalBannerEntities=" +
                normalBannerEntities +
                ")"

    data class PopupStoreBanner(
        val adPurchaseId: Int,
        val eventId: Int,
        val landingLink: String,
        val mainImageUrl: String,
        val homeGnbImageUrl: String,
        val logoInfo: LogoInfo,
        val labelInfo: LabelInfo,
        val styleInfo: StyleInfo,
    ) {
        override fun toString(): String =
            "PopupStoreBannerEntity(adPurchaseId=" +
                    adPurchaseId +
                    ", eventId=" +
                    eventId +
                    ", landingLink=" +
                    landingLink +
                    ", mainImageUrl=" +
                    mainImageUrl +
                    ", homeGnbImageUrl=" +
                    homeGnbImageUrl +
                    ", logoInfo=" +
                    logoInfo +
                    ", labelInfo=" +
                    labelInfo +
                    ", styleInfo=" +
                    styleInfo +
                    ")"

        data class LabelInfo(
            val left: String,
            val middle: String,
            val right: String,
        ) {
            override fun toString(): String = "LabelInfo(left=" + left + ", middle=" + middle + ", right=" + right + ")"
        }

        data class LogoInfo(
            val type: String,
            val imageUrl: String,
        ) {
            override fun toString(): String = "LogoInfo(type=" + type + ", imageUrl=" + imageUrl + ")"
        }

        data class StyleInfo(
            val theme: String,
        ) {
            /**
             * Prints the label StyleInfo, the same one StyleInfo uses, so the two styles
             * cannot be told apart by name in logs.
             */
            override fun toString(): String = "StyleInfo(theme=" + theme + ")"
        }
    }

    /**
     * Prints as "NormalBannerEntity(...)" rather than by its class name.
     */
    data class NormalBanner(
        val id: Int,
        val mainImageUrl: String,
        val landingLink: String,
        val titleInfo: TitleInfo,
        val styleInfo: StyleInfo,
    ) {
        override fun toString(): String =
            "NormalBannerEntity(id=" +
                    id +
                    ", mainImageUrl=" +
                    mainImageUrl +
                    ", landingLink=" +
                    landingLink +
                    ", titleInfo=" +
                    titleInfo +
                    ", styleInfo=" +
                    styleInfo +
                    ")"

        /**
         * Differs from PopupStoreBanner.StyleInfo by adding useBackgroundGradient, so the two
         * types are not interchangeable.
         */
        data class StyleInfo(
            val theme: String,
            val useBackgroundGradient: Boolean,
        ) {
            override fun toString(): String =
                "StyleInfo(theme=" +
                        theme +
                        ", useBackgroundGradient=" +
                        useBackgroundGradient +
                        ")"
        }

        data class TitleInfo(
            val firstTitle: String,
            val secondTitle: String,
            val subTitle: String?,
            val isExposeTitle: Boolean,
        ) {
            override fun toString(): String =
                "TitleInfo(firstTitle=" +
                        firstTitle +
                        ", secondTitle=" +
                        secondTitle +
                        ", subTitle=" +
                        subTitle +
                        ", isExposeTitle=" +
                        isExposeTitle +
                        ")"
        }
    }
}
