/*
 * Reports any throwable to the collector as ReviewStatusResult.Error; it is neither logged nor
 * rethrown.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewStatusResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getUserReviewStatus API
 */
suspend fun FlowCollector<ReviewStatusResult>.GetUserReviewStatusErrorHandler(e: Throwable) {
    emit(ReviewStatusResult.Error(e))
}
