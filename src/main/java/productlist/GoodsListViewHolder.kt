/*
 * Holds a SpecialPriceGoodsView as a list row; bind passes the whole DrariDexGoods list to the
 * view's setData in one call.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import app.draridex.DrariDexGoods
import calnonia.SpecialPriceGoodsView

class GoodsListViewHolder(val view: SpecialPriceGoodsView) : RecyclerView.ViewHolder(view) {
    fun bind(goodsList: List<DrariDexGoods>) {
        view.setData(goodsList)
    }
}
