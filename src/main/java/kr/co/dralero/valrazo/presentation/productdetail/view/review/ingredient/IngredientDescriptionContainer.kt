/*
 * Shows the ingredient summary of one product or sub-product, covering safety, purpose groups and
 * skin type, and opens detail or search screens from it. Call setIngredientSummaries before bind,
 * because bind only searches the list already stored. bind records the product identifiers and
 * picks the summary that matches subProductId. If none matches, the details stay collapsed;
 * otherwise each section is filled and the notices are shown. Section clicks log a UI_CLICK event
 * and start IngredientDetailActivity with the product ids and the name of the clicked view, while
 * the compose button logs a search event and opens a search by product.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.ingredient

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutIngredientDescriptionBinding as IngredientDescriptionBinding
import app.accuse.HorizontalContentInsetDecoration as ContentInsetDecoration
import app.ingredient.model2.IngredientsSummary
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ingredient.view.IngredientDetailActivity
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.SearchProductWithAllIngredients
import kr.co.dralero.valrazo.presentation.search.ingredient_search.view.IngredientSearchResultActivity

class IngredientDescriptionContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {
    // region field
    private val binding: IngredientDescriptionBinding =
        IngredientDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter starts with an empty list, and setPurposeGroupView replaces its purposeCounts on
     * each fill.
     */
    private val purposeGroupGraphAdapter: PurposeCountAdapter by lazy {
        PurposeCountAdapter(context, listOf())
    }
    /**
     * Gives a left and right inset from one dimension plus a fixed gap between items; it is lazy
     * and added by setupRecyclerView, so each extra call to setupRecyclerView stacks another copy.
     */
    private val purposeGroupGraphItemDecoration: RecyclerView.ItemDecoration by lazy {
        val sideInset = resources.getDimensionPixelSize(R.dimen.purpose_group_graph_item_margin_vertical)
        val itemSpace = resources.getDimensionPixelSize(R.dimen.purpose_group_graph_item_space)

        ContentInsetDecoration(Rect(sideInset, 0, sideInset, 0), itemSpace)
    }


    /**
     * Stays 0 until bind runs, and intents and log events read it as it stands.
     */
    var productId: Int = 0
    var subProductId: Int? = null
    var productName: String? = null
    var productBrand: String? = null
    var productImageUrl: String? = null
    private var ingredientSummaries: List<IngredientsSummary> = emptyList()

    // endregion

    // region initialize
    init {
        // The binding field is initialized above this block, so the RecyclerView already exists
        // when it is set up here.
        setupRecyclerView()
    }
    //endregion

    //region about ui event
    private fun setLayoutStateNoResult(hasIngredientDetail: Boolean) {
        binding.isExpanded = hasIngredientDetail
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setPurposeGroupView(ingredientsSummary: IngredientsSummary) {
        with(purposeGroupGraphAdapter) {
            // The list is replaced wholesale and fully redrawn, with no item diffing.
            purposeCounts = ingredientsSummary.purposeCounts
            notifyDataSetChanged()
        }

        // The listener is reassigned on every bind, so only the latest productId and subProductId
        // are used.
        binding.layoutPurposeGroup.root.setOnClickListener {
            val intent = createDetailIntent("summary_purpose_group")
            logUiClick("ingredient_summary_purpose_group")
            context.startActivity(intent)
        }
    }

    private fun setSafetyView(ingredientsSummary: IngredientsSummary) {
        binding.layoutSafety.apply {
            viewModel = ingredientsSummary
            summarySafe.setOnClickListener {
                val intent = createDetailIntent("summary_safe")
                logUiClick("ingredient_summary_safety")
                context.startActivity(intent)
            }


            // Each fill replaces the composable content, so repeated binds do not duplicate the
            // button.
            composeSearchProduct.setContent {
                SearchProductWithAllIngredients(
                    onClick = { openSimilarItemSearch() }
                )
            }

            with(userFavoriteGuideView) {
                visibility = VISIBLE
            }
        }
    }

    private fun setSkinTypeView(ingredientsSummary: IngredientsSummary) {
        binding.layoutSkintype.apply {
            skinType = ingredientsSummary
            summarySkintype.setOnClickListener {
                val intent = createDetailIntent("summary_skintype")
                logUiClick("ingredient_summary_skintype")
                context.startActivity(intent)
            }
        }
    }

    private fun setSubProductsView(subProductName: String) {
        binding.description = subProductName
    }

    private fun setIngredientDetail(ingredientsSummary: IngredientsSummary) {
        // A null subProductName becomes an empty description.
        setSubProductsView(ingredientsSummary.subProductName.orEmpty())
        setSafetyView(ingredientsSummary)
        setPurposeGroupView(ingredientsSummary)
        setSkinTypeView(ingredientsSummary)
    }

    fun setIngredientSummaries(ingredientsSummaries: List<IngredientsSummary>) {
        this.ingredientSummaries = ingredientsSummaries
        // Only collapses the details; it does not match against the new list, so bind must run
        // again to show a summary.
        setLayoutStateNoResult(false)
    }
    //endregion

    //region about navigation
    fun createDetailIntent(clickedViewName: String): Intent {
        val intentFactory = IngredientDetailActivity.IntentFactory()
        // The last argument is always true for every section click.
        return intentFactory.createIntent(context, productId, subProductId, clickedViewName, true)
    }
    //endregion

    //region logger

    fun logUiClick(uiName: String) {
        EventTracker.logEvent(
            context, LogEvent.UI_CLICK, bundleOf(
                "event_name_hint" to "product_ingredient_list_view",
                "ui_name" to uiName
            )
        )
    }

    fun openSimilarItemSearch() {
        EventTracker.logEvent(
            context, LogEvent.PRODUCT_SEARCH_RESULT_VIEW, bundleOf(
                "method" to "ingredient",
                "ui_name" to UI_NAME_SIMILAR_ITEM_SEARCH,
                "item_id" to productId
            )
        )
        val intent = IngredientSearchResultActivity.IntentFactory()
            .byProduct(context, productId, subProductId)
        context.startActivity(intent)
    }

    //endregion

    //region about notices
    fun showIngredientNotices() {
        // Notices come from a string array resource and are set only when a summary matched.
        val ingredientNotices = context.resources.getStringArray(R.array.ingredient_notices)
        binding.ingredients = ingredientNotices.toList()
    }

    //endregion

    fun bind(
        productId: Int,
        productName: String?,
        productBrand: String?,
        productImageUrl: String?,
        subProductId: Int?,
    ) {
        this.productId = productId
        this.productName = productName
        this.productBrand = productBrand
        this.productImageUrl = productImageUrl
        this.subProductId = subProductId

        // Example: with summaries whose subProductIds are 3 and null, bind(subProductId = null)
        // picks the null one, while subProductId 5 matches nothing and leaves the view collapsed.
        val ingredientsSummary = ingredientSummaries.firstOrNull { it.subProductId == subProductId }
        if (ingredientsSummary == null) {
            setLayoutStateNoResult(false)
        } else {
            setLayoutStateNoResult(true)
            setIngredientDetail(ingredientsSummary)
            showIngredientNotices()
        }
    }

    fun setOnIngredientInfoButtonClickListener(clickListener: () -> Unit) {
        // The lambda is wrapped as a View.OnClickListener for the binding, and the clicked view is
        // not passed on.
        binding.onSecondaryClickListener = View.OnClickListener { clickListener.invoke() }
    }

    fun setSubProductNameClickListener(clickListener: () -> Unit) {
        binding.onPrimaryClickListener = View.OnClickListener { clickListener.invoke() }
    }

    fun setupRecyclerView() {
        binding.layoutPurposeGroup.graphListView.apply {
            adapter = purposeGroupGraphAdapter
            addItemDecoration(purposeGroupGraphItemDecoration)
        }
    }

    companion object {
        const val UI_NAME_SIMILAR_ITEM_SEARCH = "ingredient_list_similar_item_search"
        const val UI_NAME_INGREDIENT = "ingredient"
    }
}
