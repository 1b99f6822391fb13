package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList

import app.accuse.CommentReportActions
import app.accuse.ReportActions
import community.Accuse
import review.Review

internal class ReviewListFragment {
    /**
     * Passes total and items to the lambda unchanged.
     */
    class ReviewsLoadedCallback(
        private val callback:(Int,List<Accuse>) -> Unit

    ): ReportActions.ListResultCallback{
        override fun onItemsLoaded(
            total: Int,
            items: List<Accuse>
        ) {
            callback.invoke(total, items)
        }
    }

    class ReviewRetryCallback(private val fragment: ReviewListFragment): CommentReportActions.ActionCallback{
        override fun onAccuseDone() {
            // Reading the lateinit property throws if it has not been set yet.
            val encryptedProductId = fragment.encryptedProductId
            // Reloads reviews for the same product once the report finishes.
            fragment.reloadReviews(encryptedProductId)
        }
    }

    class ReviewToggleCallback(private val review: Review): CommentReportActions.BooleanCallback{
        override fun onAccuseResult(status: Boolean) {
            review.setLiked(status)
            // The count moves one step toward the new status, after the liked flag is set, so both
            // reflect the same result.
            if(status) review.incrementLikeCount() else review.decrementLikeCount()
        }
    }
}
