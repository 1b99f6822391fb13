package event

import app.benefit2.FreeTrialEntity
import com.google.gson.annotations.SerializedName

data class FreeTrialDto(
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("cover_image_url") val coverImageUrl: String,
    @SerializedName("category") val category: CategoryDto,
    @SerializedName("sub_category") val subCategory: SubCategoryDto,
    @SerializedName("end_datetime") val endDateTime: String,
    @SerializedName("status") val status: Int,
    @SerializedName("timer_label") val timerLabel: String,
    @SerializedName("banner_info") val bannerInfo: BannerInfo?,
) {
    fun toDomain() =
        FreeTrialEntity(
            eventId = eventId,
            imageUrl = coverImageUrl,
            category = category.toDomain(),
            subCategory = subCategory.toDomain(),
            endDateTime = endDateTime,
            status = status,
            timerLabel = timerLabel,
            bannerInfo = bannerInfo?.toDomain(),
        )

    data class CategoryDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    ) {
        // Copies id and name one to one into a FreeTrialEntity.Category.
        fun toDomain() = FreeTrialEntity.Category(id = id, name = name)
    }

    data class SubCategoryDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
    ) {
        /**
         * Yields the same FreeTrialEntity.Category type as CategoryDto, so after mapping a
         * category and a sub-category differ only by the entity field that holds them.
         */
        fun toDomain() = FreeTrialEntity.Category(id = id, name = name)
    }

    /**
     * Inside the banner only premiumInfo is nullable; every other key maps to a non-null property.
     */
    data class BannerInfo(
        @SerializedName("style_info") val styleInfo: StyleInfo,
        @SerializedName("title_info") val titleInfo: TitleInfo,
        @SerializedName("premium_banner_info") val premiumInfo: PremiumInfo?,
        @SerializedName("product_type") val productType: String,
        @SerializedName("is_health_functional_included") val isHealthyFunctionalFoods: Boolean,
        @SerializedName("product_image_url") val productImageUrl: String,
        @SerializedName("brand_name") val brandName: String,
        @SerializedName("ad_product_name") val adProductName: String,
    ) {
        fun toDomain() =
            FreeTrialEntity.BannerInfo(
                styleInfo = styleInfo.toDomain(),
                titleInfo = titleInfo.toDomain(),
                premiumInfo = premiumInfo?.toDomain(),
                productType = productType,
                isHealthyFunctionalFoods = isHealthyFunctionalFoods,
                productImageUrl = productImageUrl,
                brandName = brandName,
                adProductName = adProductName,
            )

        /**
         * Colors stay as the strings received, with no parsing or checking here.
         */
        data class StyleInfo(
            @SerializedName("bg_color") val bgColor: String,
            @SerializedName("accent_color") val accentColor: String,
        ) {
            fun toDomain() = FreeTrialEntity.BannerInfo.StyleInfo(bgColor = bgColor, accentColor = accentColor)
        }

        data class TitleInfo(
            @SerializedName("first") val first: String,
            @SerializedName("second") val second: String,
        ) {
            fun toDomain() = FreeTrialEntity.BannerInfo.TitleInfo(first = first, second = second)
        }

        data class PremiumInfo(
            @SerializedName("emblem_image_url") val emblemImageUrl: String,
        ) {
            fun toDomain() = FreeTrialEntity.BannerInfo.PremiumInfo(emblemImageUrl = emblemImageUrl)
        }
    }
}
