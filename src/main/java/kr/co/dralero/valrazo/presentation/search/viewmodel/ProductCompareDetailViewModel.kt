/*
 * The view model backs a product comparison screen. It fetches product records for a list of
 * compare entries, holds the displayed list, and turns clicks into analytics events and activity
 * launches. loadCompareProducts fetches through the repository and returns the outcome as
 * LiveData. replaceProducts fills the observable products list that selectProduct and
 * openProductReview index into. Each click handler logs an event and then starts an activity built
 * by an injected intent factory, while the nested Binding object supplies data-binding adapters
 * that rebuild child views on every bind.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.compare.mapper.toProductEntity
import app.compare.model.CompareCosmetic
import app.compare.model.CompareKeyword
import app.compare.model.Ranking
import app.compare.model.toCompareCosmetic
import app.navigation.PriceIntentFactory
import app.navigation.ProductListIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductReviewActivityIntentFactory
import app.product.repo.ProductRepository
import app.screen.MviBaseViewModel
import app.screen.Resource
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compare.model.CompareProduct
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.dpToPx

@HiltViewModel
class ProductCompareDetailViewModel @Inject constructor(
    private val compareProductRepository : ProductRepository
) : MviBaseViewModel() {

    /**
     * These factories are field-injected lateinit properties, so any open or click method that
     * reaches one before Hilt has injected it throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var createProductDetailIntent : ProductDetailActivityIntentFactory
    @Inject lateinit var createProductReviewIntent : ProductReviewActivityIntentFactory
    @Inject lateinit var createRankingIntent : PriceIntentFactory
    @Inject lateinit var createIngredientDetailIntent : ProductListIntentFactory

    /**
     * This is an ObservableArrayList so that bound views see changes; in this class only
     * replaceProducts mutates it.
     */
    val products = ObservableArrayList<CompareCosmetic>()
    /**
     * Only selectProduct writes this; outside code reads it through the read-only state property.
     */
    private val mutableState = MutableLiveData<Resource<Item>>()
    val state : LiveData<Resource<Item>> = mutableState

    /**
     * Each call creates a fresh LiveData, so observers see only this request's result, and it
     * holds no value until the callback runs. The products list is not touched here.
     */
    fun loadCompareProducts(compareProducts : List<CompareProduct>) : LiveData<Result<List<CompareCosmetic>>> {
        val liveData = MutableLiveData<Result<List<CompareCosmetic>>>()
        // The ArrayList is presized to the input count, and each entry is converted in order.
        val tmp = compareProducts.mapTo(ArrayList(compareProducts.size)) {
            it.toProductEntity()
        }
        // On success each returned entity is mapped to a CompareCosmetic in the order received and
        // posted as Result.success; on error the throwable is posted as Result.failure.
        RetrofitCallbacks.subscribe(compareProductRepository.getByRefs(tmp), success = {
            val mapped = ArrayList<CompareCosmetic>(it.size)
            it.mapTo(mapped){ entity ->
                entity.toCompareCosmetic()
            }
            liveData.value = Result.success(mapped)
        }, error = {
            liveData.value = Result.failure(it)
        })
        return liveData
    }

    /**
     * The position must be a valid index into products, otherwise the lookup throws
     * IndexOutOfBoundsException; the chosen model is published wrapped in Resource as a
     * ProductItem.
     */
    fun selectProduct(position : Int) {
        val model = products[position]
        mutableState.value = Resource(Item.ProductItem(model))
    }
    /**
     * The list is cleared before refilling. If the argument is this same list instance, clear
     * empties it first and nothing is added back.
     */
    fun replaceProducts(products : List<CompareCosmetic>) {
        this.products.clear()
        this.products.addAll(products)
    }

    /**
     * Both the encrypted product id and the sub-product id go to the factory unchanged.
     */
    fun openProductDetail(view : View, model : CompareCosmetic) {
        val context = view.context
        createProductDetailIntent.openCategory(context, model.encryptedProductId, model.subProductId).let {
            context.startActivity(it)
        }
    }

    /**
     * Unlike openProductDetail, this looks the model up by position in products, so the index must
     * be in range.
     */
    fun openProductReview(view : View, position : Int) {
        val model = products[position]
        createProductReviewIntent.openShare(view.context, model.productId).let {
            view.context.startActivity(it)
        }
    }

    /**
     * The container view only supplies the context; both ids are forwarded unchanged.
     */
    fun openRankingDetail(view: View, rankingId : Int, previewId : Int) {
        val context = view.context
        createRankingIntent.openPrice(context, rankingId, previewId).let {
            context.startActivity(it)
        }
    }

    /**
     * The six summary, label and tag handlers share one pattern: a null model does nothing and
     * logs nothing. Otherwise the handler logs the matching summary key and opens ingredient
     * detail with a fixed key. Label and summary handlers for the same topic send identical
     * values.
     */
    fun onSkintypeLabelClick(view : View, model : CompareCosmetic?) {
        model?.let {
            logSummaryClick(view.context, SUMMARY_SKINTYPE_KEY)
            openIngredientDetail(view.context, it, "summary_skintype")
        }
    }

    fun onSafetyLabelClick(view : View, model : CompareCosmetic ?) {
        model?.let {
            logSummaryClick(view.context, SUMMARY_SAFETY_KEY)
            openIngredientDetail(view.context, it, "summary_safe")
        }
    }

    fun onSafetySummaryClick(view : View, model : CompareCosmetic?) {
        model?.let {
            logSummaryClick(view.context, SUMMARY_SAFETY_KEY)
            openIngredientDetail(view.context, it, "summary_safe")
        }
    }

    fun onPurposeGroupClick(view: View, model: CompareCosmetic?) {
        model?.let {
            logSummaryClick(view.context, SUMMARY_PURPOSE_GROUP_KEY)
            openIngredientDetail(view.context, it, "summary_purpose_group")
        }
    }

    fun onSkintypeSummaryClick(view : View, model : CompareCosmetic?) {
        model?.let {
            logSummaryClick(view.context, SUMMARY_SKINTYPE_KEY)
            openIngredientDetail(view.context, it, "summary_skintype")
        }
    }

    fun onSkintypeTagClick(view : View, model: CompareCosmetic?) {
        model?.let {
            logSummaryClick(view.context, SUMMARY_SKINTYPE_KEY)
            openIngredientDetail(view.context, it, "summary_skintype")
        }
    }


    /**
     * The last factory argument is always false here.
     */
    fun openIngredientDetail(context : Context, model : CompareCosmetic, key : String) {
        // A sub-product id of 0 becomes null before it reaches the factory, so 0 yields null,
        // while 12 stays 12.
        val subProductId = model.subProductId.let {
            when(it){
                0 -> null
                else -> it
            }
        }
        createIngredientDetailIntent.createIntent(context, model.productId, subProductId, key, false).run {
            context.startActivity(this)
        }
    }

    /**
     * 각 제품 상세로 이동한다
     */
    fun onProductClick(view : View, model : CompareCosmetic?) {
        val context = view.context
        model?.let {
            // This bundle has no ui_name. onPriceClick adds ui_name "price" to the same event, so
            // the two entry points can be told apart in the logs.
            EventTracker.logEvent(context, EventLogger.LogEvent.PRODUCT_CLICK, bundleOf(
                "item_type" to "product",
                "item_id" to model.productId
            ))
            openProductDetail(view, it)
        }
    }

    /**
     * 가격 영역 클릭 시 제품 상세로 이동한다
     */
    fun onPriceClick(view : View, model : CompareCosmetic?) {
        val context = view.context
        model?.let {
            // When the model is null, nothing is logged or opened.
            EventTracker.logEvent(context, EventLogger.LogEvent.PRODUCT_CLICK, bundleOf(
                "ui_name" to "price",
                "item_type" to "product",
                "item_id" to model.productId
            ))
            openProductDetail(view, it)
        }
    }

    /**
     * Every summary click logs UI_CLICK with the same event_name_hint, and only ui_name varies by
     * key.
     */
    fun logSummaryClick(context : Context, name : String) {
        EventTracker.logEvent(context, EventLogger.LogEvent.UI_CLICK, bundleOf(
            "event_name_hint" to "product_ingredient_list_view",
            "ui_name" to name
        ))
    }

    /**
     * The adapters are marked JvmStatic so that generated binding code can call them as static
     * methods.
     */
    object Binding {

        @JvmStatic
        @BindingAdapter("setGraphLayout")
        fun bindGraphLayout(view: View, weightSum: Float) {
            // The weight is clamped: 0 becomes 0.1, any value above 7 becomes 7 (9.5 becomes 7),
            // and other values such as 3.2 or negatives pass through unchanged.
            val width = (if (weightSum == 0f) {
                0.1f
            }else if (weightSum > 7f) {
                7f
            }else {
                weightSum
            })
            val height = view.context.dpToPx(8)
            // A width of 0 with a weight lets a parent LinearLayout size the bar from its share of
            // the weights; the height is fixed at 8dp.
            view.layoutParams = LinearLayout.LayoutParams(0, height, width)
        }

        @JvmStatic
        @BindingAdapter("keywords")
        fun bindKeywords(view: ViewGroup, keywords: List<CompareKeyword>?){
            // Existing children are removed first because the adapter runs on every rebind;
            // without this, keyword views would pile up. Null keywords leave the container empty,
            // and an empty list shows the placeholder.
            view.removeAllViews()
            keywords?.let { it ->
                if (it.isEmpty()) {
                    addPlaceholder(view)
                }else {
                    it.forEachIndexed { index, compareKeyword ->
                        val context = view.context
                        val textView = TextView(context)
                        val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, context.dpToPx(16))
                        textView.layoutParams = layoutParams
                        // Only the first two keywords get a 4dp end margin. With three keywords,
                        // indices 0 and 1 get the margin and index 2 gets none. Setting the margin
                        // after assigning layoutParams still applies, because it changes the same
                        // object.
                        if (index < 2) {
                            layoutParams.setMargins(0, 0, context.dpToPx(4), 0)
                        }
                        textView.text = context.resources.getString(R.string.keyword, compareKeyword.name)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                        view.addView(textView)
                    }
                }
            }
        }

        @JvmStatic
        @BindingAdapter("addCosmedicalItems")
        fun bindCosmedicalItems(view: ViewGroup, items: List<String>?){
            // A null or empty list leaves the container empty, with no placeholder, unlike the
            // keyword and ranking adapters.
            view.removeAllViews()
            items?.forEachIndexed{ index, item ->
                val context = view.context
                val textView = TextView(context)
                val layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, context.dpToPx(16))
                textView.layoutParams = layoutParams
                // Every item except the last is formatted with the comma string resource. For [A,
                // B, C], A and B are formatted and C is shown plain.
                val text = when(index){
                    items.size - 1 -> item
                    else -> context.resources.getString(R.string.compare_cosmedical_with_comma, item)
                }
                textView.text = text
                textView?.setTextColor(ContextCompat.getColor(context, R.color.warm_gray_3))
                textView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                view.addView(textView)
            }
        }

        @JvmStatic
        @BindingAdapter("addRankingItems", "viewModel")
        fun bindRankingItems(view: ViewGroup, rankings : List<Ranking>?, viewModel: ProductCompareDetailViewModel) {
            // Null rankings leave the container empty, and an empty list shows the placeholder.
            // Each ranking adds a title view followed by a rank view, and both click through to
            // the same ranking detail.
            view.removeAllViews()
            rankings?.let { it ->
                if (it.isEmpty()) {
                    addPlaceholder(view)
                }else {
                    for(ranking in it) {
                        val context = view.context
                        // One LayoutParams instance is shared by both views of a ranking, each
                        // full width with wrap-content height.
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        val titleView = TextView(context).apply {
                            setTextColor(ContextCompat.getColor(context, R.color.warm_gray_6))
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            text = ranking.name
                            this.layoutParams = layoutParams
                            setOnClickListener {
                                viewModel.openRankingDetail(view, ranking.rankingId, ranking.previewId)
                            }
                        }
                        val rankView = TextView(context).apply {
                            setTextColor(ContextCompat.getColor(context, R.color.primary90))
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                            text = ranking.rank.toString()
                            typeface = Typeface.DEFAULT_BOLD
                            this.layoutParams = layoutParams
                            setOnClickListener {
                                viewModel.openRankingDetail(view, ranking.rankingId, ranking.previewId)
                            }
                        }
                        view.addView(titleView)
                        view.addView(rankView)
                    }
                }
            }
        }

        /**
         * Fills the row with a single "-" at a fixed 16dp height, using plain
         * ViewGroup.LayoutParams so it works in any container.
         */
        fun addPlaceholder(view : ViewGroup) {
            val context = view.context
            val textView = TextView(context)
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dpToPx(16))
            textView.layoutParams = layoutParams
            textView.text = "-"
            textView.setTextColor(ContextCompat.getColor(context, R.color.warm_gray_6))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            view.addView(textView)
        }
    }

    /**
     * ProductItem is the only Item subtype, and selectProduct is the only place that posts one.
     */
    sealed class Item {
        class ProductItem(val model: CompareCosmetic) : Item()
    }

    /** 성분 요약 클릭 로그에 쓰는 UI 이름 */
    companion object {
        const val SUMMARY_SAFETY_KEY = "ingredient_summary_safety"
        const val SUMMARY_PURPOSE_GROUP_KEY = "ingredient_summary_purpose_group"
        const val SUMMARY_SKINTYPE_KEY = "ingredient_summary_skintype"
    }
}
