/*
 * Builds the Gson-serialized request that carries a user id and ten Boolean push-subscription
 * flags. Callers normally go through fromPushes, which turns a list of enabled push names into the
 * flags. Gson then writes each flag under its snake_case key.
 */
package app.dto5

import com.google.gson.annotations.SerializedName

/**
 * The JSON field names come from the SerializedName keys, not from the property names, so lorleZo
 * is written as valrazo_plus.
 */
data class EventBenefitSubscriptionRequest(
    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("valrazo_event")
    val valrazoEvent: Boolean,

    @SerializedName("shopping")
    val shopping: Boolean,

    @SerializedName("product_recommendation")
    val productRecommendation: Boolean,

    @SerializedName("product_request")
    val productRequest: Boolean,

    @SerializedName("valrazo_plus")
    val lorleZo: Boolean,

    @SerializedName("review")
    val review: Boolean,

    @SerializedName("goods_review")
    val goodsReview: Boolean,

    @SerializedName("comment")
    val comment: Boolean,

    @SerializedName("attendance")
    val attendance: Boolean,

    @SerializedName("weather_check")
    val weatherCheck: Boolean
) {
    companion object {
        /**
         * Each flag is true only when its exact camelCase name appears in pushes. Matching is
         * case-sensitive, so "valrazo_event" would not count. An empty list gives all false.
         * Duplicates and unknown names have no effect.
         */
        fun fromPushes(userId: Int, pushes: List<String>): EventBenefitSubscriptionRequest {
            // Example: pushes of ["shopping", "review", "shopping"] set shopping and review to
            // true and leave the other eight flags false. The flag sent as valrazo_plus is set by
            // the name "lorleZo", not by its JSON key.
            return EventBenefitSubscriptionRequest(
                userId = userId,
                valrazoEvent = pushes.contains("valrazoEvent"),
                shopping = pushes.contains("shopping"),
                productRecommendation = pushes.contains("productRecommendation"),
                productRequest = pushes.contains("productRequest"),
                lorleZo = pushes.contains("lorleZo"),
                review = pushes.contains("review"),
                goodsReview = pushes.contains("goodsReview"),
                comment = pushes.contains("comment"),
                attendance = pushes.contains("attendance"),
                weatherCheck = pushes.contains("weatherCheck")
            )
        }
    }
}
