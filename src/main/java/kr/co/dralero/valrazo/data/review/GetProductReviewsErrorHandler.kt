/*
 * Emits every throwable, of any exception type, wrapped in ReviewListResult.Error, and without
 * logging it.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getProductReviews API
 */
suspend fun FlowCollector<ReviewListResult>.GetProductReviewsErrorHandler(e: Throwable) {
    emit(ReviewListResult.Error(e))
}
