package kr.co.dralero.valrazo.data.review

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for saveDraftReview
 */
suspend fun FlowCollector<Boolean>.SaveDraftReviewErrorHandler(e: Throwable) {
    e.printStackTrace()
    // Nothing is emitted, so a collector waiting for the first value sees the call fail.
}
