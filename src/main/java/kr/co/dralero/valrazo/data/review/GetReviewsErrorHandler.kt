package kr.co.dralero.valrazo.data.review

import app.review2.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getReviews API
 */
suspend fun FlowCollector<Result>.GetReviewsErrorHandler(e: Throwable) {
    // Any throwable, network or parsing, becomes Result.Error carrying the original exception.
    emit(Result.Error(e))
}
