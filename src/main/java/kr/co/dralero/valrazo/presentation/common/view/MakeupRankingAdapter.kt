/*
 * Shows a list of recommended makeup products as ranking rows and reports clicks with the product
 * and its position. ListAdapter compares submitted lists on a background thread using
 * DIFF_CALLBACK; each holder binds its product through data binding and reads its position only
 * when clicked.
 */
package kr.co.dralero.valrazo.presentation.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMakeupRecommendRankingBinding
import kr.co.dralero.valrazo.presentation.R
import app.makeup.RecommendProductEntity

class MakeupRankingAdapter(
    private val clickEvent: (RecommendProductEntity, Int) -> Unit
) : ListAdapter<RecommendProductEntity, MakeupRankingAdapter.RankingViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use equality, so any changed field makes an item count as a different item,
         * which means a removal and an insertion instead of an in-place update.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<RecommendProductEntity> =
            object : DiffUtil.ItemCallback<RecommendProductEntity>() {
                override fun areItemsTheSame(
                    oldItem: RecommendProductEntity,
                    newItem: RecommendProductEntity
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: RecommendProductEntity,
                    newItem: RecommendProductEntity
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, clickEvent, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_makeup_recommend_ranking, parent, false)
        return RankingViewHolder(view)
    }

    class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is inflated from the same layout, so the bind call returns a binding; the !!
         * would throw if the layout had no data-binding root.
         */
        var binding: ItemMakeupRecommendRankingBinding =
            DataBindingUtil.bind<ItemMakeupRecommendRankingBinding>(itemView)!!

        fun bind(
            product: RecommendProductEntity,
            clickEvent: (RecommendProductEntity, Int) -> Unit,
            position: Int
        ) {
            binding.product = product
            // The position reported is the holder's current adapter position at click time.
            binding.root.setOnClickListener {
                val current = adapterPosition
                if (current != RecyclerView.NO_POSITION) clickEvent(product, current)
            }
        }
    }
}
