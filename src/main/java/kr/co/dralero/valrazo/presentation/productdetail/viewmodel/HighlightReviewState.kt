/*
 * Pairs an optional highlight-review percentage with its review list.
 */
package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import productdetail.model.HighlightReview

data class HighlightReviewState(
    val highReviewPercent: Int?,
    val reviewList: List<HighlightReview>
)
