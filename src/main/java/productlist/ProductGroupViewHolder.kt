/*
 * Shows an ingredient name, which may be null, and its products in a MatchedProductsView.
 */
package productlist

import androidx.recyclerview.widget.RecyclerView
import productdetail.matched.MatchedProductsView
import app.product.ProductCardEntity

class ProductGroupViewHolder(val view: MatchedProductsView) : RecyclerView.ViewHolder(view) {
    /**
     * Both handlers are handed to the view on every bind, along with the products; onCompareClick
     * receives a ProductCardEntity from the view.
     */
    fun bind(ingredientName: String?, products: List<ProductCardEntity>, onTitleClick: () -> Unit, onCompareClick: (ProductCardEntity) -> Unit) {
        view.bindProducts(ingredientName, products)
        view.setOnTitleClick(onTitleClick)
        view.setOnCompareClick(onCompareClick)
    }
}
