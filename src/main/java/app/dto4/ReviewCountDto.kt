/*
 * Holds a review count parsed from JSON and wraps that count in a ReviewRequest.
 */
package app.dto4

import app.review2.ReviewRequest
import com.google.gson.annotations.SerializedName

data class ReviewCountDto(
    @SerializedName("review")
    val review: Int,
) {
    fun toReviewRequest() = ReviewRequest(review)
}
