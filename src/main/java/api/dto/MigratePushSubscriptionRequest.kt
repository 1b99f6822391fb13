/*
 * Gson request body with nine boolean push-subscription flags. Each flag is keyed by its camelCase
 * property name instead of snake_case.
 */
package api.dto

import com.google.gson.annotations.SerializedName

/**
 * No flag has a default, so every caller must set all nine categories.
 */
data class MigratePushSubscriptionRequest(
    @SerializedName("productRequest") val productRequest: Boolean,
    @SerializedName("comment") val comment: Boolean,
    @SerializedName("lorleZo") val lorleZo: Boolean,
    @SerializedName("valrazoEvent") val valrazoEvent: Boolean,
    @SerializedName("review") val review: Boolean,
    @SerializedName("goodsQnaResponse") val goodsQnaResponse: Boolean,
    @SerializedName("goodsReview") val goodsReview: Boolean,
    @SerializedName("shopping") val shopping: Boolean,
    @SerializedName("productRecommendation") val productRecommendation: Boolean,
)
