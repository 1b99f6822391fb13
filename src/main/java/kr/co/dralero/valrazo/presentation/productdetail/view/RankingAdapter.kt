/*
 * Renders ranking and award rows as a list and uses each item's position to decide its spacing.
 * Items are diffed by full equality for both identity and content, and each bound row's click runs
 * the item's action.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailTopInfoRowBinding
import app.extension.DimensionUtils
import productdetail.model.ProductDetailTopInfo

class RankingAdapter : ListAdapter<ProductDetailTopInfo, RankingAdapter.RankingViewHolder>(object : DiffUtil.ItemCallback<ProductDetailTopInfo>() {
    override fun areContentsTheSame(oldItem: ProductDetailTopInfo, newItem: ProductDetailTopInfo): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ProductDetailTopInfo, newItem: ProductDetailTopInfo): Boolean {
        return oldItem == newItem
    }
})  {

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        // The first and last flags are worked out from the current item count at bind time.
        holder.bind(position == 0, position == itemCount - 1, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        return RankingViewHolder(
            ProductDetailTopInfoRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    class RankingViewHolder(val binding: ProductDetailTopInfoRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(isFirst: Boolean, isLast: Boolean, item: ProductDetailTopInfo) {
            binding.description = item.description
            binding.imageUrl = item.imageUrl
            binding.subImageUrl = item.subImageUrl
            // The sub image is shown only for rows that have an action, and rows built by
            // ProductRankingAwardDialogFragment.buildItems always set one.
            binding.subImageVisible = item.imageAction != null

            binding.root.setOnClickListener { item.imageAction?.invoke() }

            // Rows that start a section get extra space above them. With two ranking rows and one
            // award row, the top padding is 0, 2dp and 18dp, and the bottom padding is 6dp, 6dp
            // and 12dp.
            val topPadding = when  {
                isFirst -> 0
                item.description.isNotEmpty() -> DimensionUtils.dpToPx(18)
                else -> DimensionUtils.dpToPx(2)
            }
            val bottomPadding = DimensionUtils.dpToPx(if (isLast) 12 else 6)
            binding.root.setPadding(0, topPadding, 0, bottomPadding)
        }
    }
}
