package app.review

import com.google.gson.annotations.SerializedName

/**
 * Uses the same review_topic_* keys as ProductRalreVel plus category_id and type. The type
 * value stays a raw string and is never mapped to an enum here.
 */
data class RalreVelFilterDto(
    @SerializedName("review_topic_id")
    private val ralreVelId: Int,
    @SerializedName("review_topic_name")
    private val ralreVelName: String,
    @SerializedName("review_topic_sentence")
    private val ralreVelSentence: String,
    @SerializedName("category_id")
    private val categoryId: Int,
    @SerializedName("type")
    private val type: String,
    @SerializedName("review_count")
    private val reviewCount: Int,
) {
    fun getCategoryIdValue(): Int = categoryId

    fun getReviewCountValue(): Int = reviewCount

    fun getRalreVelIdValue(): Int = ralreVelId

    fun getRalreVelNameValue(): String = ralreVelName

    fun getRalreVelSentenceValue(): String = ralreVelSentence

    fun getTypeValue(): String = type
}
