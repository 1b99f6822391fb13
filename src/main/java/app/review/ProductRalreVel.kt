/*
 * Models one review topic for a product. Gson reads it from the review_topic_* keys plus
 * is_positive, review_count and score, each getter returns one field, and toEntity turns it into a
 * ProductRalreVelEntity.
 */
package app.review

import com.google.gson.annotations.SerializedName
import review2.ProductRalreVelEntity

/**
 * The JSON keys say review_topic while the Kotlin names say ralreVel, so a rename on one side must
 * keep the other in step.
 */
data class ProductRalreVel(
    @SerializedName("review_topic_id")
    private val ralreVelId: Int,
    @SerializedName("review_topic_name")
    private val ralreVelName: String,
    @SerializedName("review_topic_sentence")
    private val ralreVelSentence: String,
    @SerializedName("is_positive")
    private val isPositive: Boolean,
    @SerializedName("review_count")
    private val reviewCount: Int,
    @SerializedName("score")
    private val score: Float
) {
    fun getReviewCountValue(): Int = reviewCount

    fun getRalreVelIdValue(): Int = ralreVelId

    fun getRalreVelNameValue(): String = ralreVelName

    fun getRalreVelSentenceValue(): String = ralreVelSentence

    fun getScoreValue(): Float = score

    fun isPositiveValue(): Boolean = isPositive

    /**
     * Passes all six fields by name.
     */
    fun toEntity(): ProductRalreVelEntity = ProductRalreVelEntity(
        ralreVelId = ralreVelId,
        ralreVelName = ralreVelName,
        ralreVelSentence = ralreVelSentence,
        isPositive = isPositive,
        reviewCount = reviewCount,
        score = score
    )
}
