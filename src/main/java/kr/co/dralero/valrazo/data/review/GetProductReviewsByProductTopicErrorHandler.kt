/*
 * Emits any throwable wrapped in ReviewListResult.Error, handing the failure to the collector as a
 * value.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewListResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getProductReviewsByProductTopic API
 */
suspend fun FlowCollector<ReviewListResult>.GetProductReviewsByProductTopicErrorHandler(e: Throwable) {
    emit(ReviewListResult.Error(e))
}
