/*
 * Hosts the food product comparison screen: product IDs arrive as an int array extra, are handed
 * to ComparePresenter, and a refresh is requested, while a Compose ScaffoldContent renders the
 * result and calls back into this activity on clicks. The TabLayout and the presenter keep the
 * selected tab in step in both directions, and the tab listener is detached while code selects a
 * tab so that only user taps are logged. Each click handler logs an EventTracker event before it
 * opens another screen, dialog or bottom sheet, and a GenericError from the presenter shows a
 * failure alert.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.MaterialTheme
import bundle.BundleUtils
import com.google.android.material.tabs.TabLayout
import app.food.compare.ComparePresenter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityFoodCompareBinding
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import app.compare.model.Brand
import app.compare.model.IngredientLine
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.model.Product
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragment
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import kr.co.dralero.valrazo.presentation.util.showDataReceiveFailAlert
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.ColorIntentFactory
import app.navigation.FoodCompareIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.screen.MviBaseViewModel

@AndroidEntryPoint
class FoodCompareActivity : HiltFoodCompareActivity() {

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory
    @Inject
    lateinit var createBrandIntent: ColorIntentFactory
    @Inject
    lateinit var braze: BrazeEventTracker

    /**
     * Activity-scoped presenter; the same instance is passed to ScaffoldContent, so the Compose UI
     * and this activity act on one shared state.
     */
    val viewModel : ComparePresenter by viewModels()
    /**
     * Inflated on first access, which is in onCreate, where setContentView attaches its root.
     */
    val binding: ActivityFoodCompareBinding by lazy { ActivityFoodCompareBinding.inflate(layoutInflater) }

    override var screenName: String? = "product_compare"
    /**
     * Tags the screen with SCREEN_TYPE_FOOD (2), the same value handleIntent passes to braze.
     */
    override var extras: Bundle? =
        BundleUtils.toBundle(
            "screen_type" to SCREEN_TYPE_FOOD
        )

    /**
     * Injectable factory for opening this screen; the list becomes an IntArray because
     * handleIntent reads it back with getIntArrayExtra, so listOf(3, 7) arrives as [3, 7].
     */
    class ProductCompareIntentFactory @Inject constructor() : FoodCompareIntentFactory {
        override fun openCompare(context: Context, productIds: List<Int>): Intent {
            return Intent(context, FoodCompareActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_IDS, productIds.toIntArray())
            }
        }
    }

    companion object {
        const val EXTRA_PRODUCT_IDS = "product_ids"
        const val SCREEN_TYPE_FOOD = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applySlideInTransition()
        setContentView(binding.root)
        binding.root.applyInsetsPadding()

        registerBackPressed()
        setupToolbar()
        setupTabLayout()
        setupComposeContent()
        // handleIntent must run before refreshComparison so the presenter already holds the
        // product IDs when it refreshes.
        handleIntent(intent)
        refreshComparison()
        observeViewModel()
    }

    fun registerBackPressed() {
        // Bound to this activity's lifecycle; on back it logs the close click, finishes, and only
        // then sets the exit animation, which overridePendingTransition needs to follow finish.
        onBackPressedDispatcher.addCallback(this) {
            logCloseClick()
            finish()
            applySlideOutTransition()
        }
    }

    private fun setupToolbar() {
        binding.toolbarWrapper.apply {
            needsBackPressedLog = false
            setBackButton(CustomToolbarWrapper.BackButtonType.CLOSE_BUTTON)
            setTitle(R.string.foodcompare_title)
        }
    }

    fun setupTabLayout() {
        binding.tabLayout.applySelectedTabStyle()
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    fun setupComposeContent() {
        // Click callbacks are passed as function references, and tab requests from Compose go
        // through requestTabSelection so they use the same code path as selectTabAt.
        binding.composeView.setContent {
            MaterialTheme {
                ScaffoldContent(
                    viewModel = viewModel,
                    onPurchaseClick = ::onPurchaseButtonClick,
                    onProductClick = ::onProductClick,
                    onBrandClick = ::onBrandClick,
                    onIngredientClicked = ::onIngredientClick,
                    onTabSelectRequested = { index -> requestTabSelection(index) },
                    onBottomMarginAppeared = { onBottomMarginImpression() },
                )
            }
        }
    }

    fun observeViewModel() {
        // Only GenericError is acted on; any other state passes through the when without effect.
        viewModel.events.observe(this, { event ->
            when (event.state) {
                is MviBaseViewModel.GenericError -> showDataReceiveFailAlert()
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras; the product IDs are then
        // replaced, re-tracked with braze and refreshed.
        setIntent(intent)
        handleIntent(intent)
        refreshComparison()
    }

    private fun refreshComparison() {
        viewModel.refresh()
    }

    private fun handleIntent(intent: Intent) {
        viewModel.setProductIds(
            productIds = intent.getIntArrayExtra(EXTRA_PRODUCT_IDS)?.toList().orEmpty()
        )
        braze.trackProductCompareView(this, SCREEN_TYPE_FOOD)
    }

    fun applySlideInTransition() {
        overridePendingTransition(
            R.anim.slide_in_up,
            R.anim.no_anim
        )
    }

    fun applySlideOutTransition() {
        overridePendingTransition(
            R.anim.no_anim,
            R.anim.slide_out_down
        )
    }

    fun onProductClick(product: Product) {
        logProductClick(product.id)
        startActivity(createProductDetailIntent.openProductList(this, product.id))
    }

    fun onPurchaseButtonClick(product: Product) {
        // Products with goods open the goods-list dialog; otherwise the purchase goes straight to
        // the stats item.
        if (product.hasGoods) {
            logProductMappedGoodsListView(product.id)
            ProductBasedGoodsListDialogFragment.newInstance(product.id)
                .show(supportFragmentManager, ProductBasedGoodsListDialogFragment::class.java.simpleName)
        } else {
            // checkNotNull throws IllegalStateException when stats is null, and the ID logged and
            // opened here is the stats ID, not product.id.
            val productId = checkNotNull(product.stats).id
            logPurchaseClick(productId)
            startActivity(createProductDetailIntent.openSearchResults(this, productId))
        }
    }

    fun onBrandClick(brand: Brand) {
        logBrandClick(brand.brandId)
        startActivity(createBrandIntent.openColor(this, brand.brandId))
    }

    fun onIngredientClick(ingredient: IngredientLine) {
        logIngredientInfoClick(ingredient.id)
        showIngredientBottomSheet()
    }

    fun showIngredientBottomSheet() {
        val definedTag = "MaterialIngredientBottomSheetFragment"
        // The tag check stops repeated taps stacking sheets; showNow commits at once, so a quick
        // second tap already finds the fragment.
        if (supportFragmentManager.findFragmentByTag(definedTag) == null) {
            MaterialIngredientBottomSheetFragment.newInstance().showNow(supportFragmentManager, definedTag)
        }
    }

    fun requestTabSelection(tabIndex: Int) =
        selectTabAt(tabIndex)

    override val toolbar: Toolbar get() = binding.toolbarWrapper.getToolbar()

    fun onBottomMarginImpression() {
        logBottomMarginImpression()
    }

    /**
     * Lazy so that the same instance is added and later removed, since selectTabAt removes the
     * listener by identity.
     */
    val tabSelectedListener: TabLayout.OnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions other than 0 and 1 log nothing but still update the presenter below.
                when (tab.position) {
                    0 -> logKeyInfoCompareTabClick()
                    1 -> logIngredientCompareTabClick()
                }
                // User taps pass scrollTabIntoView = false, while the code-driven path in
                // selectTabAt passes true.
                viewModel.setSelectedTab(position = tab.position, scrollTabIntoView = false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }
    }

    fun selectTabAt(tabIndex: Int) {
        val tabLayout = binding.tabLayout
        // If the tab is already selected, nothing is changed and the presenter is not notified
        // again.
        if (tabLayout.selectedTabPosition != tabIndex) {
            // Detached so that selecting the tab from code does not run the tab click handling
            tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            tabLayout.getTabAt(tabIndex)?.select()
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            // The presenter is told directly here because the detached listener did not fire for
            // this selection.
            viewModel.setSelectedTab(position = tabIndex, scrollTabIntoView = true)
        }
    }

    fun logBrandClick(itemId: Int) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.BRAND_VIEW, BundleUtils.toBundle(
                "ui_name" to "brand_hall_btn",
                "item_id" to itemId,
            )
        )
    }

    fun logProductClick(itemId: Int) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.PRODUCT_CLICK, BundleUtils.toBundle(
                "item_type" to "product",
                "item_id" to itemId
            )
        )
    }

    /**
     * Shares PRODUCT_CLICK with logProductClick; the two are told apart by ui_name and by
     * item_type "goods" versus "product".
     */
    fun logPurchaseClick(itemId: Int) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.PRODUCT_CLICK, BundleUtils.toBundle(
                "ui_name" to "purchase_btn",
                "item_type" to "goods",
                "item_id" to itemId
            )
        )
    }

    fun logProductMappedGoodsListView(productId: Int) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.PRODUCT_MAPPED_GOODS_LIST_VIEW, BundleUtils.toBundle(
                "ui_name" to "purchase_btn",
                "item_id" to productId,
            )
        )
    }

    /**
     * Sent from the back-press callback before the activity finishes.
     */
    fun logCloseClick() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, BundleUtils.toBundle(
                "ui_name" to "close_btn"
            )
        )
    }

    fun logIngredientInfoClick(itemId: Int) {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, BundleUtils.toBundle(
                "ui_name" to "food_material_ingredient_info_btn",
                "item_id" to itemId
            )
        )
    }

    fun logIngredientCompareTabClick() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, BundleUtils.toBundle(
                "ui_name" to "food_material_ingredient_compare_tab"
            )
        )
    }

    /**
     * Sent for tab position 0, while logIngredientCompareTabClick covers position 1.
     */
    fun logKeyInfoCompareTabClick() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_CLICK, BundleUtils.toBundle(
                "ui_name" to "key_information_compare_tab"
            )
        )
    }

    fun logBottomMarginImpression() {
        EventTracker.logEvent(
            this, EventLogger.LogEvent.UI_IMPRESSION, BundleUtils.toBundle(
                "ui_name" to "food_material_ingredient_compare_bottom_margin"
            )
        )
    }

}
