/*
 * Holds a WeeklyBestSellerView as a RecyclerView row and forwards the category, which may be null,
 * and goods list to its bind.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import app.category.model2.Category
import app.draridex.DrariDexGoods
import productdetail.recommend.weeklybest.WeeklyBestSellerView

class BrandGoodsViewHolder(val view: WeeklyBestSellerView) : RecyclerView.ViewHolder(view) {

    fun bind(category: Category?, goodsList: List<DrariDexGoods>) {
        view.bind(category, goodsList)
    }
}
