/*
 * Converts any throwable into ReviewStatsResult.Error emitted to the collector, without logging or
 * rethrowing it.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewStatsResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getReviewStats API
 */
suspend fun FlowCollector<ReviewStatsResult>.GetReviewStatsErrorHandler(e: Throwable) {
    emit(ReviewStatsResult.Error(e))
}
