package event

import app.benefit2.BannerInfoEntity
import com.google.gson.annotations.SerializedName

// # 이벤트 배너 overview data Transfer Object
data class BannerInfoDto(
    // # style_info 개체 정보
    @SerializedName("style_info") val styleInfo : StyleInfo,
    // # title 개체 정보
    @SerializedName("title_info") val titleInfo : TitleInfo,
    // # premium_info 개체 정보 (Nullable)
    @SerializedName("premium_banner_info") val premiumInfo : PremiumInfo?,

    @SerializedName("product_type") val productType : String,


    // # 특수물품 체크
    @SerializedName("is_health_functional_included") val isHealthyFunctionalFoods : Boolean,


    // # 이미지 URL
    @SerializedName("product_image_url") val productImageUrl : String,

    @SerializedName("brand_name") val brandName : String,
    @SerializedName("ad_product_name") val adProductName : String,
) {
    /**
     * premiumInfo is the only nullable group: when premium_banner_info is absent, the safe call
     * passes null through instead of converting.
     */
    fun toDomain() : BannerInfoEntity =
        BannerInfoEntity(
            styleInfo= styleInfo.toDomain(), titleInfo= titleInfo.toDomain(), premiumInfo= premiumInfo?.toDomain(),
            productType= productType,
            isHealthyFunctionalFoods= isHealthyFunctionalFoods,
            productImageUrl= productImageUrl,
            brandName= brandName,
            adProductName= adProductName
        )


    data class StyleInfo(
        // # 배너 배경색
        @SerializedName("bg_color") val bgColor : String,
        // # 포인트 컬러
        @SerializedName("accent_color") val accentColor : String,
    ) {
        // The colors are passed by position, so the entity's constructor must take bgColor before
        // accentColor.
        fun toDomain() : BannerInfoEntity.StyleInfo = BannerInfoEntity.StyleInfo(
            bgColor, accentColor
        )
    }

    data class TitleInfo(
        // # 제목 첫 라인
        @SerializedName("first") val first : String,
        // # 제목 둘째 라인
        @SerializedName("second") val second : String,
    ) {
        /**
         * The first and second title lines are passed by position, in that order.
         */
        fun toDomain() : BannerInfoEntity.TitleInfo = BannerInfoEntity.TitleInfo(first, second)
    }
    data class PremiumInfo(
        @SerializedName("emblem_image_url") val emblemImageUrl : String,
    ) {
        fun toDomain() : BannerInfoEntity.PremiumInfo = BannerInfoEntity.PremiumInfo(emblemImageUrl)
    }

}
