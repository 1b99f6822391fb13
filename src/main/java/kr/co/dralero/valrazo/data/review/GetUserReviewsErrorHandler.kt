/*
 * Wraps any throwable in ReviewListResult.Error and emits it instead of logging or rethrowing.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getUserReviews API
 */
suspend fun FlowCollector<ReviewListResult>.GetUserReviewsErrorHandler(e: Throwable) {
    emit(ReviewListResult.Error(e))
}
