/*
 * Holds the home screen's banner data as immutable values: an optional popup store banner plus a
 * list of normal banners, each with nested title, logo, label or style groups. Both banner kinds
 * implement Brand, which requires a landingLink, so they can share one list.
 */
package app.home.model

/**
 * Only popupStoreBanner can be absent; normalBanners cannot be null but may be empty.
 */
data class HomeBanner(
    val popupStoreBanner: PopupStoreBanner?,
    val normalBanners: List<NormalBanner>,
) {
    data class NormalBanner(
        val id: Int,
        val mainImageUrl: String,
        override val landingLink: String,
        val titleInfo: TitleInfo,
        val styleInfo: StyleInfo,
    ) : Brand {
        /**
         * subTitle may be null while firstTitle and secondTitle are required.
         */
        data class TitleInfo(
            val firstTitle: String,
            val secondTitle: String,
            val subTitle: String?,
            val isExposeTitle: Boolean,
        )

        data class StyleInfo(
            val theme: String,
            val useBackgroundGradient: Boolean,
        )
    }

    data class PopupStoreBanner(
        val adPurchaseId: Int,
        val eventId: Int,
        override val landingLink: String,
        val mainImageUrl: String,
        val homeGnbImageUrl: String,
        val logoInfo: LogoInfo,
        val labelInfo: LabelInfo,
        val styleInfo: StyleInfo,
    ) : Brand {
        data class LogoInfo(
            val type: String,
            val imageUrl: String,
        )

        data class LabelInfo(
            val left: String,
            val middle: String,
            val right: String,
        )

        /**
         * Carries only theme, and is a separate type from NormalBanner.StyleInfo, which also has a
         * gradient flag.
         */
        data class StyleInfo(
            val theme: String,
        )
    }
}
