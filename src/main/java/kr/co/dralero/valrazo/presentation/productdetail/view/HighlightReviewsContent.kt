/*
 * Renders the highlighted reviews section of the product detail screen and routes its clicks and
 * impressions to analytics and navigation. Content lays out a thick divider, an optional
 * percentage title and the review list, and hands each list callback to a companion extension on
 * ProductDetailActivity with a fixed ui_name per element. Those extensions read the current
 * product detail from productDetailViewModel when called, log a LogEvent through EventTracker with
 * a bundle, and for clicks then start the matching screen. Impression handlers only log.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import divider.Divider
import app.enums.ViewEnums
import app.productdetail.highlight.HighlightReviewList
import app.productdetail.highlight.HighlightReviewTitle
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.HighlightReviewState
import app.ui.theme.MaterialColors

/**
 * Takes the section's state and the activity; the activity supplies the view model and intent
 * factories the companion handlers use.
 */
class HighlightReviewsContent(
    private val highlight: HighlightReviewState,
    private val activity: ProductDetailActivity
) {
    @Composable
    fun Content() {
        val highlightReviewModifier = Modifier
            .fillMaxWidth()
            .background(MaterialColors.Background)
        // highReviewPercent and these items are read from the state object passed in at
        // construction; a new state needs a new HighlightReviewsContent.
        val items = highlight.reviewList
        Column(
            modifier = highlightReviewModifier
        ) {
            Divider(
                orientation = ViewEnums.Orientation.HORIZONTAL,
                thickness = ViewEnums.Thickness.THICK,
                modifier = Modifier.padding(bottom = 24.dp)
            )
            // The title appears only when highReviewPercent is non-null; otherwise the list
            // follows the divider directly.
            highlight.highReviewPercent?.let { highlightPercent ->
                HighlightReviewTitle(highlightPercent, modifier = Modifier)
            }
            // Every callback forwards the position reported by the list, which becomes the index
            // value in the logged bundles.
            HighlightReviewList(
                reviews = items,
                onClickReview = { position, productReviewId ->
                    activity.onReviewClick(
                        uiName = "highlight_review_section_item",
                        highlight = highlight,
                        adapterPosition = position,
                        productReviewId = productReviewId
                    )
                },
                onImpressionReview = { position, productReviewId ->
                    activity.onReviewImpression(
                        uiName = "highlight_review_section_item",
                        highlight = highlight,
                        adapterPosition = position,
                        productReviewId = productReviewId
                    )
                },
                onClickReviewWrite = { position ->
                    activity.onWriteReviewClick("highlight_review_section_review_write_btn", position)
                },
                onImpressionReviewWrite = { position ->
                    activity.onWriteReviewImpression(
                        uiName = "highlight_review_section_review_write_btn",
                        adapterPosition = position
                    )
                },
                onClickShowAllReview = {
                    activity.onMoreReviewsClick(
                        uiName = "highlight_review_section_review_more_btn"
                    )
                },
                modifier = Modifier.padding(bottom = 24.dp)
            )
        }
    }

    companion object {
        /**
         * Serves the show-all button and opens the full review list of the product currently shown
         * on this screen.
         */
        fun ProductDetailActivity.onMoreReviewsClick(
            uiName: String,
        ) {
            // item_id may be logged as null when the detail has not loaded yet, while the intent
            // below falls back to 0 in that case.
            EventTracker.logEvent(
                this,
                LogEvent.PRODUCT_REVIEW_LIST_VIEW,
                bundleOf(
                    "ui_name" to uiName,
                    "item_id" to productDetailViewModel.productDetail.value?.product?.id)
            )
            startActivity(
                createProductReviewIntent.openShare(
                    this,
                    productDetailViewModel.productDetail.value?.product?.id ?: 0
                )
            )
        }


        fun ProductDetailActivity.onReviewClick(
            uiName: String,
            highlight: HighlightReviewState,
            adapterPosition: Int,
            productReviewId: Int,
        ) {
            // max_index is the list size, not the last index: with three highlighted reviews it is
            // logged as 3.
            EventTracker.logEvent(
                this,
                LogEvent.REVIEW_VIEW,
                bundleOf(
                    "ui_name" to uiName,
                    "item_type" to "review",
                    "item_id" to productReviewId,
                    "index" to adapterPosition,
                    "max_index" to highlight.reviewList.size,
                )
            )
            // The review detail screen is opened with only productReviewId; no product id is
            // passed.
            val intent =
                createReviewDetailIntent.createIntent(
                    this,
                    productReviewId
                )
            startActivity(intent)
        }

        fun ProductDetailActivity.onReviewImpression(
            uiName: String,
            highlight: HighlightReviewState,
            adapterPosition: Int,
            productReviewId: Int,
        ) {
            // Logs the same keys as onReviewClick under REVIEW_IMPRESSION and starts no screen, so
            // an impression and a click for one review share item_id and index.
            EventTracker.logEvent(
                this,
                LogEvent.REVIEW_IMPRESSION,
                bundleOf(
                    "ui_name" to uiName,
                    "item_type" to "review",
                    "item_id" to productReviewId,
                    "index" to adapterPosition,
                    "max_index" to highlight.reviewList.size,
                )
            )
        }

        /**
         * The log uses the product id, but the write screen is opened with the encrypted product
         * id.
         */
        fun ProductDetailActivity.onWriteReviewClick(uiName: String, adapterPosition: Int) {
            EventTracker.logEvent(
                this,
                LogEvent.REVIEW_WRITE_BEGIN,
                bundleOf(
                    "ui_name" to uiName,
                    "item_id" to productDetailViewModel.productDetail.value?.product?.id,
                    "index" to adapterPosition
                )
            )
            // The encrypted id is read from the current detail and handed to the builder as-is, so
            // it is null when no detail has loaded.
            startActivity(
                createReviewWriteIntent.buildIntent(
                    this, productDetailViewModel.productDetail.value?.product?.encryptedProductId
                )
            )
        }

        fun ProductDetailActivity.onWriteReviewImpression(uiName: String, adapterPosition: Int) {
            // Pairs with onWriteReviewClick: the same ui_name, item_id and index keys are logged
            // under REVIEW_WRITE_BEGIN_IMPRESSION, with no screen started.
            EventTracker.logEvent(
                this,
                LogEvent.REVIEW_WRITE_BEGIN_IMPRESSION,
                bundleOf(
                    "ui_name" to uiName,
                    "item_id" to productDetailViewModel.productDetail.value?.product?.id,
                    "index" to adapterPosition
                )
            )
        }
    }
}
