package kr.co.dralero.valrazo.data.review

import app.review2.ReviewImagesResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for getProductReviewImages API
 */
suspend fun FlowCollector<ReviewImagesResult.Success>.GetProductReviewImagesErrorHandler(e: Throwable) {
    // The error result is created but not emitted
    ReviewImagesResult.Error(e)
}
