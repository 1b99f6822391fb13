/*
 * Lists reviews by id, loading each review from ReviewCache when it is bound, and adds one footer
 * row after them once there are three or more. Per-review UI state (expanded, needsViewMore, saved
 * image scroll) comes from statusStore, keyed by review id, so it follows the review rather than
 * the reused holder. Row, footer and image clicks go out through ReviewActionListener with this
 * adapter and the row position. The blocked-user list feeds the blocked and reported flags and is
 * read only when a row binds.
 */
package kr.co.dralero.valrazo.presentation.search

import app.db.entity.BlockUser
import app.db.entity.UserEntity
import app.ui.adapter.ExpandableAdapter
import app.ui.adapter.ReviewImageAdapter
import app.ui.adapter.ReviewTextViewHolder
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemProductReviewBinding
import app.accuse.HorizontalContentInsetDecoration
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.util.DensityUtil
import kr.co.dralero.valrazo.presentation.util.body
import kr.co.dralero.valrazo.presentation.util.writerName
import photo.toImageUrlWithoutId
import review.Review
import viewmore.PairFactory

class ProductReviewRecyclerAdapter(
    val context: Context,
    var reviewIds: List<Int>,
    var highlightedIndex: Int = 0,
    private val user: UserEntity,
    val sourceType: Int,
    private val onImpression: (position: Int, reviewId: Int) -> Unit,
    private val listener: ReviewActionListener? = null,
) : ExpandableAdapter<RecyclerView.ViewHolder>(), ReviewImageAdapter.OnReviewImageClickListener {
    /**
     * Stays null until setBlockUsers is called; isBlocked treats null as "nobody blocked".
     */
    private var blockUserList: List<BlockUser>? = null

    /**
     * Every row callback gets the adapter position, which callers can map back to an id with
     * getReviewIdAt.
     */
    interface ReviewActionListener {
        fun onItemViewClick(
            adapter: ProductReviewRecyclerAdapter,
            view: View,
            position: Int,
        )

        fun onLikeClick(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
        )

        fun onFooterClick()

        fun onMoreClick(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
        )

        fun onDeleteClick(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
        )

        fun onExpandToggled(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
            expanded: Boolean,
        )

        fun onReplyClick(
            adapter: ProductReviewRecyclerAdapter,
            view: View,
            position: Int,
        )

        fun onItemMoved(
            adapter: ProductReviewRecyclerAdapter,
            reviewPosition: Int,
            imagePosition: Int,
        )

        fun onSecondaryActionClick(
            adapter: ProductReviewRecyclerAdapter,
            reviewPosition: Int,
        )

        fun onProductClick(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
        )

        fun onMenuClick(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
        )

        fun onCommentClick(
            adapter: ProductReviewRecyclerAdapter,
            position: Int,
        )
    }

    /**
     * Each row's image adapter reports clicks here (see onCreateViewHolder); a null position is
     * ignored, otherwise it goes out as reviewPosition with the image index.
     */
    override fun onClick(
        adapter: ReviewImageAdapter,
        position: Int?,
        index: Int,
    ) {
        position?.let {
            listener?.onItemMoved(
                adapter = this,
                reviewPosition = position,
                imagePosition = index,
            )
        }
    }

    /**
     * Example: 5 ids give 6 items (5 reviews plus the footer); 2 ids give 2 items.
     */
    override fun getItemCount(): Int {
        return reviewIds.size + getFooterCount()
    }

    fun getFooterCount(): Int {
        // The footer shows only when there are at least three reviews.
        return if (reviewIds.size >= 3) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits right after the last review, at index reviewIds.size; with fewer than
        // three reviews that index is never requested.
        return if (position == reviewIds.size) FOOTER_VIEW_TYPE else super.getItemViewType(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is ReviewViewHolder) {
            val reviewId = reviewIds[position]
            holder.bind(reviewId = reviewId, position = position, listener = listener)

            val imageAdapter = (holder.binding.content.reviewContentImageRecyclerView.adapter as? ReviewImageAdapter)

            // Holders are reused, so the row's image adapter gets this row's position on every
            // bind.
            imageAdapter?.selectedPosition = position

            // The impression callback captures the position and id from this bind.
            holder.binding.root.setImpressionListener {
                onImpression(position, reviewId)
            }
        } else if (holder is FooterViewHolder) {
            holder.bind(listener = listener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (viewType == FOOTER_VIEW_TYPE) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_product_review_footer, parent, false)

            return FooterViewHolder(view)
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemProductReviewBinding.inflate(layoutInflater, parent, false)
        // Added at creation rather than in bind, so reusing a holder never stacks another
        // decoration.
        binding.content.reviewContentImageRecyclerView.addItemDecoration(
            HorizontalContentInsetDecoration(
                Rect(
                    DensityUtil.dp(context, 56),
                    0,
                    DensityUtil.dp(context, 16),
                    0,
                ),
                DensityUtil.dp(context, 12),
            ),
        )
        // Each review row gets its own image adapter, starting empty, with this adapter as its
        // click listener.
        binding.content.reviewContentImageRecyclerView.adapter =
            ReviewImageAdapter(
                context,
                arrayListOf(),
                this,
            )
        return ReviewViewHolder(binding)
    }

    private fun isVisible(
        targeted: Boolean,
        blocked: Boolean,
    ): Boolean {
        // Blocked always wins: blocked gives false; otherwise the result equals targeted. The
        // result feeds the binding's blocked variable.
        return if (blocked) {
            false
        } else {
            targeted
        }
    }

    internal inner class ReviewViewHolder(val binding: ItemProductReviewBinding) :
        ReviewTextViewHolder(binding.root) {
        fun bind(
            reviewId: Int,
            position: Int,
            listener: ReviewActionListener?,
        ) {
            // State is looked up by review id, so expanding or scrolling one review never leaks
            // into another review shown in the same holder.
            val viewStatus = statusStore.get(reviewId)

            // The review must already be in ReviewCache; a missing entry throws here.
            val review =
                ReviewCache.getReviewById(reviewId)!!

            val targeted =
                Review.isTargetPosition(highlightedIndex, position)

            val blocked = isBlocked(review.userId)

            binding.apply {
                this.review = review
                this.photos = review.imageList.map { image -> image.toImageUrlWithoutId() }
                this@apply.locked = review.isScrapped
                // Body and writer name are built in their shortened form while the row is
                // collapsed.
                this@apply.body = review.body(context, !viewStatus.expanded)
                this@apply.writerName = review.writerName(context, !viewStatus.expanded)
                this@apply.visible = review.isVisible
                this@apply.selected = review.isAdvertising
                this@apply.rating = review.getLikeCount()
                this@apply.expanded = viewStatus.expanded
                // Example: targeted and not blocked gives reported=true, blocked=true,
                // liked=false; blocked gives reported=true, blocked=false, liked=true.
                this@apply.reported = computeExpandedFlag(targeted, blocked)
                this@apply.blocked = isVisible(targeted = targeted, blocked = blocked)
                this@apply.liked = blocked
                this@apply.badge = user
                this@apply.lockCover.setNickName(user.getNickNameText())
                this@apply.lockCover.setSourceType(sourceType)
                // Applies the bindings at once, so the reused row shows this review before it is
                // measured.
                this@apply.executePendingBindings()
            }

            // The good, bad and extra tag views, paired with their texts, are checked together for
            // overflow.
            val checkViewList = mutableListOf<Pair<TextView, String>>()
            checkViewList.add(PairFactory.create(binding.content.tagOne.tagView, review.goodText))
            checkViewList.add(PairFactory.create(binding.content.tagTwo.tagView, review.badText))
            checkViewList.add(PairFactory.create(binding.content.tagThree.tagView, review.additionText))
            // 평가어 확인해서 평가어가 더보기 될 경우에만 적용
            checkNeedsViewMore(
                checkViewList,
                review.isAdvertising,
            ) { isNeedsViewMore ->
                if (viewStatus.expanded.not()) {
                    // needsViewMore is updated only while collapsed, so an expanded review keeps
                    // the value found before it expanded.
                    viewStatus.needsViewMore = isNeedsViewMore
                }
                binding.verified = isNeedsViewMore && viewStatus.expanded.not()
            }
            // Restores this review's saved image scroll, or starts at the first image so a reused
            // holder does not keep the previous review's offset.
            val layoutManager = (binding.content.reviewContentImageRecyclerView.layoutManager as LinearLayoutManager)
            viewStatus.reviewImageStateValue?.let {
                layoutManager.onRestoreInstanceState(it)
            } ?: layoutManager.scrollToPositionWithOffset(0, 0)

            // Cleared first; otherwise each bind would add another listener, and old ones would
            // keep saving into earlier reviews' state.
            binding.content.reviewContentImageRecyclerView.clearOnScrollListeners()
            binding.content.reviewContentImageRecyclerView.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int,
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 이미지 위치 저장
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The offset is saved only once scrolling stops.
                            viewStatus.setState(layoutManager.onSaveInstanceState())
                        }
                    }
                },
            )

            // writer 메뉴 버튼
            binding.writer.moreButton.setOnClickListener {
                listener?.onMenuClick(
                    adapter = this@ProductReviewRecyclerAdapter,
                    position = position,
                )
            }
            // Targeted rows wire only the lock cover, to onDeleteClick; the row actions below are
            // set only for rows that are not targeted.
            if (targeted) {
                binding.lockCover.root.setOnClickListener {
                    listener?.onDeleteClick(
                        adapter = this@ProductReviewRecyclerAdapter,
                        position = position,
                    )
                }
            } else {
                binding.content.expandButton.setOnClickListener {
                    // The listener gets the toggled value before any local change is made.
                    listener?.onExpandToggled(
                        this@ProductReviewRecyclerAdapter,
                        position,
                        !viewStatus.expanded,
                    )
                    // Locally a row only goes from collapsed to expanded, and only when its tags
                    // needed "view more"; in every other case only the callback fires. The
                    // bindings are updated in place, with no adapter notify.
                    if (viewStatus.needsViewMore && viewStatus.expanded.not()) {
                        viewStatus.expanded = viewStatus.expanded.not()
                        binding.expanded = viewStatus.expanded
                        binding.body = review.body(context, !viewStatus.expanded)
                        binding.writerName = review.writerName(context, !viewStatus.expanded)
                        binding.verified = viewStatus.expanded.not()
                        binding.selected = review.isAdvertising
                    }
                }
                binding.writer.productButton.setOnClickListener {
                    listener?.onProductClick(
                        this@ProductReviewRecyclerAdapter,
                        position,
                    )
                }
                binding.writer.replyButton.setOnClickListener {
                    listener?.onReplyClick(
                        this@ProductReviewRecyclerAdapter,
                        this@ReviewViewHolder.itemView,
                        position,
                    )
                }

                // 더보기 버튼
                binding.writer.viewMore.viewMoreButton.setOnClickListener {
                    listener?.onMoreClick(
                        this@ProductReviewRecyclerAdapter,
                        position,

                    )
                }

                // 댓글 버튼
                binding.content.commentLayout.commentButton.setOnClickListener {
                    listener?.onCommentClick(
                        this@ProductReviewRecyclerAdapter,
                        position,
                    )
                }

                binding.content.secondaryAction.root.setOnClickListener {
                    listener?.onSecondaryActionClick(
                        this@ProductReviewRecyclerAdapter,
                        position,
                    )
                }

                binding.content.bodyLayout.bodyText.setOnClickListener {
                    listener?.onItemViewClick(
                        this@ProductReviewRecyclerAdapter,
                        this@ReviewViewHolder.itemView,
                        position,
                    )
                }
                // 좋아요 버튼
                binding.content.bodyLayout.likeButton.setOnClickListener {
                    listener?.onLikeClick(
                        this@ProductReviewRecyclerAdapter,
                        position,
                    )
                }
            }
            // The tag holds the row position; the footer uses 0.
            this.itemView.tag = position
        }
    }

    internal class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(listener: ReviewActionListener? = null) {
            itemView.setOnClickListener {
                listener?.onFooterClick()
            }
            // The footer's tag is always 0, whatever its position.
            itemView.tag = 0
        }
    }

    /**
     * True when the row is targeted, blocked, or both; this feeds the binding's reported variable.
     */
    private fun computeExpandedFlag(
        targeted: Boolean,
        blocked: Boolean,
    ): Boolean {
        return targeted || blocked
    }

    fun getReviewIdAt(position: Int): Int {
        // Positions outside the id list, such as the footer index, give 0.
        return reviewIds.getOrNull(position) ?: 0
    }

    private fun isBlocked(userId: String): Boolean {
        // Counts block entries whose id matches; a null list gives 0, so false. userId must parse
        // as an Int, or toInt throws.
        return (
            blockUserList?.filter {
                it.blockedUserIdValue == userId.toInt()
            }?.size ?: 0
        ) > 0
    }

    /**
     * Does not notify the adapter, so rows already bound keep their old blocked state until they
     * are bound again.
     */
    fun setBlockUsers(blockUsers: List<BlockUser>) {
        blockUserList = blockUsers
    }

    public companion object {
        /**
         * The only view type onCreateViewHolder handles specially; every other type is inflated as
         * a review row.
         */
        const val FOOTER_VIEW_TYPE = 1
    }
}
