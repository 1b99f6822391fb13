/*
 * Shows search result products in a RecyclerView where each row hosts a Compose SearchProductItem
 * inside a ComposeView. Callers append products together with a goods-id-to-points map through
 * addProducts, and set a highlight pattern through updateHighlightRegexp; both rebind every row.
 * On bind, the row's points are looked up by goods id, and the holder composes the card from the
 * shared view model's state. It forwards clicks, impressions, intents and touch-interception
 * requests to the constructor callbacks.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchProductComposeBinding
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedRecommendProductViewModel
import kr.co.dralero.valrazo.presentation.search.view.compose.SearchProductItem
import app.product.ProductCardEntity
import search.TextSearchProduct.ProductCardWrapperEntity

class SearchProductRecyclerViewAdapter(
    private val context: Context,
    val products: ArrayList<ProductCardWrapperEntity> = arrayListOf(),
    private val goodsPointsMap: MutableMap<Int, Int> = mutableMapOf(),
    private val recentlyViewedRecommendProductViewModel: RecentlyViewedRecommendProductViewModel,
    private val clickListener: ProductClickListener,
    private val requestDisallowInterceptTouchEvent: (Boolean) -> Unit = {},
    private val onProductImpression: (index: Int, product: ProductCardEntity) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<SearchProductRecyclerViewAdapter.ProductViewHolder>() {

    // Stays null until updateHighlightRegexp is called, and every row reads it when it composes.
    private var highlightRegexp: String? = null

    fun updateHighlightRegexp(highlightRegexp: String) {
        this.highlightRegexp = highlightRegexp
        // A full data-set change makes each visible row run bindView again, so its content
        // recomposes with the new pattern.
        notifyDataSetChanged()
    }

    fun addProducts(
        products: List<ProductCardWrapperEntity>,
        pointsMap: Map<Int, Int>
    ) {
        // Products are appended rather than replaced, and duplicates are kept, while putAll
        // overwrites the points of any goods id that is already present.
        this.products.addAll(products)
        this.goodsPointsMap.putAll(pointsMap)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        // A product with a null goods, or a goods id missing from the map, gets 0 points.
        val point = goodsPointsMap[product.goods?.id] ?: 0
        holder.bindView(product, point)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_compose_search_product,
            parent,
            false,
        )
        return ProductViewHolder(view)
    }

    fun interface ProductClickListener {
        fun onProductClick(product: ProductCardEntity, position: Int)
    }

    inner class ProductViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {

        val binding = SearchProductComposeBinding.bind(view)

        init {
            // The composition is kept until the view tree's lifecycle is destroyed, not disposed
            // each time the row detaches during scrolling.
            binding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }

        fun bindView(product: ProductCardWrapperEntity, point: Int) {
            // Each bind replaces the row's content, and the new lambda captures this product and
            // point.
            binding.composeView.setContent {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val state by recentlyViewedRecommendProductViewModel.state.collectAsStateWithLifecycle()
                    val isSkipped = remember {
                        { productId: Int -> recentlyViewedRecommendProductViewModel.isSkipped(productId) }
                    }
                    val productCardEntity = product.productCard
                    // The last row hides its divider. For example, with 5 items, position 4 gives
                    // 4 < 4, which is false.
                    val showDivider = adapterPosition < itemCount - 1
                    // A card with no product id is always enabled. Otherwise it is disabled when
                    // the view model reports that id as skipped.
                    val enabled = when (val productId = productCardEntity.productId) {
                        null -> true
                        else -> !isSkipped(productId)
                    }

                    SearchProductItem(
                        product = productCardEntity,
                        point = point,
                        showDivider = showDivider,
                        state = state,
                        highlightRegexp = highlightRegexp,
                        enabled = enabled,
                        onClick = { clickListener.onProductClick(product.productCard, adapterPosition) },
                        onIntent = recentlyViewedRecommendProductViewModel::dispatchIntent,
                        onDisallowIntercept = requestDisallowInterceptTouchEvent,
                        onImpression = { onProductImpression(adapterPosition, product.productCard) }
                    )
                }
            }
        }
    }
}
