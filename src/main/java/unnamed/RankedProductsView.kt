/*
 * Shows a product-ranking section as a vertical LinearLayout: an inflated title binding on top and
 * a horizontal NoFadingRecyclerView of product cards below it. init wires the list's layout
 * manager, insets and adapter once. bind then fills the subtitle and the list and sets the
 * visibility. A card tap starts the product detail activity through the intent factory.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.accuse.HorizontalContentInsetDecoration
import app.accuse.NoFadingRecyclerView
import app.databinding.ComponentContentsTitleBinding
import app.extension.DimensionUtils
import app.goods.entity.RankingByPopularProductEntity
import app.navigation.ProductDetailActivityIntentFactory
import app.product.ProductCardEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.custom.HorizontalFlexboxLayoutManager
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import product.list.ProductListAdapter

/**
 * The goods tab's popular-products section: the ranking's category as title over a row of its
 * products; a product opens its detail. Hidden while there are no products.
 */
class RankedProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * attachToRoot is false, so the root joins the layout only through addView in init, above the
     * list.
     */
    private val binding = ComponentContentsTitleBinding.inflate(LayoutInflater.from(context), this, false)

    private val recyclerView = NoFadingRecyclerView(context)

    private val navigator: ProductDetailActivityIntentFactory = ProductDetailActivity.IntentFactory()

    /**
     * A tap starts the intent from navigator.openCategory with the product's encryptedProductId,
     * using this view's context. Impression events are ignored.
     */
    private val adapter = ProductListAdapter(
        itemClickEvent = { product, _ -> context.startActivity(navigator.openCategory(context, product.encryptedProductId)) },
        onImpressionEvent = { _, _, _ -> },
    )

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        addView(binding.root)

        recyclerView.clipToPadding = false
        // Nested scrolling is off and there is no overscroll glow, so the row scrolls only
        // sideways inside an outer scroller.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = HorizontalFlexboxLayoutManager(context)
        // The inset is 20 dp at the start and end and 0 at the top and bottom.
        val contentInset = Rect(DimensionUtils.dp(20), 0, DimensionUtils.dp(20), 0)
        recyclerView.addItemDecoration(HorizontalContentInsetDecoration(contentInset, DimensionUtils.dp(10)))
        recyclerView.adapter = adapter
        addView(recyclerView)
    }

    fun bind(
        userId: String?,
        categoryCode: String?,
        products: List<ProductCardEntity>,
        ranking: RankingByPopularProductEntity,
    ) {
        // The non-null names are joined with a space: category "Skin" with a null attribute gives
        // "Skin". Both null give an empty argument.
        binding.subTitle = resources.getString(
            R.string.productdetail_recommend_popular_product,
            listOfNotNull(ranking.categoryName, ranking.attributeName).joinToString(" ")
        )
        adapter.submitList(products)
        // GONE removes the section from layout, so an empty ranking takes no space. The empty list
        // is still submitted first.
        visibility = if (products.isEmpty()) GONE else VISIBLE
    }
}
