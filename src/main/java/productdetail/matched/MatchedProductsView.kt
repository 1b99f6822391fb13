/*
 * A vertical block with a title header above a horizontally scrolling product list. bindProducts
 * is the single entry point for data: it stores the ingredient name for the title, hands the list
 * to the adapter and hides the whole view when the products check fails. Item clicks open the
 * product detail screen and log a click event, impressions log an impression event, and compare
 * taps are forwarded to a listener set from outside.
 */
package productdetail.matched

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import app.accuse.HorizontalContentInsetDecoration
import app.accuse.NoFadingRecyclerView
import app.databinding.ComponentContentsTitleBinding
import app.extension.DimensionUtils
import app.product.ProductCardEntity
import bundle.BundleUtils
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.custom.HorizontalFlexboxLayoutManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewsViewModel
import kr.co.dralero.valrazo.presentation.view.IconDecoration
import app.navigation.ProductDetailActivityIntentFactory
import product.list.ProductListAdapter

class MatchedProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object {
        const val TAG = "MatchedProductsView"
    }

    private val binding: ComponentContentsTitleBinding
    private var ingredientName: String? = null

    /**
     * Stays null until setOnCompareClick is called; compare taps are ignored until then.
     */
    private var compareClickListener: ((ProductCardEntity) -> Unit)? = null

    private val recyclerView: NoFadingRecyclerView = NoFadingRecyclerView(context)

    private val navigator: ProductDetailActivityIntentFactory = ProductDetailActivity.IntentFactory()

    init {
        // Inflated without attaching, so the root can be added explicitly as the first child,
        // above the list.
        binding = ComponentContentsTitleBinding.inflate(LayoutInflater.from(context), this, false)

        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        binding.decoration = IconDecoration.Medium
        binding.rightIconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_right)
        addView(binding.root)

        // Padding stays scrollable content, and nested scrolling is off so a scrolling parent
        // keeps vertical gestures.
        recyclerView.clipToPadding = false
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        recyclerView.isHorizontalFadingEdgeEnabled = true
        recyclerView.layoutManager = HorizontalFlexboxLayoutManager(context)
        // Only the right edge fades; the left edge stays sharp at the start of the row.
        recyclerView.disableLeftFadingEdge = true

        // 20dp insets before the first and after the last item, with 10dp passed as the spacing
        // value.
        val contentInset = Rect(DimensionUtils.dp(20), 0, DimensionUtils.dp(20), 0)
        recyclerView.addItemDecoration(HorizontalContentInsetDecoration(contentInset, DimensionUtils.dp(10)))

        // Click and impression callbacks are wired as method references; the trailing lambda
        // handles the compare action.
        recyclerView.adapter = ProductListAdapter(
            true,
            this::onProductClicked,
            this::onProductImpressed
        ) { onCompareClicked(it) }
        addView(recyclerView)

        // Starts with no name and no products, so the title and visibility are set before any data
        // arrives.
        bindProducts(null, emptyList())
    }

    fun bindProducts(ingredientName: String?, contents: List<ProductCardEntity>) {
        this.ingredientName = ingredientName
        updateTitle()
        submitProducts(contents)
        // The whole component collapses with GONE rather than leaving an empty header.
        visibility = if (ProductReviewsViewModel.hasProducts(contents)) VISIBLE else GONE
    }

    private fun openProductDetail(product: ProductCardEntity) {
        // The intent is built from the encrypted product id and started with the view's context.
        val productScreenIntent = navigator.openCategory(context, product.encryptedProductId)
        context.startActivity(productScreenIntent)
    }

    /**
     * Navigation happens inside trackProductClick, so a click both logs and opens the detail
     * screen.
     */
    private fun onProductClicked(product: ProductCardEntity, position: Int) {
        trackProductClick(product, position)
    }

    private fun onProductImpressed(view: View, i: Int, productCardEntity: ProductCardEntity) {
        trackProductImpression(productCardEntity, i)
    }

    private fun onCompareClicked(item: ProductCardEntity) {
        // Does nothing when no compare listener has been set.
        compareClickListener.takeIf { it != null }?.invoke(item)
    }

    private fun trackProductClick(product: ProductCardEntity, position: Int) {
        openProductDetail(product)
        // Uses the same ui_name as the impression event below, so click and impression logs can be
        // matched.
        val name = "ingredient_matched_product_item"
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.PRODUCT_CLICK,
            BundleUtils.toBundle(
                "ui_name" to name,
                "item_type" to "product",
                "index" to position,
                "item_id" to product.encryptedProductId
            )
        )
    }

    private fun trackProductImpression(product: ProductCardEntity, position: Int) {
        val name = "ingredient_matched_product_item"
        EventTracker.logEvent(
            context,
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            BundleUtils.toBundle(
                "ui_name" to name,
                "index" to position,
                "item_id" to product.encryptedProductId,
                "item_type" to "product"
            )
        )
    }

    private fun submitProducts(contents: List<ProductCardEntity>) {
        (recyclerView.adapter as? ProductListAdapter)?.submitList(contents)
    }

    private fun updateTitle() {
        binding.subTitle = resources.getString(
            R.string.productdetail_recommend_matched_product,
            ingredientName ?: ""
        )
    }

    fun setOnCompareClick(onClick: (ProductCardEntity) -> Unit) {
        // Replaces any earlier listener; only one listener is kept.
        this.compareClickListener = onClick
    }

    fun setOnTitleClick(onClick: () -> Unit) {
        // Each call installs a new click listener on the header binding.
        binding.setClickListener { onClick() }
    }
}
