/*
 * Shows a white vertical block with a title header above a horizontal product list, and hides
 * itself unless the list passes WeeklyBestSellerViewModel.isThreeOrMore. Callers push data through
 * bind, which stores the category and goods, refreshes the subtitle, submits the list to the
 * adapter and recomputes visibility. Header clicks log a UI click, then pass the stored category
 * to onGoodsMoreClick. Item clicks and impressions from ProductListAdapter are logged with
 * position, goods id, JSON badge values and an optional stamp id. A click also starts the product
 * detail activity for that goods id.
 */
package productdetail.recommend.weeklybest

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
import app.accuse.HorizontalContentInsetDecoration
import app.accuse.NoFadingRecyclerView
import app.databinding.ComponentContentsTitleBinding
import app.extension.DimensionUtils.dpToPx
import app.category.model2.Category
import app.navigation.ProductDetailActivityIntentFactory
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import com.google.gson.Gson
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.custom.HorizontalFlexboxLayoutManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestSellerViewModel
import kr.co.dralero.valrazo.presentation.view.IconDecoration
import productlist.ProductListAdapter

class WeeklyBestSellerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    onGoodsMoreClick: (Category) -> Unit
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToRoot false and added in init before the list, so the header sits above
     * it in the vertical layout.
     */
    private val binding: ComponentContentsTitleBinding = ComponentContentsTitleBinding
        .inflate(LayoutInflater.from(context), this, false)
    private val recyclerView: NoFadingRecyclerView = NoFadingRecyclerView(context)
    /**
     * Holds the last list passed to bind. updateAdapter submits this field, so it must be assigned
     * before that call.
     */
    private var goodsList: List<DrariDexGoods> = emptyList()
    private val navigator: ProductDetailActivityIntentFactory = ProductDetailActivity.IntentFactory()

    /**
     * Holds the category from the last bind. When it is null, a header click only logs, and the
     * subtitle gets an empty name.
     */
    private var cartAction: Category? = null

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        with(binding) {
            decoration = IconDecoration.Medium
            rightIconDrawable = androidx.core.content.ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_right
            )

            // The click is tracked even when no category is set and onGoodsMoreClick is skipped.
            clickListener = View.OnClickListener { view ->
                trackMoreClick(context)

                // Category 가 없으며 클릭 동작 설정 x
                val action = cartAction ?: return@OnClickListener
                onGoodsMoreClick(action)
            }
        }
        addView(binding.root)

        with(recyclerView) {
            clipToPadding = false
            isNestedScrollingEnabled = false
            overScrollMode = OVER_SCROLL_NEVER
            isHorizontalFadingEdgeEnabled = true
            layoutManager = HorizontalFlexboxLayoutManager(context)
            disableLeftFadingEdge = true
            // Passes 20dp left and right insets with zero top and bottom, plus a 10dp value, to
            // the decoration.
            addItemDecoration(
                HorizontalContentInsetDecoration(
                    Rect(
                        dpToPx(20), 0, dpToPx(20),0
                    ),
                    dpToPx(10)
                )
            )
            // The adapter callbacks drop their first argument and forward position and goods to
            // the logging handlers below.
            adapter = ProductListAdapter(
                onItemClick = { _, position, data -> onItemClick(position, data) },
                onImpressionEvent = { _, position, data -> onItemImpression(position, data) }
            )
        }
        addView(recyclerView)

        // Runs the same path as a real bind, so the subtitle, adapter and visibility are set
        // before any data arrives.
        bind(null, emptyList())
    }

    /**
     * Fields are assigned first because updateBuyableTitle and updateAdapter read the fields, not
     * the parameters.
     */
    fun bind(category: Category?, goodsList: List<DrariDexGoods>) {
        cartAction = category
        this.goodsList = goodsList

        updateBuyableTitle()
        updateAdapter()
        // Visibility is decided by WeeklyBestSellerViewModel.isThreeOrMore on the new list, not by
        // the adapter.
        visibility = if (WeeklyBestSellerViewModel.isThreeOrMore(goodsList)) VISIBLE else GONE
    }

    private fun updateBuyableTitle() {
        binding.subTitle = resources.getString(
            R.string.productinformation_buyable_title, cartAction?.name.orEmpty()
        )
    }

    private fun updateAdapter() {
        (recyclerView.adapter as? ProductListAdapter)?.submitList(goodsList)
    }

    private fun trackMoreClick(context: Context) {
        EventTracker.logEvent(context, LogEvent.UI_CLICK, bundleOf(
            "event_name_hint" to "shopping_view",
            "ui_name" to "onsale_more_btn")
        )
    }

    /**
     * Logs before navigating. item_id is sent as a string, and creative_name is a JSON array of
     * badge values, for example [] when there are no badges.
     */
    private fun onItemClick(position: Int, goods: SaleGoods) {
        val logEvent = LogEvent.PRODUCT_CLICK
        val params = bundleOf(
            "ui_name" to UI_NAME,
            "index" to position,
            "item_type" to "goods",
            "item_id" to goods.goodsId.toString(),
            "creative_name" to Gson().toJson(goods.badges.map { it.value }),
        ).apply {
            // The stamp_id key is added only when the goods has a stamp.
            goods.stamp?.let {
                putInt("stamp_id", it.id)
            }
        }
        
        EventTracker.logEvent(context, logEvent, params)
        openProductDetail(goods.goodsId)
    }

    /**
     * Uses the same parameters as a click, but item_id is an Int and nothing is opened.
     */
    private fun onItemImpression(position: Int, goods: SaleGoods) {
        val logEvent = LogEvent.PRODUCT_IMPRESSION
        val params = bundleOf(
            "ui_name" to UI_NAME,
            "index" to position,
            "item_type" to "goods",
            "item_id" to goods.goodsId,
            "creative_name" to Gson().toJson(goods.badges.map { it.value }),
        ).apply {
            goods.stamp?.let {
                putInt("stamp_id", it.id)
            }
        }
        
        EventTracker.logEvent(context, logEvent, params)
    }

    private fun openProductDetail(goodsId: Int) {
        // Builds the detail intent from the goods id alone and starts it from this view's context.
        context.startActivity(navigator.openSearchResults(context, goodsId = goodsId))
    }

    companion object {
        const val UI_NAME = "onsale_goods_item"
        const val TAG = "WeeklyBestSellerView"
    }
}
