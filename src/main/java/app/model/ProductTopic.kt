/*
 * Describes one review topic read by Gson, where isPositive may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ProductTopic(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("sentence") val sentence: String,
    @SerializedName("is_positive") val isPositive: Boolean?,
    @SerializedName("review_count") val reviewCount: Int,
) {
    companion object {
        const val MAX_REVIEW_COUNT: Int = 9999
    }

    /**
     * Caps reviewCount at MAX_REVIEW_COUNT, so 12000 reads as 9999 and 42 stays 42. Negative
     * values pass through unchanged.
     */
    val clampedReviewCount: Int get() = if (reviewCount > MAX_REVIEW_COUNT) MAX_REVIEW_COUNT else reviewCount
}
