/*
 * Turns review-pick effects into screen launches or analytics events on the held fragment.
 * Navigation effects start the review detail or product list activity by id. Product effects log
 * the standard PRODUCT_IMPRESSION and PRODUCT_CLICK events, while review effects log the custom
 * "review_impression" and "review_view" names. All four logging cases tag ui_name
 * "review_pick_result_item".
 */
package kr.co.dralero.valrazo.presentation.home.view

import bundle.BundleUtils
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel.ReviewPickEffect
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker

class ReviewPickCollector(private val fragment: HomeFragment) : FlowCollector<ReviewPickEffect> {
    /**
     * Every branch calls requireContext, which throws IllegalStateException if an effect arrives
     * while the fragment is not attached to a context.
     */
    override suspend fun emit(value: ReviewPickEffect) {
        handleReviewPickEvent(value)
    }

    private suspend fun handleReviewPickEvent(effect: ReviewPickEffect) {
        // Product events set item_type "product" with item_id as the product id and add review_id
        // for the review that surfaced it. Review events set item_type "review" with item_id as
        // the review id and send no separate review_id key.
        when (effect) {
            is ReviewPickEffect.GoToUserReview -> fragment.startActivity(
                fragment.createReviewDetailIntent.createIntent(fragment.requireContext(), effect.reviewId)
            )
            is ReviewPickEffect.GoToProductDetail -> fragment.startActivity(
                fragment.createProductDetailIntent.openProductList(fragment.requireContext(), effect.productId)
            )

            is ReviewPickEffect.ReviewProductImpression -> EventTracker.logEvent(
                fragment.requireContext(), EventLogger.LogEvent.PRODUCT_IMPRESSION,
                BundleUtils.bundleOf("ui_name" to "review_pick_result_item", "item_type" to "product",
                    "item_id" to effect.productId, "index" to effect.index, "review_id" to effect.reviewId)
            )
            is ReviewPickEffect.ReviewProductClick -> EventTracker.logEvent(
                fragment.requireContext(), EventLogger.LogEvent.PRODUCT_CLICK,
                BundleUtils.bundleOf("ui_name" to "review_pick_result_item", "item_type" to "product",
                    "item_id" to effect.productId, "index" to effect.index, "review_id" to effect.reviewId)
            )
            is ReviewPickEffect.UserReviewImpression -> EventTracker.logEvent(
                fragment.requireContext(), "review_impression",
                BundleUtils.bundleOf("ui_name" to "review_pick_result_item", "item_type" to "review",
                    "item_id" to effect.reviewId, "index" to effect.index)
            )
            is ReviewPickEffect.UserReviewClick -> EventTracker.logEvent(
                fragment.requireContext(), "review_view",
                BundleUtils.bundleOf("ui_name" to "review_pick_result_item", "item_type" to "review",
                    "item_id" to effect.reviewId, "index" to effect.index)
            )
        }
    }
}
