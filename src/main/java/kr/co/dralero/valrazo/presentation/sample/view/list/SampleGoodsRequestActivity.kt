/*
 * Shows a sample-goods screen made of a banner strip, category tabs, a paged goods list with a
 * count-and-sort header, and Compose parts for the top bar, grouping chips and an error empty
 * state. Startup reads an optional tab id from the intent, then asks one view model for banners
 * and tabs. When tabs arrive they are rebuilt and the requested tab is selected, which sets the
 * other view model's current tab and triggers a page-0 goods fetch. Paging data, the goods count
 * and one-shot actions flow back through LiveData observers that drive shimmers, visibility and
 * analytics logging.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.theme.ThemeColors.background as BackgroundPrimary
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivitySampleGoodsListBinding as ActivitySampleGoodsRequestBinding
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import app.screen.Resource as Event
import app.product.SortOrder
import app.velrara.TabType
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.sample.model.SampleGoods
import kr.co.dralero.valrazo.presentation.sample.model.SampleTab
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModel as SampleGoodsListViewModel
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestListViewModel.Action as GoodsViewModelAction
import kr.co.dralero.valrazo.presentation.sample.viewmodel.SampleGoodsRequestViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker as BrazeManager
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle as applyTabStyle
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding as applyWindowInsets
import kr.co.dralero.valrazo.presentation.util.LiveDataCombiner.combine as combineLatest
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.navigation.SplashIntentFactory as CreateCartIntent
import app.navigation.ProductDetailActivityIntentFactory as CreateProductDetailIntent
import app.navigation.CreateSampleGoodsRequestIntent
import app.designsystem.items.HDSTopBar as AppTopBar
import app.designsystem.items.UiItem

@AndroidEntryPoint
class SampleGoodsRequestActivity : SampleGoodsRequestActivityBase() {

    /**
     * Returns null because the top bar is drawn by Compose in setupToolbar, not by a Toolbar view.
     */
    override val toolbar: Toolbar?
        get() = null

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var braze: BrazeManager

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var createCartIntent: CreateCartIntent

    override var screenName: String? = "sample_list"

    /**
     * Lazily inflated; the first access is setContentView in onCreate, and every other view lookup
     * goes through this binding.
     */
    val binding: ActivitySampleGoodsRequestBinding by lazy { inflateBinding(this) }

    /**
     * The three adapters are created lazily from the factory methods near the end of the class, so
     * each exists once per activity instance.
     */
    val goodsAdapter: SampleGoodsBannerAdapter by lazy { createBannerAdapter(this) }
    val headerAdapter: SampleGoodsHeaderAdapter by lazy { createHeaderAdapter(this) }
    val filterAdapter: SampleGoodsAdapter by lazy { createFilterAdapter(this) }

    /**
     * tabViewModel supplies banners, tabs, cart count and the error-state flag; goodsViewModel
     * holds the selected tab, sort order, paging data, count and one-shot actions.
     */
    val tabViewModel: SampleGoodsRequestViewModel by viewModels()
    val goodsViewModel: SampleGoodsListViewModel by viewModels()

    /**
     * Tab id requested by the launching intent; selectTabById matches it against SampleTab.id, and
     * setupTabs uses it to choose the first list type.
     */
    private var pendingTabId: Int = NO_TAB_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.applyWindowInsets()
        setupToolbar()
        // Must run before setupViews, because setupTabs reads pendingTabId to decide whether the
        // banner starts visible.
        handleIntent(intent)
        setupViews()
        observeViewModels()
        loadInitialData()
    }

    /**
     * Reached when an intent built with FLAG_ACTIVITY_SINGLE_TOP relaunches this activity while it
     * is on top: the tab id is read again, the list type reapplied and all data reloaded.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        setupTabs()
        loadInitialData()
    }

    override fun onResume() {
        super.onResume()
        // Logs the category view again on every resume, for the tab that is already selected, then
        // refreshes the cart count that the top bar shows.
        goodsViewModel.sampleTab.value?.let { openCategory(it.name) }
        tabViewModel.getCartCount()
    }

    // region Setup
    private fun setupViews() {
        setupEmptyState()
        setupRecyclerView()
        setupTabs()
        setupList()
        setupScrollListeners()
    }

    /**
     * A pendingTabId above -1 starts in CATEGORY mode with the banner hidden; NO_TAB_ID or the
     * Int.MIN_VALUE default starts in EXTRA mode with it shown.
     */
    fun setupTabs() {
        binding.tabSampleGoods.applyTabStyle()
        binding.tabSampleGoods.addOnTabSelectedListener(tabSelectionListener)
        applyListType(if (pendingTabId > -1) TabType.CATEGORY else TabType.EXTRA)
    }

    /**
     * Handles a selection by its tab text: the SampleTab with the same name becomes the current
     * tab (null if none matches), which onTabChanged turns into a goods reload, and a category
     * view is logged.
     */
    private val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            goodsViewModel.setSampleTab(tabViewModel.tabs.value?.firstOrNull {
                it.name == tab?.text?.toString()
            })
            openCategory(tab?.text?.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Clearing the recycled view pool keeps holders bound for the previous tab from being reused
     * after the reset.
     */
    fun clearGoods() {
        goodsViewModel.resetGoods()
        binding.rvSampleGoodsRequest.recycledViewPool.clear()
    }

    /**
     * Resolves the id to a tab position, falling back to 0 when tabs are null or no id matches;
     * for example, ids [5, 9] with tabId 9 give 1, and tabId 7 gives 0.
     */
    fun selectTabById(tabId: Int?): Int {
        val tabPosition = tabViewModel.tabs.value
            ?.indexOfFirst { it.id == tabId }
            ?.takeIf { it > -1 }
            ?: 0

        // The click-logging listener is detached so this programmatic selection is not logged as a
        // user tap; selectTabAndListen attaches it again after selecting.
        binding.tabSampleGoods.removeOnTabSelectedListener(tabClickListener)

        binding.tabSampleGoods.getTabAt(tabPosition)?.let {
            // The selection is posted 10 ms later, after refreshTabs has rebuilt the tab row; the
            // returned position is known at once, before the selection happens.
            binding.tabSampleGoods.postDelayed(
                { it.selectTabAndListen(this) },
                10L
            )
        }

        return tabPosition
    }

    private fun TabLayout.Tab.selectTabAndListen(activity: SampleGoodsRequestActivity) {
        select()
        activity.binding.tabSampleGoods.addOnTabSelectedListener(activity.tabClickListener)
    }

    fun observeViewModels() {
        tabViewModel.banners.observe(this) { goodsAdapter.submitList(it) }
        tabViewModel.tabs.observe(this, ::onTabsChanged)
        // The combined banners and tabs value is only used as a signal to end the top loading
        // state; its contents are ignored.
        combineLatest(tabViewModel.banners, tabViewModel.tabs)
            .observe(this, ::onLoadingPairChanged)
        // Changes to the selected tab or to the sort order each trigger a full reload from page 0.
        goodsViewModel.sampleTab.observe(this, ::onTabChanged)
        goodsViewModel.order.observe(this, ::onSortChanged)
        goodsViewModel.goodsPaging.observe(this, ::onPagingChanged)
        goodsViewModel.page.observe(this, ::onGoodsCountChanged)
        goodsViewModel.action.observe(this, ::onEventChanged)
        tabViewModel.loading.observe(this, ::onRefreshChanged)
        goodsViewModel.isLoading.observe(this, ::onFilterLoadingChanged)
    }
    // endregion

    private fun onTabsChanged(tabs: List<SampleTab>) {
        // Tabs are rebuilt without selection first, then the pending tab is selected, which fires
        // tabSelectionListener and starts the goods load.
        refreshTabs()
        selectTabById(pendingTabId)
        // With no tabs, getTabAt(0) finds nothing, no selection happens and no load runs, so the
        // list shimmer has to be cleared here.
        if (tabs.isEmpty()) {
            setLoadingState(false)
        }
    }

    private fun onLoadingPairChanged(value: Pair<*, *>) {
        setGoodsLoading(false)
    }

    private fun onTabChanged(tab: SampleTab?) {
        tab ?: return
        // The category is set on the adapter before loadGoods so rows for the new tab are bound
        // with that tab's category.
        filterAdapter.category = tab.category
        applyListType(listType = tab.type)
        loadGoods()
    }

    private fun onSortChanged(filter: SortOrder) {
        loadGoods()
    }

    /**
     * Content is submitted once; a value already handled is skipped.
     */
    private fun onPagingChanged(goods: Event<PagingData<SampleGoods>>) {
        goods.getContentIfNotHandled()?.let { data ->
            lifecycleScope.launch {
                // submitData runs in lifecycleScope, so it is tied to the activity lifecycle and
                // cancelled with it.
                filterAdapter.submitData(data)
            }
        }
    }

    private fun onGoodsCountChanged(count: Int) {
        // The header always holds one item, the count paired with the sort order, which defaults
        // to RECOMMEND when none is set yet.
        val sortOrder = goodsViewModel.order.value ?: SortOrder.RECOMMEND
        // notifyDataSetChanged runs after the list commit, so the header is rebound even when the
        // new pair equals the old one.
        headerAdapter.submitList(listOf(count to sortOrder)) { notifyGoodsChanged() }

        binding.rvSampleGoodsRequest.scrollToPosition(0)
        // The empty view is shown for any count below 1, so 0 shows it and 1 hides it.
        binding.grEmptyView.visibility = if (count < 1) View.VISIBLE else View.GONE
        setLoadingState(false)
    }

    private fun notifyGoodsChanged() {
        headerAdapter.notifyDataSetChanged()
    }

    private fun setupEmptyState() {
        // An error screen whose retry button reloads banners and tabs through loadInitialData.
        binding.composeEmptyState.setContent {
            Box(
                modifier = Modifier.fillMaxSize().background(BackgroundPrimary),
                contentAlignment = Alignment.Center
            ) {
                EmptyState(
                    title = getString(R.string.empty_state_api_error),
                    description = getString(R.string.empty_state_retry_later),
                    alignment = EmptyStateAlignment.Top,
                    icon = HDSIcon.GeneralIcon.InfoLine,
                    buttonText = getString(R.string.retry_page_load),
                    onButtonClick = ::onRetryClicked
                )
            }
        }
    }

    private fun onRetryClicked() {
        loadInitialData()
    }

    private fun onEventChanged(event: Event<GoodsViewModelAction>) {
        when (val action = event.getContentIfNotHandled()) {
            is GoodsViewModelAction.ResetAction -> binding.appBarSampleGoods.setExpanded(true, false)
            is GoodsViewModelAction.MoveSampleGoodsDetailView -> logProductClick(action.position, action.goods)
            is GoodsViewModelAction.ImpressionSampleGoods -> logProductImpression(action.position, action.goods)
            else -> Unit
        }
    }

    /**
     * This handler and onFilterLoadingChanged write the same visibility, so whichever of the two
     * LiveData values changes last decides whether the error screen shows.
     */
    private fun onRefreshChanged(isRefresh: Boolean) {
        binding.composeEmptyState.visibility = if (isRefresh) View.VISIBLE else View.GONE
    }

    private fun onFilterLoadingChanged(isRefresh: Boolean) {
        binding.composeEmptyState.visibility = if (isRefresh) View.VISIBLE else View.GONE
    }

    private fun onScrollToTopClicked(view: View) {
        binding.rvSampleGoodsRequest.scrollToPosition(0)
        binding.appBarSampleGoods.setExpanded(true, false)
    }

    private fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // The offset is 0 when the app bar is fully expanded and negative while it collapses; the
        // button appears once it has collapsed at all, unless the grouping view is showing.
        binding.btnScrollToTop.visibility =
            if (offset < 0 && binding.composeSampleGroup.visibility != View.VISIBLE) View.VISIBLE
            else View.GONE
        // Sends the total range and the part still visible; with a range of 300 and an offset of
        // -120 this passes (300, 180).
        goodsViewModel.setVisibleItemRange(
            binding.appBarSampleGoods.totalScrollRange,
            binding.appBarSampleGoods.totalScrollRange - abs(offset)
        )
        binding.composeSampleGroup.requestLayout()
    }

    fun setupScrollListeners() {
        binding.appBarSampleGoods.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, offset -> onOffsetChanged(layout, offset) }
        )
        binding.rvSampleGoodsRequest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // When the app bar can collapse, onOffsetChanged controls the button instead, so
                // this listener only acts when totalScrollRange is 0.
                if (binding.appBarSampleGoods.totalScrollRange > 0) return
                binding.btnScrollToTop.visibility =
                    if (binding.rvSampleGoodsRequest.computeVerticalScrollOffset() > 0 &&
                        binding.composeSampleGroup.visibility != View.VISIBLE
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        })
        binding.btnScrollToTop.setOnClickListener(::onScrollToTopClicked)
    }

    @OptIn(ExperimentalMaterialApi::class)
    fun setupList() {
        // Item animations are disabled on the goods list; the ConcatAdapter puts the header row
        // first, above the goods.
        binding.rvSampleGoodsRequest.itemAnimator = null
        binding.rvSampleGoodsRequest.adapter = ConcatAdapter(headerAdapter, filterAdapter)
        binding.composeSampleGroup.setContent {
            // Ripple effects are disabled for the grouping tabs.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                SampleGoodsGroupContent(viewModel = goodsViewModel)
            }
        }
    }

    fun setupRecyclerView() {
        binding.rvSampleGoodsBanner.adapter = goodsAdapter
        // Changes in banner height are forwarded to onLayoutChanged.
        binding.rvSampleGoodsBanner.addOnLayoutChangeListener(::onLayoutChanged)
    }

    private fun onLayoutChanged(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val oldHeight = oldBottom - oldTop

        // Compares the old height with the current one; when the banner grows from 0 to 240 px the
        // empty-view guideline end becomes 240 and the empty group is laid out again.
        if (oldHeight != view.height) {
            binding.glEmptyViewBottom.setGuidelineEnd(view.height)
            binding.grEmptyView.requestLayout()
        }
    }

    // region Logging
    private val tabClickListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            logCategoryTabClick(tab?.text?.toString())
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    fun logProductClick(position: Int, good: SampleGoods) {
        // tab_name is empty when no tab is selected yet.
        val currentTab = goodsViewModel.sampleTab.value?.name.orEmpty()
        val bundle = bundleOf(
            "index" to position,
            "item_type" to "sample",
            "item_id" to good.id,
            "creative_name" to
                Gson().toJson(good.badges.map { it.value }),
            "feature_chips" to good.hasCatchPhrase,
            "tab_name" to currentTab
        )
        // stamp_id is added only when the item has a stamp.
        good.stamp?.let { stampInfo ->
            bundle.putInt("stamp_id", stampInfo.id)
        }

        logEvent(this, LogEvent.PRODUCT_CLICK, bundle)
        // Logs the click first, then opens the product detail screen for the item id.
        startActivity(createProductDetailIntent.openSearchResults(this, good.id))
    }

    @Suppress("EmptyFunctionBlock")
    fun handlePlaceholder() {
    }

    /**
     * Builds the same bundle as logProductClick but logs an impression and does not navigate.
     */
    fun logProductImpression(position: Int, good: SampleGoods) {
        val currentTab = goodsViewModel.sampleTab.value?.name.orEmpty()
        val bundle = bundleOf(
            "index" to position,
            "item_type" to "sample",
            "item_id" to good.id,
            "creative_name" to
                Gson().toJson(good.badges.map { it.value }),
            "feature_chips" to good.hasCatchPhrase,
            "tab_name" to currentTab
        )
        good.stamp?.let { stampInfo ->
            bundle.putInt("stamp_id", stampInfo.id)
        }

        logEvent(this, LogEvent.PRODUCT_IMPRESSION, bundle)
    }

    fun openCategory(tabName: CharSequence?) {
        // Finds the tab by name and logs a category view with its category code; an unknown name
        // or null tabs logs nothing.
        tabViewModel.tabs.value?.firstOrNull { it.name == tabName }?.let {
            braze.logCategoryViewed(this, it.category?.code)
        }
    }

    fun logCategoryTabClick(tabName: CharSequence?) {
        logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf("item_name" to tabName, "ui_name" to "category_tab")
        )
    }

    /**
     * Back and cart taps each log an event first, then finish the activity or open the cart
     * intent.
     */
    private fun logBackClick() {
        logEvent(this, LogEvent.SCREEN_BACK, bundleOf("ui_name" to BACK_BTN))
    }

    private fun onBackClicked() {
        logBackClick()
        finish()
    }

    private fun logCartClick() {
        logEvent(this, LogEvent.VIEW_CART, bundleOf("ui_name" to ACTIONBAR_CART_BTN))
    }

    private fun onCartClicked() {
        logCartClick()
        startActivity(createCartIntent.createIntent(this))
    }
    // endregion

    // region Toolbar
    private fun setupToolbar() {
        binding.composeToolbar.setContent {
            // The cart count is collected with the lifecycle, and its badge text becomes the
            // shopping-bag title, so the badge updates after getCartCount in onResume.
            val cartState by tabViewModel.cartCount.collectAsStateWithLifecycle()
            AppTopBar(
                leftIcon = UiItem.IconButtonItem.BackButtonItem(
                    onClick = ::onBackClicked
                ),
                titleType = UiItem.TitleItem.PlainTitleItem(
                    getString(R.string.search_chip_sample_experience)
                ),
                rightIcon = UiItem.ActionItem.ShoppingBagActionItem(
                    title = cartState.badge,
                    onClick = ::onCartClicked
                )
            )
        }
    }
    // endregion

    // region Initialize
    private fun handleIntent(intent: Intent?) {
        intent?.run {
            // A missing extra gives Int.MIN_VALUE, not NO_TAB_ID; a null intent leaves the
            // previous value in place.
            pendingTabId = getIntExtra(TAB_ID_EXTRA, Int.MIN_VALUE)
        }
    }

    fun refreshTabs() {
        // The selection is cleared before the tabs are removed, and new tabs are added unselected,
        // so no selection listener fires while the row is rebuilt.
        binding.tabSampleGoods.selectTab(null)
        binding.tabSampleGoods.removeAllTabs()
        tabViewModel.tabs.value.orEmpty().forEach {
            val tab = binding.tabSampleGoods.newTab().setText(it.name)
            binding.tabSampleGoods.addTab(tab, false)
        }
        // The tab row is hidden when the tab list is null or empty.
        binding.tabSampleGoods.visibility =
            if ((tabViewModel.tabs.value?.size ?: 0) > 0) View.VISIBLE else View.GONE
    }

    fun loadInitialData() {
        // Shows the top and list shimmers; they stay until onLoadingPairChanged and the goods
        // count or empty-tab handling hide them.
        setGoodsLoading(true)
        // Banners and tabs are both fetched anew, so the retry button and a new intent both start
        // from fresh data.
        tabViewModel.loadBanners()
        tabViewModel.loadGoodsByTypes(getGroupingTypes())
    }

    fun loadGoods() {
        // Shows the list shimmer, resets the goods and asks for page 0; the third argument is true
        // only when the remote grouping type is exactly C.
        setLoadingState(true)
        clearGoods()
        goodsViewModel.fetchPage(
            0,
            MyFirebase.getBoolean2("samplelist_freeshipping_weight"),
            MyFirebase.getString2("sample_grouping_view_type") == GroupingType.C.type
        )
    }

    fun applyListType(listType: TabType) {
        // The banner is shown only for EXTRA tabs.
        binding.setBannerVisible(listType == TabType.EXTRA)
    }

    enum class GroupingType(val type: String) {
        A(type = "A"), B(type = "B"), C(type = "C")
    }

    /**
     * Builds the tab types to request: EXTRA comes first only for grouping type B or C, and
     * DEFAULT and CATEGORY are always added. For example, "A" gives [DEFAULT, CATEGORY] and "C"
     * gives [EXTRA, DEFAULT, CATEGORY].
     */
    fun getGroupingTypes(): List<TabType> = mutableListOf<TabType>().also {
        val allowedValues = listOf(
            GroupingType.B.type,
            GroupingType.C.type
        )
        val groupingType = MyFirebase.getString2("sample_grouping_view_type")

        if (groupingType in allowedValues) {
            it.add(TabType.EXTRA)
        }

        it.add(TabType.DEFAULT)
        it.add(TabType.CATEGORY)
    }

    /**
     * Showing is immediate, but hiding is posted 100 ms later through resetRefresh.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            binding.setLoadingVisible(true)
            binding.layoutLoadingList.shimmer.showShimmer(true)
        } else {
            binding.layoutLoadingList.shimmer.postDelayed({ resetRefresh() }, 100L)
        }
    }

    private fun resetRefresh() {
        binding.setLoadingVisible(false)
        binding.layoutLoadingList.shimmer.hideShimmer()
    }

    /**
     * Controls the top loading area: true also starts the list shimmer, but false only stops the
     * top shimmer and leaves the list shimmer to setLoadingState(false).
     */
    fun setGoodsLoading(isLoading: Boolean) {
        binding.setEmptyVisible(isLoading)

        if (isLoading) {
            setLoadingState(isLoading = true)
            binding.layoutLoading.shimmerLayout.showShimmer(true)
        } else {
            binding.layoutLoading.shimmerLayout.hideShimmer()
        }
    }

    // endregion

    // region Adapters

    private fun inflateBinding(activity: SampleGoodsRequestActivity) =
        ActivitySampleGoodsRequestBinding.inflate(activity.layoutInflater)

    /**
     * Banner taps open their link string through internalLinkManager.
     */
    private fun createBannerAdapter(activity: SampleGoodsRequestActivity) =
        SampleGoodsBannerAdapter { link -> activity.openLink(link) }

    private fun openLink(link: String) {
        internalLinkManager.openLinkString(this, link)
    }

    private fun createHeaderAdapter(activity: SampleGoodsRequestActivity) =
        SampleGoodsHeaderAdapter(activity::handlePlaceholder)

    /**
     * The starting category is whatever sampleTab holds when the adapter is first accessed;
     * onTabChanged overwrites it on each tab change.
     */
    private fun createFilterAdapter(activity: SampleGoodsRequestActivity): SampleGoodsAdapter =
        SampleGoodsAdapter(
            activity.goodsViewModel.sampleTab.value?.category,
            activity::logProductClick,
            activity::logProductImpression
        )

    // endregion

    // region Intent Factory

    class IntentFactory @Inject constructor() : CreateSampleGoodsRequestIntent {
        // The tab id extra is added only when non-null; FLAG_ACTIVITY_SINGLE_TOP sends a relaunch
        // to onNewIntent when this activity is already on top.
        override fun createIntent(context: Context, integer: Int?): Intent =
            Intent(context, SampleGoodsRequestActivity::class.java).apply {
                integer?.let { putExtra(TAB_ID_EXTRA, it) }
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
    }
    // endregion

    companion object {
        const val TAB_ID_EXTRA = "tabId"
        /**
         * Initial value of pendingTabId; setupTabs treats it, like any value of -1 or less, as
         * having no requested tab.
         */
        const val NO_TAB_ID = -1
        const val BACK_BTN = "back_btn"
        const val ACTIONBAR_CART_BTN = "actionbar_cart_btn"
    }
}
