/*
 * Shows a list of reviews, looked up by id in ReviewCache, with an optional single header row
 * placed before them. Adapter positions are shifted by headerCount, so each review row works with
 * its review index, and every ReviewListener callback receives that index. Per-review state lives
 * in statusStore, keyed by review id: the expanded flag, whether the text needs a "view more"
 * control, and the scroll state of the row's nested image list. That state is restored on each
 * bind and saved again when image scrolling stops. Image taps in the nested list come back through
 * onClick and go out as onReviewSelected.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.ConstructorAnnotation
import app.databinding.ItemUserReviewBinding
import app.accuse.HorizontalContentInsetDecoration
import app.db.entity.UserEntity
import kr.co.dralero.valrazo.data.review.ReviewCache
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt
import model.toImageUrlWithoutId
import review.Review
import util.PairFactory

class UserReviewRecyclerAdapter @JvmOverloads @ConstructorAnnotation constructor(
    val context: Context,
    reviewIds: java.util.ArrayList<Int>,
    var currentPosition: Int = 0,
    private val user: UserEntity,
    private val maxImageCount: Int,
    private val reviewListener: ReviewListener? = null,
    private val impressionListener: ImpressionListener,
    private val onProductImpression: (index: Int) -> Unit = {},
) : ExpandableAdapter<RecyclerView.ViewHolder>(), ReviewImageAdapter.OnReviewImageClickListener {

    companion object {

        const val VIEW_TYPE_HEADER = 0

        const val VIEW_TYPE_REVIEW = 1

    }

    // Each callback passes this adapter, so one listener can serve several adapters. Positions are
    // review indices, with the header row already subtracted.
    interface ReviewListener {

        fun onReviewOpen(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewShare(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewViewClick(adapter: UserReviewRecyclerAdapter, itemView: View, position: Int)

        fun onReviewItemViewClick(adapter: UserReviewRecyclerAdapter, itemView: View, position: Int)

        fun onReviewMenuClick(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewDetailClick(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewTagClick(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewLongClick(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewLikeClick(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewPhotoClick(adapter: UserReviewRecyclerAdapter, position: Int)

        fun onReviewExpandChanged(adapter: UserReviewRecyclerAdapter, position: Int, expanded: Boolean)

        fun onReviewSelected(adapter: UserReviewRecyclerAdapter, imagePosition: Int, reviewPosition: Int)

    }

    // Called when a row's root view reports an impression, with the review index and the cached
    // Review.
    interface ImpressionListener {

        fun onReviewImpression(position: Int, review: Review)

    }

    // Converts between adapter positions and review indices: with a header, adapter position 3 is
    // reviewIds[2].
    val headerCount: Int
        get() = if (hasHeader) 1 else 0

    // Assigning a new list does not notify the RecyclerView; the caller has to do that.
    var reviewIds: List<Int> = reviewIds

    init {
        // Remember the largest number of children the list has shown at once
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()

                // Returns early while the adapter is detached. The cast requires the attached list
                // to use a LinearLayoutManager or none.
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager? ?: return
                // Only full refreshes reach onChanged. The recorded count becomes a budget in
                // bindReview: after a refresh with 4 visible children, the next 4 rows bound
                // without saved image state reset their image list to the start.
                maxVisibleChildCount = maxOf(maxVisibleChildCount, layoutManager.childCount)
            }
        })
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Kept so the data observer can read the current layout manager.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Cleared so the data observer stops reading a list this adapter no longer feeds.
        this.recyclerView = null
    }

    private var recyclerView: RecyclerView? = null

    private var maxVisibleChildCount = 0

    // For example, 5 review ids plus a header give 6 items.
    override fun getItemCount(): Int {
        return reviewIds.size + headerCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasHeader && position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_REVIEW
    }

	// The header holder wraps the one binding set through setHeaderBinding, so hasHeader and
	// headerBinding are non-null together. An empty placeholder view covers the case where no
	// header exists.
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		if (viewType == VIEW_TYPE_HEADER) {
			return if (hasHeader)
				BindingViewHolder(requireNotNull(headerBinding))
			else
				EmptyViewHolder(View(parent.context))

		} else {
			val binding = ItemUserReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			// The decoration is added once, when the holder is created, so rebinding a recycled
			// row does not stack insets. The Rect gives 56 dp left, 0 top, 16 dp right and 0
			// bottom, and 12 dp is passed separately.
			binding.reviewContentLayout.reviewContentImageRecyclerView.addItemDecoration(
				HorizontalContentInsetDecoration(Rect(dpToPixelInt(
					context,
					56
				), 0, dpToPixelInt(
					context,
					16
				), 0), dpToPixelInt(context, 12))
			)
			// Each row gets its own image adapter, which starts empty and reports taps to this
			// adapter.
			binding.reviewContentLayout.reviewContentImageRecyclerView.adapter = ReviewImageAdapter(context, java.util.ArrayList(), this)
			return ReviewViewHolder(binding)
		}
	}

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ReviewViewHolder) {
            // Header holders fall through untouched; i is the review index used for reviewIds and
            // for the callbacks.
            val i = position - headerCount
            viewHolder.bindReview(reviewIds[i], i, reviewListener)

            val imageAdapter = viewHolder.binding.reviewContentLayout.reviewContentImageRecyclerView.adapter
            if (imageAdapter is ReviewImageAdapter) {
                imageAdapter.setSelectedPosition(i)
            }
        }
    }

    override fun onClick(adapter: ReviewImageAdapter, position: Int?, reviewPosition: Int) {
        // A tap with no image position is dropped.
        position?.let { reviewListener?.onReviewSelected(this, it, reviewPosition) }
    }

    fun getReviewIdAt(position: Int): Int {
        // Takes a review index, not an adapter position, and returns 0 when the index is out of
        // range.
        return reviewIds.getOrNull(position) ?: 0
    }

    private var hasHeader = false

    private var headerBinding: ViewDataBinding? = null

    // Changes the item count and the type of the first row without notifying, so it belongs before
    // the list is filled or must be followed by a refresh. There is no call to remove the header.
    fun setHeaderBinding(binding: ViewDataBinding) {
        hasHeader = true
        headerBinding = binding
    }

    // Inner so it can read the adapter's statusStore, user, listeners and image-reset budget.
    inner class ReviewViewHolder(val binding: ItemUserReviewBinding) : ReviewTextViewHolder(binding.root) {

        fun bindReview(reviewId: Int, position: Int, listener: ReviewListener?) {

            // Row state follows the review id, not the recycled holder, so it survives scrolling.
            val viewStatus = statusStore[reviewId]
            // The review must already be in ReviewCache; a missing id throws here.
            val review = ReviewCache.getReviewById(reviewId)!!
            val isMine = Review.isMine(currentPosition, position)

            with(binding) {
                setAuthor(review)
                setImages(review.imageList.map { it.toImageUrlWithoutId() })
                setLocked(review.isScrapped)
                setReported(review.isAdvertising)
                setEditable(review.isEditable)
                setPosition(review.likeCount)
                setExpanded(viewStatus.expanded)
                setMine(isMine)
                setReviewReaction(user)
                lockCoverLayout.run {
                    setNickNameText(user.nickNameText)
                    setMaxImageCount(maxImageCount)
                }

                // Applies the values set above right away, so the checks and scroll restore below
                // see this review and not the previous one bound to the holder.
                executePendingBindings()

                root.setImpressionListener {
                    impressionListener.onReviewImpression(position, review)
                }

                val clickViews = listOf(
                    PairFactory.create(reviewContentLayout.likeLayout.likeButton, null),
                    PairFactory.create(reviewContentLayout.commentLayout.commentButton, null),
                    PairFactory.create(reviewContentLayout.scrapLayout.scrapButton, null),
                )

                // needsViewMore is stored only while the review is collapsed, so an expanded
                // review keeps its earlier flag. The verified state shows only for overflowing
                // text that is still collapsed.
                checkNeedsViewMore(views = clickViews,
                    overflowIncluded = review.isAdvertising,
                    callback = { needsViewMore ->
                        if (!viewStatus.expanded) {
                            viewStatus.setNeedsViewMore(needsViewMore)
                        }
                        setVerified(needsViewMore && !viewStatus.expanded)
                    })

                reviewContentLayout.reviewContentImageRecyclerView.run {

                    val layoutManager = layoutManager as LinearLayoutManager
                    val imageState = viewStatus.reviewImageStateValue

                    // Saved scroll state wins. Without it, a row spends one unit of the budget
                    // recorded in onChanged and jumps to the first image; once the budget reaches
                    // 0, the row keeps whatever scroll the recycled list had.
                    if (imageState != null) {
                        layoutManager.onRestoreInstanceState(imageState)
                    } else if (maxVisibleChildCount > 0) {
                        maxVisibleChildCount--
                        scrollToPosition(0)
                    }

                    // Clearing first stops a recycled holder's old listener from writing scroll
                    // state into another review's status.
                    clearOnScrollListeners()
                    addOnScrollListener(ImageScrollListener(viewStatus, layoutManager))
                }

                productALayout.root.setImpressionListener {
                    onProductImpression(review.productIndexValue)
                }

                productALayout.root.setOnClickListener {
                    listener?.onReviewLongClick(this@UserReviewRecyclerAdapter, position)
                }

                when {
                    // Branch order matters: a severe blind on someone else's review wins first, a
                    // review of the user's own gets only the lock cover click, and all other
                    // reviews wire the full set of buttons.
                    review.isSevereBlind && !isMine -> {
                        blindCoverLayout.run {
                            blindPhotoButton.setOnClickListener {
                                listener?.onReviewPhotoClick(this@UserReviewRecyclerAdapter, position)
                            }
                            blindDetailButton.setOnClickListener {
                                listener?.onReviewDetailClick(this@UserReviewRecyclerAdapter, position)
                            }
                        }
                    }
                    isMine -> {
                        lockCoverLayout.root.setOnClickListener {
                            listener?.onReviewLikeClick(this@UserReviewRecyclerAdapter, position)
                        }
                    }
                    else -> {
                        reviewContentLayout.expandToggle.setOnClickListener {
                            // The listener always hears the toggled value. Local state changes
                            // only when the text overflows and is collapsed, so here it goes
                            // collapsed to expanded: expanded becomes true and verified becomes
                            // false.
                            listener?.onReviewExpandChanged(this@UserReviewRecyclerAdapter, position, !viewStatus.expanded)

                            if (viewStatus.needsViewMore && !viewStatus.expanded) {
                                viewStatus.setExpanded(!viewStatus.expanded)
                                binding.setExpanded(viewStatus.expanded)
                                binding.setVerified(!viewStatus.expanded)
                                binding.setReported(review.isAdvertising)
                            }
                        }
                        productBLayout.productButton.setOnClickListener {
                            listener?.onReviewDetailClick(this@UserReviewRecyclerAdapter, position)
                        }
                        productBLayout.run {
                            productLayout.productOpenButton.setOnClickListener {
                                listener?.onReviewOpen(this@UserReviewRecyclerAdapter, position)
                            }
                            productShareButton.setOnClickListener {
                                listener?.onReviewViewClick(this@UserReviewRecyclerAdapter, itemView, position)
                            }
                        }
                        reviewContentLayout.run {
                            shareLayout.shareButton.setOnClickListener {
                                listener?.onReviewShare(this@UserReviewRecyclerAdapter, position)
                            }
                            tagLayout.root.setOnClickListener {
                                listener?.onReviewTagClick(this@UserReviewRecyclerAdapter, position)
                            }
                            itemLayout.run {
                                itemButton.setOnClickListener {
                                    listener?.onReviewItemViewClick(this@UserReviewRecyclerAdapter, itemView, position)
                                }
                                menuButton.setOnClickListener {
                                    listener?.onReviewMenuClick(this@UserReviewRecyclerAdapter, position)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * A nested class, not inner, holding just the status and layout manager of the row it was
         * added for.
         */
        class ImageScrollListener(
            private val viewStatus: ExpandableAdapter.ViewStatus,
            private val layoutManager: LinearLayoutManager,
        ) : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Save the image list's scroll position once scrolling stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Read back by bindReview the next time this review is bound, as imageState.
                    viewStatus.setReviewImageState(layoutManager.onSaveInstanceState())
                }
            }

        }

    }

    // Holds the header's data binding as given, with its root as the item view.
    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    // Placeholder for a header-type row when no header binding exists.
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
