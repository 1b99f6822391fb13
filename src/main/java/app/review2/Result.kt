/*
 * Holds a review-detail outcome as either the caught Throwable or the loaded ReviewDetailEntity.
 */
package app.review2

sealed class Result {
    data class Error(val throwable: Throwable) : Result()

    data class Success(val review: ReviewDetailEntity) : Result()
}
