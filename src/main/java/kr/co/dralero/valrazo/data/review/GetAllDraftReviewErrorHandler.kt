/*
 * Recovers from any failure by printing its stack trace and emitting an empty draft list.
 */
package kr.co.dralero.valrazo.data.review

import app.review2.ReviewSubmitState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getAllDraftReview API
 */
suspend fun FlowCollector<List<ReviewSubmitState.Submitted>>.GetAllDraftReviewErrorHandler(e: Throwable) {
    e.printStackTrace()
    emit(emptyList())
}
