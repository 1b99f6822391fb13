/*
 * Lists sale goods in a two-column grid, binding each position to a SaleGoodsItemView. Clicks are
 * reported by position through ItemClickListener, and impressions go to the onImpression callback
 * with the position and the goods. Item IDs come from each entry's goodsId, so with stable IDs on,
 * two entries sharing a goodsId would collide. submitItems and clear both replace or empty the
 * whole list and redraw every row.
 */
package shopping.banner

import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.shopping.view.SaleGoodsItemView
import kr.co.dralero.valrazo.presentation.util.dpToPixelInt

class GoodsListAdapter(
    private val clickListener: ItemClickListener,
    private val onImpression: (index: Int, goods: SaleGoods) -> Unit,
) : RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder>() {
    companion object {
        /**
         * The padding in onBindViewHolder assumes exactly this many columns.
         */
        const val gridSpanGoods: Int = 2
        const val gridSpan: Int = gridSpanGoods
    }

    init {
        // The IDs come from getItemId, which derives them from goodsId.
        setHasStableIds(true)
    }

    var items: MutableList<DrariDexGoods> = ObservableArrayList()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].goods.goodsId.toLong()

    fun getItem(position: Int) = items[position]

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        val goods = items[position]
        holder.bind(goods)
        // position is captured at bind time. The guard drops clicks whose captured position is
        // past the current end of the list, for example after clear.
        holder.itemView.setOnClickListener { v ->
            if (position >= itemCount) {
                return@setOnClickListener
            }
            clickListener.onItemClick(position)
        }

        holder.itemView.setImpressionListener {
            onImpression(position, goods.goods)
        }

        val view = holder.itemView.context
        // Even positions form the left column, with a 20dp outer left and a 5dp inner right. Odd
        // positions mirror this, so the gap between columns totals 10dp. Every cell gets 20dp at
        // the bottom and none at the top.
        if (position % 2 == 0) {
            holder.itemView.setPadding(view.dpToPixelInt(20), 0, view.dpToPixelInt(5), view.dpToPixelInt(20))
        } else if (position % 2 == 1) {
            holder.itemView.setPadding(view.dpToPixelInt(5), 0, view.dpToPixelInt(20), view.dpToPixelInt(20))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        val context = parent.context
        // Every row uses the same view type, a non-carousel item view showing at most two badges.
        val view = SaleGoodsItemView(context, maxBadgeCount = 2, carouselItem = false)
        return GoodsViewHolder(view)
    }

    /**
     * Copies the given elements into the existing list instead of keeping the argument, then
     * rebinds every row.
     */
    fun submitItems(items: List<DrariDexGoods>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class GoodsViewHolder(val view: SaleGoodsItemView) : RecyclerView.ViewHolder(view) {
        fun bind(goods: DrariDexGoods) {
            view.setGoodsInfo(goods)
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
