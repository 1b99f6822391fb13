/*
 * Three-way result of a review call: success with a ReviewCategory, an InvalidReviewEntity kept
 * apart from generic failures, or a Throwable.
 */
package app.review2

sealed class ReviewResult {
    data class Success(private val review: ReviewCategory) : ReviewResult(){
        val reviewValue:ReviewCategory get() = review
    }

    data class InvalidError(private val error: InvalidReviewEntity) : ReviewResult(){
        val errorValue:InvalidReviewEntity get() = error
    }

    data class Error(private val throwable: Throwable) : ReviewResult(){
        val throwableValue:Throwable get() = throwable
    }
}
