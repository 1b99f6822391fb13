package app.dto4

import com.google.gson.annotations.SerializedName
import app.deal2.HomeBanner

data class HomeBannerDto(
    @SerializedName("popup_store_banner")
    val popupStoreBanner: PopupStoreBanner?,

    @SerializedName("normal_banner_list")
    val normalBannerList: List<NormalBanner>
) {
    data class PopupStoreBanner(
        @SerializedName("ad_purchase_id")
        val adPurchaseId: Int,

        @SerializedName("event_id")
        val eventId: Int,

        @SerializedName("landing_link")
        val landingLink: String,

        @SerializedName("main_image_url")
        val mainImageUrl: String,

        @SerializedName("home_gnb_image_url")
        val homeGnbImageUrl: String,

        @SerializedName("logo_info")
        val logoInfo: LogoInfo,

        @SerializedName("label_info")
        val labelInfo: LabelInfo,

        @SerializedName("style_info")
        val styleInfo: StyleInfo
    ) {
        data class LabelInfo(
            @SerializedName("left")
            val left: String,

            @SerializedName("middle")
            val middle: String,

            @SerializedName("right")
            val right: String
        ) {
            /**
             * Arguments are passed by position, so left, middle and right must stay in the domain
             * constructor's parameter order.
             */
            fun toDomain(): HomeBanner.PopupStoreBanner.LabelInfo =
                HomeBanner.PopupStoreBanner.LabelInfo(left, middle, right)
        }

        data class LogoInfo(
            @SerializedName("type")
            val type: String,

            @SerializedName("image_url")
            val imageUrl: String
        ) {
            /**
             * Passes type and imageUrl by position, in the domain constructor's order.
             */
            fun toDomain(): HomeBanner.PopupStoreBanner.LogoInfo =
                HomeBanner.PopupStoreBanner.LogoInfo(type, imageUrl)
        }

        data class StyleInfo(
            @SerializedName("theme")
            val theme: String
        ) {
            /**
             * Carries only the theme; unlike the normal banner style, there is no gradient flag
             * here.
             */
            fun toDomain(): HomeBanner.PopupStoreBanner.StyleInfo =
                HomeBanner.PopupStoreBanner.StyleInfo(theme)
        }

        // PopupStore DTO → Domain 변환.
        fun toDomain(): HomeBanner.PopupStoreBanner =
            HomeBanner.PopupStoreBanner(
                adPurchaseId = adPurchaseId,
                eventId = eventId,
                landingLink = landingLink,
                mainImageUrl = mainImageUrl,
                homeGnbImageUrl = homeGnbImageUrl,
                logoInfo = logoInfo.toDomain(),
                labelInfo = labelInfo.toDomain(),
                styleInfo = styleInfo.toDomain()
            )
    }

    /**
     * Copies id, image URL and landing link, then converts the title and style blocks.
     */
    data class NormalBanner(
        @SerializedName("id")
        val id: Int,

        @SerializedName("main_image_url")
        val mainImageUrl: String,

        @SerializedName("landing_link")
        val landingLink: String,

        @SerializedName("title_info")
        val titleInfo: TitleInfo,

        @SerializedName("style_info")
        val styleInfo: StyleInfo
    ) {
        /**
         * subTitle is the only nullable field here and passes through to the domain as null.
         */
        data class TitleInfo(
            @SerializedName("first_title")
            val firstTitle: String,

            @SerializedName("second_title")
            val secondTitle: String,

            @SerializedName("sub_title")
            val subTitle: String?,

            @SerializedName("is_expose_title")
            val isExposeTitle: Boolean
        ) {
            /**
             * All four values are passed by position, so their order must match the domain
             * TitleInfo constructor.
             */
            fun toDomain(): HomeBanner.NormalBanner.TitleInfo =
                HomeBanner.NormalBanner.TitleInfo(firstTitle, secondTitle, subTitle, isExposeTitle)
        }

        /**
         * Example: {"theme":"dark"} leaves useBackgroundGradient null and maps to true; an
         * explicit false stays false.
         */
        data class StyleInfo(
            @SerializedName("theme")
            val theme: String,

            @SerializedName("use_background_gradient")
            val useBackgroundGradient: Boolean?
        ) {
            // 그라데이션 사용 여부가 없으면 기본값 true.
            fun toDomain(): HomeBanner.NormalBanner.StyleInfo =
                HomeBanner.NormalBanner.StyleInfo(theme, useBackgroundGradient ?: true)
        }

        // NormalBanner DTO → Domain 변환.
        fun toDomain(): HomeBanner.NormalBanner =
            HomeBanner.NormalBanner(
                id = id,
                mainImageUrl = mainImageUrl,
                landingLink = landingLink,
                titleInfo = titleInfo.toDomain(),
                styleInfo = styleInfo.toDomain()
            )
    }

    // HomeBannerDto → Domain 변환.
    fun toDomain(): HomeBanner =
        HomeBanner(
            popupStoreBanner = popupStoreBanner?.toDomain(),
            normalBannerEntities = normalBannerList.map { it.toDomain() }
        )
}
