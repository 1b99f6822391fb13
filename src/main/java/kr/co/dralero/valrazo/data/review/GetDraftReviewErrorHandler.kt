/*
 * Recovers from any failure by printing its stack trace, emitting ReviewSubmitState.Empty instead
 * of an error.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewSubmitState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getDraftReview API
 */
suspend fun FlowCollector<ReviewSubmitState>.GetDraftReviewErrorHandler(e: Throwable) {
    e.printStackTrace()
    emit(ReviewSubmitState.Empty)
}
