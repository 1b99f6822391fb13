/*
 * Binds a list of review ids to rows that show a cached review, its horizontal image strip and
 * many click targets, each forwarding to an optional action listener with the row position. Each
 * row reads its per-review ViewStatus from statusStore, which keeps the expansion flag, whether a
 * view-more toggle is needed, and the image strip's saved scroll state across rebinds.
 * onCreateViewHolder builds one nested image adapter per row, and onBindViewHolder binds the
 * review and then sets that adapter's selectedPosition. Image clicks come back through onClick and
 * reach the listener as inner-item impressions.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accuse.ContentInsetDecoration
import app.databinding.ScrapReviewBinding
import app.db.entity.UserEntity
import app.review2.toImageUrlWithoutId
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.util.ReviewFormatUtils
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

class ScrapReviewRecyclerAdapter(
    val context: Context,
    private val reviewIds: ArrayList<Int>,
    private val user: UserEntity,
    private val listener: ScrapReviewActionListener? = null,
    private val onImpression: (Int) -> Unit = {}
) : ExpandableAdapter<RecyclerView.ViewHolder>(), ReviewImageAdapter.OnReviewImageClickListener {

    override fun getItemCount(): Int = reviewIds.size

    // Returns 0 instead of throwing when position is outside the id list, for example -1 or a
    // value equal to the list size.
    fun getReviewIdAt(position: Int): Int = reviewIds.getOrNull(position) ?: 0

    // Saves the image strip's layout manager state into the row's ViewStatus each time scrolling
    // settles to idle, so a later bind of the same review can restore the strip's offset.
    private inner class ScrollStateSaver(
        val viewStatus: ViewStatus,
        private val layoutManager: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                viewStatus.reviewImageState = layoutManager.onSaveInstanceState()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ScrapReviewViewHolder -> {
                // Only ScrapReviewViewHolder rows are bound, which is the only type
                // onCreateViewHolder returns.
                holder.bind(reviewIds[position], position, listener)
                val adapter = holder.binding.contentLayout.reviewContentImageRecyclerView.adapter
                if (adapter is ReviewImageAdapter) {
                    adapter.selectedPosition = position
                }
            }
        }
    }

    // A null position is dropped; otherwise the outer position and the image index go to
    // onInnerItemImpression.
    override fun onClick(adapter: ReviewImageAdapter, position: Int?, index: Int) {
        position?.let { listener?.onInnerItemImpression(this, it, index) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ScrapReviewBinding.inflateView(LayoutInflater.from(parent.context), parent, false)
        binding.contentLayout.reviewContentImageRecyclerView.apply {
            // Insets are given in dp and converted to pixels: 56 on the left and 16 on the right
            // of the strip, with 12 passed as the image inset.
            val rvInset = Rect(
                parent.context.dpToPixelInt(56), 0,
                parent.context.dpToPixelInt(16), 0
            )
            val imgInset = parent.context.dpToPixelInt(12)
            addItemDecoration(ContentInsetDecoration(rvInset, imgInset))
            // The image adapter starts with an empty list and this adapter as its click listener,
            // and it is kept for the holder's lifetime across rebinds.
            adapter = ReviewImageAdapter(parent.context, ArrayList(), this@ScrapReviewRecyclerAdapter)
        }
        return ScrapReviewViewHolder(binding)
    }

    inner class ScrapReviewViewHolder(val binding: ScrapReviewBinding) : ReviewTextViewHolder(binding.root) {

        fun bind(
            reviewId: Int,
            position: Int,
            listener: ScrapReviewActionListener? = null
        ) {
            // If the cache has no review for this id, bind stops here and none of the bindings or
            // listeners below are set for this bind.
            val viewStatus = statusStore[reviewId]
            val review = ReviewCache.getReviewById(reviewId) ?: return

            binding.review = review
            binding.items = review.images.map { toImageUrlWithoutId(it) }
            binding.contentText = ReviewFormatUtils.formatReviewCount(itemView.context, review.userReviewCount)
            binding.showDivider = review.isReportableBy(user.userId)
            binding.showRating = review.isFollowed
            binding.showWriter = review.isScrapped
            binding.showReply = review.isAdvertising
            binding.showLikes = review.isLiked
            binding.maxLines = review.likeCount
            binding.showImages = viewStatus.expanded
            binding.setBadge(user)
            // Applies the binding values at once rather than on the next frame, so the text views
            // hold the new content before the ellipsis checks below measure them.
            binding.executePendingBindings()

            // Each pair carries null text, so checkNeedsViewMore hands Review.hasTextChanged empty
            // strings for both texts, together with each view's ellipsis state.
            val textViews = arrayListOf<Pair<TextView, CharSequence?>>(
                Pair(binding.contentLayout.reviewContentTextGood.reviewTextTextView, null),
                Pair(binding.contentLayout.reviewContentTextBad.reviewTextTextView, null),
                Pair(binding.contentLayout.reviewContentTextAddition.reviewTextTextView, null)
            )
            // Check manually whether the texts need a view more toggle
            checkNeedsViewMore(textViews, review.isAdvertising) { needsViewMore ->
                onExpandedChanged(viewStatus, binding, needsViewMore)
            }

            binding.contentLayout.reviewContentImageRecyclerView.apply {
                // The cast requires the strip to use a LinearLayoutManager; saved state is
                // restored only when the ViewStatus holds one.
                val layoutManager = layoutManager as LinearLayoutManager
                viewStatus.reviewImageState?.run {
                    layoutManager.onRestoreInstanceState(this)
                }
                // Holders are recycled, so listeners are cleared first; otherwise a saver from an
                // earlier bind would keep writing scroll state into another review's ViewStatus.
                clearOnScrollListeners()
                addOnScrollListener(ScrollStateSaver(viewStatus, layoutManager))
            }

            with(binding.writerView.root) {
                // Click lambdas are replaced on every bind, so each reports the position captured
                // by the current bind.
                setOnClickListener { listener?.onRowClick(this@ScrapReviewRecyclerAdapter, position) }
            }
            with(binding.writerView.writerFollowButton) {
                setOnClickListener { listener?.onRowActionClick(this@ScrapReviewRecyclerAdapter, itemView, position) }
            }

            with(binding.productAView.root) {
                setImpressionListener {
                    // onImpression receives the review's productIndex rather than the row
                    // position.
                    onImpression(review.productIndex)
                }
                setOnClickListener { listener?.onFooterClick(this@ScrapReviewRecyclerAdapter, position) }
            }

            with(binding.productBView) {
                menuImage.setOnClickListener { listener?.onThumbnailClick(this@ScrapReviewRecyclerAdapter, position) }
                reviewRating.reviewRatingAccuse.setOnClickListener { listener?.onExpandClick(this@ScrapReviewRecyclerAdapter, position) }
                scrapImage.setOnClickListener { listener?.onReportClick(this@ScrapReviewRecyclerAdapter, itemView, position) }
            }

            with(binding.contentLayout) {
                reviewContentBody.setOnClickListener {
                    // The listener hears every click, with the inverse of the current expansion
                    // flag; the row itself changes only when a toggle is needed and it is
                    // collapsed, so a click here never collapses it. Example: needsViewMore true,
                    // expanded false gives expanded true, showImages true and binding.expanded
                    // false.
                    listener?.onCheckedChange(this@ScrapReviewRecyclerAdapter, position, !viewStatus.expanded)
                    if (viewStatus.needsViewMore && !viewStatus.expanded) {
                        viewStatus.expanded = !viewStatus.expanded
                        binding.showImages = viewStatus.expanded
                        binding.expanded = !viewStatus.expanded
                        binding.showReply = review.isAdvertising
                    }
                }
                layoutReviewLabels.checkLayout.setOnClickListener { listener?.onEditClick(this@ScrapReviewRecyclerAdapter, position) }
                reviewGgomView.root.setOnClickListener { listener?.onProfileClick(this@ScrapReviewRecyclerAdapter, position) }
                reviewActions.reviewActionsLike.setOnClickListener { listener?.onMenuClick(this@ScrapReviewRecyclerAdapter, itemView, position) }
                reviewActions.reviewActionsComment.setOnClickListener { listener?.onDetailClick(this@ScrapReviewRecyclerAdapter, position) }
            }
        }

        /**
         * needsViewMore is recorded only while collapsed, so an expanded row keeps its stored
         * flag; binding.expanded is true only when the toggle is needed and the row is collapsed,
         * e.g. needsViewMore true gives true when collapsed and false when expanded.
         */
        private fun onExpandedChanged(viewStatus: ViewStatus, binding: ScrapReviewBinding, needsViewMore: Boolean) {
            if (!viewStatus.expanded) {
                viewStatus.needsViewMore = needsViewMore
            }
            binding.expanded = needsViewMore && !viewStatus.expanded
        }

    }

    // Callbacks for the row's click targets and image impressions; each gets this adapter and the
    // row position, and the report, menu and row-action callbacks also get the row view.
    interface ScrapReviewActionListener {
        fun onCheckedChange(adapter: ScrapReviewRecyclerAdapter, position: Int, checked: Boolean)
        fun onEditClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onReportClick(adapter: ScrapReviewRecyclerAdapter, view: View, position: Int)
        fun onProfileClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onMenuClick(adapter: ScrapReviewRecyclerAdapter, view: View, position: Int)
        fun onDetailClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onInnerItemImpression(adapter: ScrapReviewRecyclerAdapter, position: Int, index: Int)
        fun onThumbnailClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onExpandClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onFooterClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onRowClick(adapter: ScrapReviewRecyclerAdapter, position: Int)
        fun onRowActionClick(adapter: ScrapReviewRecyclerAdapter, view: View, position: Int)
    }
}
