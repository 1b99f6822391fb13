package kr.co.dralero.valrazo.data.review

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for deleteAllDraftReviewOver14Days
 */
suspend fun FlowCollector<Boolean>.DeleteAllDraftReviewOver14DaysErrorHandler(e: Throwable) {
    e.printStackTrace()
    // Nothing is emitted, so a collector waiting for the first value sees the call fail.
}
