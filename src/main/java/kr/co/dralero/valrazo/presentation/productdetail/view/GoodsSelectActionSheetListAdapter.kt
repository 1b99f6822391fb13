/*
 * A RecyclerView adapter for an action sheet that lists goods, marks one fixed position as
 * selected, and reports row clicks and impressions to the caller. The adapter keeps its own list,
 * filled by submitList, which then sends range notifications. Each bind passes the wrapped
 * SaleGoods, not the DrariDexGoods wrapper, to both callbacks.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GoodsSelectActionSheetBinding
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

class GoodsSelectActionSheetListAdapter (
    private val selectedPosition: Int = RecyclerView.NO_POSITION,
    private val onImpression: ((position: Int, item: SaleGoods) -> Unit)? = null,
    val onClick: ((position: Int, item: SaleGoods) -> Unit)? = null
) : RecyclerView.Adapter<GoodsSelectActionSheetListAdapter.GoodsViewHolder>() {

    /**
     * Only submitList changes this list, so the positions reported to RecyclerView always match
     * it.
     */
    private val goods: MutableList<DrariDexGoods> = mutableListOf()

    override fun onBindViewHolder(holder: GoodsSelectActionSheetListAdapter.GoodsViewHolder, position: Int) {
        // getOrNull skips binding when a position is past the end of the list, so the holder keeps
        // whatever it showed before.
        goods.getOrNull(position)?.let {
            holder.bind(selectedPosition, position, it, onClick, onImpression)
        }
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodsSelectActionSheetListAdapter.GoodsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding  = GoodsSelectActionSheetBinding.inflateWithRoot(inflater, parent, false)
        return GoodsViewHolder(binding)
    }


    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list are not
     * seen. For example, 3 old and 5 new items refresh positions 0 to 2 and insert 3 and 4.
     */
    fun submitList(items: List<DrariDexGoods>) {
        val prevSize = itemCount
        goods.clear()
        goods.addAll(items)

        // Refresh the positions both lists cover, then insert or remove the rest
        notifyItemRangeChanged(0, prevSize.coerceAtMost(itemCount))
        // When both sizes are equal, the else branch runs with a count of 0.
        if (itemCount > prevSize) notifyItemRangeInserted(prevSize, itemCount - prevSize) else notifyItemRangeRemoved(itemCount, prevSize - itemCount)
    }

    class GoodsViewHolder(val binding: GoodsSelectActionSheetBinding) : RecyclerView.ViewHolder(binding.root) {
          fun bind(selectedPosition: Int,
                   position: Int,
                   relatedGoods: DrariDexGoods,
                   onClick: ((position: Int, item: SaleGoods) -> Unit)?,
                   onImpression: ((position: Int, item: SaleGoods) -> Unit)? = null
            ) {
                // The layout gets the wrapped goods and the point value as its quantity.
                binding.goods = relatedGoods.goods
                binding.quantity = relatedGoods.point

              // selectedPosition is fixed when the adapter is created, so the selection cannot
              // change without a new adapter. With the default NO_POSITION (-1), no bound row
              // matches and none is marked.
              val isSelected = position == selectedPosition
              binding.root.isSelected = isSelected
              binding.selectedImage.visibility = if (isSelected) View.VISIBLE else View.GONE

              // Listeners are set again on every bind and capture the position at bind time, so a
              // reused holder reports its current row.
              binding.root.setOnClickListener {
                  onClick?.invoke(position, relatedGoods.goods)
              }
               binding.root.setImpressionListener {
                   onImpression?.invoke(position, relatedGoods.goods)
               }
        }
    }

}
