/*
 * Row holder for RankedProductsView that passes category name, attribute name, product cards and
 * the ranking entity to the view's bind unchanged.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import app.goods.entity.RankingByPopularProductEntity
import app.product.ProductCardEntity
import unnamed.RankedProductsView

class RankedProductsViewHolder(val view: RankedProductsView) : RecyclerView.ViewHolder(view) {

    fun bind(
        categoryName: String?, attributeName: String?, products: List<ProductCardEntity>,
        ranking: RankingByPopularProductEntity,
    ) {
        view.bind(categoryName, attributeName, products, ranking)
    }
}
