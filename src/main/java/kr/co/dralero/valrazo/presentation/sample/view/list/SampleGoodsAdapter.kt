/*
 * Feeds paged sample goods into a list, binding each item plus the shared category into a
 * data-binding row. Rows are diffed by id and rebound when name or image URL change. Taps and
 * impression callbacks go to the constructor lambdas with the holder's current adapter position.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SampleGoodsListBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods

// 샘플 상품 리스트 어댑터
class SampleGoodsAdapter(
    var category: SampleGoods.Category?,
    private val clickListener: (position: Int, goods: SampleGoods) -> Unit,
    private val impressionListener: (position: Int, goods: SampleGoods) -> Unit,
) : PagingDataAdapter<SampleGoods, SampleGoodsAdapter.GoodsViewHolder>(
    object : DiffUtil.ItemCallback<SampleGoods>() {
        override fun areItemsTheSame(oldItem: SampleGoods, newItem: SampleGoods): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Other fields are not compared, so a change only there does not rebind the row.
         */
        override fun areContentsTheSame(oldItem: SampleGoods, newItem: SampleGoods): Boolean {
            return ((oldItem.name == newItem.name) &&
                    (oldItem.imageUrl == newItem.imageUrl))
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val binding = SampleGoodsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GoodsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // Null marks a placeholder not loaded yet, and that row is left unbound.
        getItem(position)?.let {
            holder.bind(position, it)
        }
    }

    inner class GoodsViewHolder(val binding: SampleGoodsListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept per holder, so the repeat filter only sees what this recycled view last reported.
         */
        private var lastClickTime = 0L
        private var lastClickedId = -1
        fun bind(position: Int, goods: SampleGoods) {
            binding.category = category
            binding.goods = goods
            binding.root.setOnClickListener {
                // Position is read at tap time because items can shift after bind; NO_POSITION
                // means the row is detached or awaiting layout.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) clickListener(currentPosition, goods)
            }
            binding.root.setImpressionListener {
                // 같은 상품의 노출이 150ms 이내에 반복되면 무시
                val now = System.currentTimeMillis()
                // Example: goods 7 reported at 1000 ms, then again at 1100 is dropped and at 1151
                // passes; goods 8 at 1100 passes because the id differs.
                if (lastClickTime < now - 150 || lastClickedId != goods.id) {
                    lastClickTime = now
                    lastClickedId = goods.id
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) impressionListener(currentPosition, goods)
                }
            }
        }
    }
}
