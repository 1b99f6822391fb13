/*
 * Renders an optional header showing a total count and the current sort order, and the sort label
 * calls back to orderClickListener. Items are pairs of count and SortOrder. Only the first item is
 * displayed, and the header disappears when its count is zero or less.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SampleGoodsListHeaderBinding
import app.product.SortOrder
import kr.co.dralero.valrazo.presentation.R

class SampleGoodsHeaderAdapter(
    val orderClickListener: () -> Unit
) : ListAdapter<Pair<Int, SortOrder>, SampleGoodsHeaderAdapter.HeaderViewHolder>(
    object : DiffUtil.ItemCallback<Pair<Int, SortOrder>>() {
        override fun areItemsTheSame(
            oldItem: Pair<Int, SortOrder>,
            newItem: Pair<Int, SortOrder>
        ): Boolean {
            // Pairs compare by count and the sort order's value, so a new SortOrder instance with
            // the same value counts as unchanged.
            return (oldItem.first == newItem.first) &&
                    (oldItem.second.value == newItem.second.value)
        }

        override fun areContentsTheSame(
            oldItem: Pair<Int, SortOrder>,
            newItem: Pair<Int, SortOrder>
        ): Boolean {
            return (oldItem.first == newItem.first) &&
                    (oldItem.second.value == newItem.second.value)
        }
    }
) {

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int {
        // Example: a list holding (12, order) yields 1 row; (0, order) or an empty list yields 0,
        // which hides the header.
        return if (super.getItemCount() > 0) {
            if (getItem(0).first > 0) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = SampleGoodsListHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HeaderViewHolder(binding)
    }

    inner class HeaderViewHolder(val binding: SampleGoodsListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Pair<Int, SortOrder>) {
            binding.totalCount.apply {
                // The count is formatted into the n_in_total string resource.
                text = context.getString(R.string.n_in_total, data.first)
            }
            binding.order.apply {
                text = data.second.displayName
            }
            // The callback takes no arguments, so the receiver must track the current order
            // itself.
            binding.order.setOnClickListener {
                orderClickListener()
            }
        }
    }
}
