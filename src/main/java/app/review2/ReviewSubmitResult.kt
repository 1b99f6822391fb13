/*
 * Models a review submission outcome as success with guide, draft and optional product, a general
 * failure, or a duplication.
 */
package app.review2

import app.product3.ProductVersion1Entity

sealed class ReviewSubmitResult {
    data class Success(val reviewGuide: ReviewGuide, val reviewDraft: ReviewSubmitState, val product: ProductVersion1Entity? = null): ReviewSubmitResult()
    data class Error(val throwable: Throwable): ReviewSubmitResult()
    /**
     * Carries only a message, unlike Error, which holds a throwable.
     */
    data class DuplicationError(val message: String): ReviewSubmitResult()

}
