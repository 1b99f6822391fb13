/*
 * An exception whose message comes from its constructor and may be null.
 */
package kr.co.dralero.valrazo.domain.review.model

class UnDeletableReviewException(override val message: String?): Exception()
