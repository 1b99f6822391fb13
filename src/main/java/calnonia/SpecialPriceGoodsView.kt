/*
 * Shows a white, vertical block with a title row above a horizontally scrolling list of
 * special-price goods. The title binding and recycler view are built and added once, during
 * construction. Callers then push goods through setData, which resubmits them to the adapter and
 * shows or hides the whole block. Item clicks open a product detail screen and log a click event.
 * Item impressions log an impression event, and both events share the same bundle layout.
 */
package calnonia

import app.accuse.HorizontalContentInsetDecoration
import app.accuse.NoFadingRecyclerView
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.os.bundleOf
import app.databinding.ComponentContentsTitleBinding
import app.extension.DimensionUtils
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import com.google.gson.Gson
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.custom.HorizontalFlexboxLayoutManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceGoodsViewModel
import kr.co.dralero.valrazo.presentation.view.IconDecoration
import app.navigation.ProductDetailActivityIntentFactory
import productlist.ProductListAdapter

class SpecialPriceGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {
        const val TAG = "SpecialPriceGoodsView"
    }

    /**
     * Inflated without attaching to this layout, so the init block must call addView for the title
     * to appear.
     */
    private val binding = ComponentContentsTitleBinding.inflate(LayoutInflater.from(context), this, false)

    private val recyclerView = (NoFadingRecyclerView(context))

    private var goodsList: List<DrariDexGoods> = emptyList()

    /**
     * Replaces the stored list, resubmits it to the adapter, and sets visibility from
     * SpecialPriceGoodsViewModel.hasItems, so the block takes no space whenever that check fails.
     */
    fun setData(goodsList: List<DrariDexGoods>) {
        this.goodsList = goodsList
        refreshAdapter()
        visibility = if (SpecialPriceGoodsViewModel.hasItems(goodsList)) View.VISIBLE else View.GONE
    }

    /**
     * Adds the title first and the recycler second, which fixes their top-to-bottom order in this
     * vertical layout.
     */
    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        binding.decoration = IconDecoration.Medium
        binding.subTitle = resources.getString(R.string.productdetail_recommend_special_goods)
        addView(binding.root)

        recyclerView.apply {
            clipToPadding = false
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalFadingEdgeEnabled = true
            layoutManager = HorizontalFlexboxLayoutManager(context)
            disableLeftFadingEdge = true

            // Passes a 20dp left and right inset with zero top and bottom, plus a separate 10dp
            // value, all converted through DimensionUtils.dp.
            addItemDecoration(
                HorizontalContentInsetDecoration(
                    Rect(
                        DimensionUtils.dp(20),
                        0,
                        DimensionUtils.dp(20),
                        0
                    ), DimensionUtils.dp(10)
                )
            )

            // refreshAdapter finds this adapter by a safe cast, so if a different adapter type
            // replaced it, setData would silently submit nothing.
            adapter =
                ProductListAdapter(
                    onItemClick = { v, position, item -> onGoodsClick(v, position, item) },
                    onImpressionEvent = ::onGoodsImpression
                )
        }
        addView(recyclerView)

        // Starts from an empty list, so visibility is settled before any data arrives.
        setData(emptyList())
    }

    /**
     * Initialised after the init block because property initialisers run in declaration order;
     * that works only because it is read solely from click callbacks, which fire after
     * construction.
     */
    private val navigator: ProductDetailActivityIntentFactory = ProductDetailActivity.IntentFactory()

    /**
     * Declared as a NoFadingRecyclerView extension, so `this` is the recycler; the clicked view
     * `v` is ignored, and navigation runs before the click is logged.
     */
    private fun NoFadingRecyclerView.onGoodsClick(v: View, position: Int, item: SaleGoods) {
        openProductDetail(this, item)
        logClick(position, item)
    }

    /**
     * Builds the intent from the item's goodsId and starts it with the recycler's context.
     */
    private fun openProductDetail(recyclerView: NoFadingRecyclerView, item: SaleGoods) {
        val intent = navigator.openSearchResults(recyclerView.context, item.goodsId)
        recyclerView.context.startActivity(intent)
    }

    private fun onGoodsImpression(v: View, position: Int, item: SaleGoods) {
        logImpression(
            index = position,
            goods = item
        )
    }

    private fun refreshAdapter() {
        val adapter = recyclerView.adapter as? ProductListAdapter
        adapter?.submitList(goodsList)
    }

    private fun logClick(
        index: Int,
        goods: SaleGoods
    ) {
        // creative_name is the JSON text of the badge values; for example, badges valued "A" and
        // "B" give ["A","B"], and no badges give [].
        EventTracker.logEvent(
            context, EventLogger.LogEvent.PRODUCT_CLICK, bundleOf(
                "ui_name" to "special_price_goods_item",
                "index" to index,
                "item_type" to "goods",
                "item_id" to goods.goodsId,
                "creative_name" to Gson().toJson(goods.badges.map {
                    it.value
                }),
            ).apply {
                // stamp_id is added only when both the stamp and its id are non-null, so consumers
                // must handle its absence.
                goods.stamp?.id?.let { putInt("stamp_id", it) }
            }
        )
    }

    private fun logImpression(
        index: Int,
        goods: SaleGoods
    ) {
        // Same payload as logClick; only the event type differs.
        EventTracker.logEvent(
            context, EventLogger.LogEvent.PRODUCT_IMPRESSION, bundleOf(
                "ui_name" to "special_price_goods_item",
                "index" to index,
                "item_type" to "goods",
                "item_id" to goods.goodsId,
                "creative_name" to Gson().toJson(goods.badges.map {
                    it.value
                }),
            ).apply {
                goods.stamp?.id?.let { putInt("stamp_id", it) }
            }
        )
    }
}
