/*
 * Emits any throwable as ReviewListResult.Error, not rethrowing it, so the failure reaches the
 * collector.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getScrapReviews API
 */
suspend fun FlowCollector<ReviewListResult>.GetScrapReviewsErrorHandler(e: Throwable) {
    emit(ReviewListResult.Error(e))
}
