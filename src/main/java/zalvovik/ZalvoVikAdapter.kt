/*
 * Shows a RecyclerView list of review rows with an optional header row carrying a point total.
 * Each MultiZalvoVikEntity row is a header when its totalZalvoVikEntity is set, and a review item
 * otherwise. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the
 * entity and the constructor callbacks to the holder. Item holders add image views to a container
 * on every bind, and onViewRecycled clears them again. Clicks on products, reviews and images go
 * back through the four lambdas given to the constructor.
 */
package zalvovik

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.databinding.ItemZalvoVikBinding
import app.databinding.ItemZalvoVikHeaderBinding
import app.databinding.ZalvoVikStateImageBinding
import app.alnotec.MultiZalvoVikEntity
import app.alnotec.ZalvoVikEntity
import app.alnotec.ZalvoVikImageEntity
import app.alnotec.ReviewFilter
import app.alnotec.ReviewStatus
import app.alnotec.TotalZalvoVikEntity
import app.extension.DimensionUtils
import kr.co.dralero.valrazo.presentation.R

class ZalvoVikAdapter(
    private val productClickEvent: (Int) -> Unit,
    private val headerClickEvent: () -> Unit,
    private val reviewClickEvent: (ZalvoVikEntity) -> Unit,
    private val pigmentImageClickEvent: (zalvoVik: ZalvoVikEntity, index: Int) -> Unit
) : ListAdapter<MultiZalvoVikEntity, ZalvoVikAdapter.ZalvoVikViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2

        /**
         * Rows count as the same item when their zalvoVikEntity values are equal, so two rows
         * whose zalvoVikEntity is null on both sides match each other.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MultiZalvoVikEntity>(

        ) {

            override fun areItemsTheSame(
                oldItem: MultiZalvoVikEntity,
                newItem: MultiZalvoVikEntity
            ): Boolean {
                return oldItem.zalvoVikEntity == newItem.zalvoVikEntity
            }

            override fun areContentsTheSame(
                oldItem: MultiZalvoVikEntity,
                newItem: MultiZalvoVikEntity
            ): Boolean {
                // Contents are compared with MultiZalvoVikEntity's own equals, covering the header
                // total as well as the review.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ZalvoVikViewHolder, position: Int) {
        // Dispatches on the holder's runtime type; if the entity that holder needs is null,
        // nothing is bound.
        if (holder is HeaderViewHolder) {
            val pigmentTotal = getItem(position).totalZalvoVikEntity
            pigmentTotal?.run {
                holder.bind(this, headerClickEvent)
            }
        } else if (holder is ItemViewHolder) {
            val zalvoVik = getItem(position).zalvoVikEntity
            zalvoVik?.run {
                holder.bind(
                    this,
                    productClickEvent,
                    reviewClickEvent,
                    pigmentImageClickEvent
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZalvoVikViewHolder {
        // Every view type other than TYPE_HEADER gets the item layout.
        val holder = when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pigment_history_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pigment_history, parent, false)
                ItemViewHolder(view)
            }
        }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        val header = getItem(position).totalZalvoVikEntity
        // A non-null total makes the row a header, even when a review entity is also present.
        return if (header != null) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    override fun onViewRecycled(holder: ZalvoVikViewHolder) {
        if (holder is ItemViewHolder) {
            // bindPigmentImages appends views on every bind, so clearing them here stops a reused
            // holder from stacking images from earlier rows.
            holder.binding.imageContainer.removeAllViews()
        }
        super.onViewRecycled(holder)
    }

    open class ZalvoVikViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeaderViewHolder(itemView: View) : ZalvoVikViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null for a view that is not a data-binding layout, and the
         * !! then throws while the holder is being created.
         */
        var binding: ItemZalvoVikHeaderBinding = DataBindingUtil.bind(itemView)!!

        fun bind(
            pigmentTotal: TotalZalvoVikEntity,
            clickEvent: () -> Unit,
        ) {
            binding.pointAmount = pigmentTotal.totalPoint
            binding.clickListener = View.OnClickListener { clickEvent.invoke() }
        }
    }

    class ItemViewHolder(itemView: View) : ZalvoVikViewHolder(itemView) {
        var binding: ItemZalvoVikBinding = DataBindingUtil.bind(itemView)!!

        fun bind(
            zalvoVik: ZalvoVikEntity,
            productClickEvent: (Int) -> Unit,
            reviewClickEvent: (ZalvoVikEntity) -> Unit,
            pigmentImageClickEvent: (zalvoVik: ZalvoVikEntity, index: Int) -> Unit
        ) {
            // Wires status text, the product click, the image strip and the review clicks for one
            // review entity.
            bindStatusData(zalvoVik)
            bindProductClick(productClickEvent, zalvoVik)
            bindPigmentImages(zalvoVik, pigmentImageClickEvent)
            bindReviewClicks(reviewClickEvent, zalvoVik)
        }

        fun buildStateText(zalvoVik: ZalvoVikEntity): String {
            // Each listed status picks its own string and fills in the matching counts; MIX passes
            // approved then rejected, e.g. 2 and 1. Any other status reuses the mix string with
            // three counts, and String.format ignores arguments the pattern does not reference.
            val formattedStatus = when (zalvoVik.status) {
                ReviewFilter.PENDING -> {
                    itemView.context.getString(
                        R.string.pigment_history_state_pending
                    ).format(zalvoVik.pendingCount)
                }
                ReviewFilter.APPROVE -> {
                    itemView.context.getString(
                        R.string.pigment_history_state_approve
                    ).format(zalvoVik.approvedCount)
                }
                ReviewFilter.REJECT -> {
                    itemView.context.getString(
                        R.string.pigment_history_state_reject
                    ).format(zalvoVik.rejectCount)
                }
                ReviewFilter.MIX -> {
                    itemView.context.getString(
                        R.string.pigment_history_state_mix
                    ).format(zalvoVik.approvedCount, zalvoVik.rejectCount)
                }
                else -> {
                    itemView.context.getString(
                        R.string.pigment_history_state_mix
                    ).format(zalvoVik.approvedCount, zalvoVik.rejectCount, zalvoVik.pendingCount)
                }
            }
            return formattedStatus
        }

        private fun bindStatusData(zalvoVik: ZalvoVikEntity) {
            binding.review = zalvoVik
            // The layout's productName variable receives the status text, and createdDate and
            // completeDate receive goodText and badText.
            binding.productName = buildStateText(zalvoVik)
            binding.point = zalvoVik.rating
            binding.createdDate = zalvoVik.goodText
            binding.completeDate = zalvoVik.badText
        }

        private fun bindReviewClicks(
            reviewClickEvent: (ZalvoVikEntity) -> Unit,
            zalvoVik: ZalvoVikEntity
        ) {
            // Both the good and bad review areas send the same whole entity to one callback.
            binding.goodReviewLayout.setOnClickListener {
                reviewClickEvent.invoke(zalvoVik)
            }
            binding.badReviewLayout.setOnClickListener {
                reviewClickEvent.invoke(zalvoVik)
            }
        }

        private fun bindPigmentImages(
            zalvoVik: ZalvoVikEntity,
            pigmentImageClickEvent: (zalvoVik: ZalvoVikEntity, index: Int) -> Unit
        ) {
            // The index given to the click callback is the position in pigmentImages, not in the
            // container. A spacer follows each image, so three images produce six children, and
            // list index 1 sits at child 2.
            zalvoVik.pigmentImages.forEachIndexed { index, pigment ->
                ZalvoVikStateImageBinding.inflate(
                    LayoutInflater.from(itemView.context),
                    binding.imageContainer,
                    false
                ).apply {
                    this.pigment = pigment
                    // Sets the label's text and background from the image's review state.
                    bindStateLabel(stateLabelView, pigment)

                    root.setOnClickListener {
                        pigmentImageClickEvent.invoke(zalvoVik, index)
                    }
                }.root.run(binding.imageContainer::addView)

                // 8dp spacer after each image
                LinearLayout(itemView.context).apply {
                    // dpToPx turns 8dp into pixels for the width, and the height fills the
                    // container; a spacer is also added after the last image.
                    layoutParams =
                        LinearLayout.LayoutParams(DimensionUtils.dpToPx(8), LinearLayout.LayoutParams.MATCH_PARENT)
                }.run(binding.imageContainer::addView)
            }
        }

        private fun bindStateLabel(view: TextView, pigment: ZalvoVikImageEntity) {
            // A state not listed here leaves the label's text and background as inflated.
            when (pigment.state) {
                ReviewStatus.APPROVE -> {
                    with(view) {
                        text = itemView.context.getString(R.string.approve)
                        background = ContextCompat.getDrawable(itemView.context, R.drawable.background_alpha_60_primary2_fill_corner_12)
                    }
                }
                ReviewStatus.REJECT -> {
                    with(view) {
                        text = itemView.context.getString(R.string.reject)
                        background = ContextCompat.getDrawable(itemView.context, R.drawable.background_alpha_60_accent2_fill_corner_12)
                    }
                }
                ReviewStatus.PENDING -> {
                    with(view) {
                        // A pending image shows its category description instead of a fixed status
                        // word.
                        text = pigment.category.getDescriptionValue()
                        background = ContextCompat.getDrawable(itemView.context, R.drawable.background_alpha_60_black_fill_corner_12)
                    }
                }
            }
        }

        private fun bindProductClick(productClickEvent: (Int) -> Unit, zalvoVik: ZalvoVikEntity) {
            // Only the product id reaches the callback, not the whole entity.
            binding.productLayout.setOnClickListener {
                productClickEvent.invoke(zalvoVik.productId)
            }
        }
    }
}
