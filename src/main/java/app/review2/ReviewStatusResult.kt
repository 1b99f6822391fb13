/*
 * Models a review-status lookup as either a loaded status or a failure.
 */
package app.review2

sealed class ReviewStatusResult {
    data class Success(val userReviewStatus: UserReviewStatus) : ReviewStatusResult()
    data class Error(val throwable: Throwable) : ReviewStatusResult()
}
