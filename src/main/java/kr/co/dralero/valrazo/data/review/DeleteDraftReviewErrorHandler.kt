package kr.co.dralero.valrazo.data.review

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for deleteDraftReview (by draft id)
 */
suspend fun FlowCollector<Boolean>.DeleteDraftReviewErrorHandler(e: Throwable) {
    e.printStackTrace()
    // Nothing is emitted, so a collector waiting for the first value sees the call fail.
}
