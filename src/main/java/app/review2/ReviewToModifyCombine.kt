/*
 * Bundles the guide, the review form and its submit state, so all three travel together when a
 * review is modified.
 */
package app.review2

data class ReviewToModifyCombine(
    private val reviewGuide: ReviewGuide,
    private val review: ReviewForm,
    private val reviewDraft: ReviewSubmitState
) {
    val reviewRef get() = review
    val reviewDraftRef get() = reviewDraft
    val reviewGuideRef get() = reviewGuide
    /**
     * Output labels the type ReviewToModifyCombineResultEntity.
     */
    override fun toString() =
        "ReviewToModifyCombineResultEntity(reviewGuide=${reviewGuide}, review=${review}, " +
                "reviewDraft=${reviewDraft})"

}
