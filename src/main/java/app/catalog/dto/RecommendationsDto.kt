/*
 * Holds one recommendation item as read from JSON and turns it into RecommendationsEntity. The
 * caller supplies a request id that the JSON does not carry, and the product and goods are
 * converted through their own DTOs.
 */
package app.catalog.dto

import com.google.gson.annotations.SerializedName
import recommendation.RecommendationsEntity

/**
 * Product and goods are both nullable, so an item may carry either one, both or neither.
 */
data class RecommendationsDto(
    @SerializedName("rank") val rank: Int?,
    @SerializedName("type") val type: String,
    @SerializedName("source") val source: String,
    @SerializedName("ad_source") val adSource: String?,
    @SerializedName("ad_purchase_id") val adPurchaseId: Int?,
    @SerializedName("product") val product: RecommendationProductDto?,
    @SerializedName("goods") val goods: RecommendationGoodsDto?,
    @SerializedName("achievement") val achievement: String?,
    @SerializedName("recommendation_reason") val recommendationReason: String?,
    @SerializedName("review") val review: String?,
    @SerializedName("features") val features: List<String>?,
    @SerializedName("score") val score: Double?,
) {
    /**
     * For example, source "ad" with adSource "x" gives source "x", and source "ad" with a null
     * adSource gives "". Source "organic" with adSource "x" gives "", yet adSource "x" is still
     * passed through unchanged. The recommendationReason field maps to reason.
     */
    fun toDomain(requestId: String): RecommendationsEntity =
        RecommendationsEntity(
            requestId = requestId,
            rank = rank,
            type = type,
            // Only ad recommendations pass their ad source on; all others get an empty one
            source = if (source == "ad") adSource ?: "" else "",
            adSource = adSource,
            adPurchaseId = adPurchaseId,
            product = product?.toDomain(),
            goods = goods?.toDomain(),
            achievement = achievement,
            reason = recommendationReason,
            review = review,
            features = features,
            score = score,
        )
}
