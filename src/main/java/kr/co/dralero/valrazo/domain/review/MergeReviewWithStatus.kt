/*
 * Joins one review result with the user's review status into a single Review through
 * Review.fromReviewDetail.
 */
package kr.co.dralero.valrazo.domain.review

import app.review2.Result as ReviewResult
import app.review2.ReviewStatusResult
import review.Review

// Merges a single review with the user's review status
object MergeReviewWithStatus {

    suspend operator fun invoke(reviewResult: ReviewResult, statusResult: ReviewStatusResult): Review {
        // Both results must be Success; otherwise the method throws instead of returning a Review.
        if (reviewResult is ReviewResult.Success && statusResult is ReviewStatusResult.Success) {
            val reviewData = reviewResult.review
            val status = statusResult.userReviewStatus
            return Review.fromReviewDetail(reviewData, status)
        } else {
            throw Exception("Response has nullable field")
        }
    }
}
