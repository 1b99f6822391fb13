/*
 * Binds a list of DrariDexGoods into RecommendGoodsBinding rows and reports taps and impressions
 * through the constructor callbacks. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. The click and impression listeners resolve the holder's position only when
 * they fire. ListAdapter diffs each submitted list with diffCallback.
 */
package productlist

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.RecommendGoodsBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

/**
 * All rows share one highlighted flag; row order and ranks come from the submitted DrariDexGoods
 * list.
 */
open class ProductListAdapter(
    val highlighted: Boolean = false,
    val onItemClick:((View, position: Int, goods: SaleGoods) -> Unit)?,
    val onImpressionEvent: (View, position: Int, goods: SaleGoods) -> Unit
) : ListAdapter<DrariDexGoods, ProductListAdapter.ProductViewHolder>(diffCallback) {

    /**
     * Null until the first onCreateViewHolder call; each new holder overwrites it with its parent.
     */
    var recyclerView: RecyclerView? = null

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val drariDexGoods = getItem(position)
        val goods = drariDexGoods.goods
        holder.binding.also {
            it.highlighted = this@ProductListAdapter.highlighted
            it.goods = goods
            // Rank is the wrapper's point, not the row position.
            it.rank = drariDexGoods.point
            // Both callbacks report the holder's current position, looked up when they run.
            it.clickListener = View.OnClickListener { view ->
                val currentPosition = holder.bindingAdapterPosition
                // NO_POSITION means the holder no longer maps to an adapter item, so the tap is
                // dropped.
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // With a null onItemClick taps do nothing; itemView is passed, not the tapped
                    // view.
                    onItemClick?.invoke(holder.itemView, currentPosition, goods)
                }
            }
            it.root.setImpressionListener { view ->
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // binding.root is the same view as itemView, since the holder was built from
                    // it.
                    onImpressionEvent.invoke(holder.binding.root, currentPosition, goods)
                }
            }
        }
        // Applies the variables immediately instead of on the next frame, so a recycled row does
        // not briefly show its old goods.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent:ViewGroup, viewType: Int): ProductViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = RecommendGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // strike through the original price
        binding.originPrice.paintFlags = binding.originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The parent is cast to RecyclerView before being stored.
        recyclerView = parent as RecyclerView
        return ProductViewHolder(binding)
    }

    class ProductViewHolder(var binding: RecommendGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // inside a flexbox layout the item keeps its size and aligns to the start
            val params = itemView.layoutParams as? FlexboxLayoutManager.LayoutParams
            if (params != null) {
                params.flexShrink = 0.0f
                params.alignSelf = AlignItems.FLEX_START
            }
        }
    }

    companion object {
        /**
         * Exposes diffCallback to Java as a plain static field without a getter.
         */
        @JvmField
        val diffCallback: DiffUtil.ItemCallback<DrariDexGoods> = object : DiffUtil.ItemCallback<DrariDexGoods>() {
            override fun areContentsTheSame(
                oldItem: DrariDexGoods,
                newItem: DrariDexGoods,
            ): Boolean {
                // Rows with the same goodsId are rebound only when equals reports a difference
                // between old and new wrapper.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: DrariDexGoods,
                newItem: DrariDexGoods,
            ): Boolean {
                // Identity is goodsId alone, so an entry whose point changes but id stays is an
                // update, not a removal plus insertion.
                return oldItem.goods.goodsId == newItem.goods.goodsId
            }
        }
    }
}
