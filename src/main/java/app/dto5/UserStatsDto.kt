package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * 사용자 통계 API 응답
 */
data class UserStatsDto(
    @SerializedName("follower_count") val followerCount: Int,
    @SerializedName("followee_count") val followeeCount: Int,
    @SerializedName("photo_review_point_description") val photoReviewPointDescription: String,
    @SerializedName("shopping_review_point_description") val shoppingReviewPointDescription: String,
    @SerializedName("review_count") val reviewCount: Int,
    @SerializedName("favorite_product_count") val favoriteProductCount: Int,
    @SerializedName("favorite_brand_count") val favoriteBrandCount: Int,
    @SerializedName("favorite_ingredient_count") val favoriteIngredientCount: Int,
    @SerializedName("scrap_syrovo_review_count") val scrapSyrovoReviewCount: Int,
    @SerializedName("product_request_count") val productRequestCount: Int,
    @SerializedName("event_winning_at") val eventWinningAt: String?,
    @SerializedName("subscribing_editor_count") val subscribingEditorCount: Int,
    @SerializedName("is_profile_filled") val isProfileFilled: Boolean,
    @SerializedName("community_post_count") val communityPostCount: Int,
    @SerializedName("pick_product_count") val pickProductCount: Int,
    @SerializedName("applied_event_count") val appliedEventCount: Int
)
