/*
 * Renders placeholder rows for a list of AwardHeader items, where every row uses the same layout,
 * chosen by uiType. getItemViewType returns that layout id, and onCreateViewHolder inflates the id
 * and wraps it in the matching holder. Item data is never bound, so the submitted list only sets
 * how many rows appear, with DIFF_CALLBACK deciding how list changes animate.
 */
package kr.co.dralero.valrazo.presentation.award.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AwardDetailShimmerBinding
import app.databinding.ItemAwardDetailShimmerCBinding
import app.databinding.ItemAwardDetailShimmerBBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.award.model.AwardHeader
import java.util.Locale

/**
 * uiType applies to every row; the layout never varies by position.
 */
class AwardDetailShimmerAdapter(
    private val uiType: String,
) : ListAdapter<AwardHeader, RecyclerView.ViewHolder>(
    AwardDetailShimmerAdapter.DIFF_CALLBACK,
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a layout resource id from getItemViewType, so it can be passed straight to
        // inflate.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.item_award_detail_shimmer_a -> ShimmerAViewHolder(view)
            R.layout.item_award_detail_shimmer_b -> ShimmerBViewHolder(view)
            R.layout.item_award_detail_shimmer_c -> ShimmerCViewHolder(view)
            else -> ShimmerAViewHolder(view)
        }
    }

    /**
     * Empty on purpose: each row shows only its inflated layout, and the items' contents are never
     * read.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    // The layout id doubles as the view type.
    override fun getItemViewType(position: Int) = when (uiType.uppercase(Locale.getDefault())) {
        // The match ignores case through uppercase, e.g. "b" becomes "B" and picks layout b; any
        // value other than A, B or C falls back to layout a.
        TYPE_A -> R.layout.item_award_detail_shimmer_a
        TYPE_B -> R.layout.item_award_detail_shimmer_b
        TYPE_C -> R.layout.item_award_detail_shimmer_c
        else -> R.layout.item_award_detail_shimmer_a
    }

    class ShimmerAViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null when the view has no data binding layout, and the !! turns that into a
         * NullPointerException when the holder is created.
         */
        val binding = DataBindingUtil.bind<AwardDetailShimmerBinding>(itemView)!!
    }

    class ShimmerBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemAwardDetailShimmerBBinding>(itemView)!!
    }

    class ShimmerCViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemAwardDetailShimmerCBinding>(itemView)!!
    }

    companion object {
        private const val TYPE_A = "A"
        private const val TYPE_B = "B"
        private const val TYPE_C = "C"
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AwardHeader>() {
            override fun areItemsTheSame(oldItem: AwardHeader, newItem: AwardHeader): Boolean {
                // Rows count as the same item when their ids match; areContentsTheSame then relies
                // on AwardHeader's equals.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AwardHeader, newItem: AwardHeader): Boolean {
                return oldItem == newItem
            }
        }
    }
}
