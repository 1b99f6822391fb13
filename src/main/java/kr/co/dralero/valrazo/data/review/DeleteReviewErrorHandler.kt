package kr.co.dralero.valrazo.data.review

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for deleteReview
 */
suspend fun FlowCollector<Boolean>.DeleteReviewErrorHandler(e: Throwable) {
    e.printStackTrace()
    // Nothing is emitted, so a collector waiting for the first value sees the call fail.
}
