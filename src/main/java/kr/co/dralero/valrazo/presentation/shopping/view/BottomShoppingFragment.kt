/*
 * Hosts the shopping sub-tabs in a ViewPager2 with a TabLayout, under a collapsing app bar whose
 * Compose toolbar holds search and cart actions. onCreate fetches top-bar keywords if none are
 * cached. onCreateView inflates the binding, then wires the app-bar listener, the toolbar content,
 * the page callback and the observers. onActivityCreated then asks BottomShoppingViewModel for
 * tabs, and the observed tab list is turned into pager pages. Deep links either move the tab
 * straight away or, before the view exists, are stored in the arguments and read as the initial
 * position.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentViewHolder
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.designsystem.items.UiItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentBottomShoppingBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabDealEventFragment
import kr.co.dralero.valrazo.presentation.dealevent.view.ShoppingTabHost
import kr.co.dralero.valrazo.presentation.event.view.EventFragment
import kr.co.dralero.valrazo.presentation.home.view.ShoppingTabTopBar
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.KeywordTopBarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.impression.ImpressionDetector
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import kr.co.dralero.valrazo.presentation.shopping.model.ShoppingTab
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.BottomShoppingViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyInsetsPadding
import kr.co.valrazo.designsystem.component.tooltip.LocalTooltipFrameLayout
import app.ui.adapter.TabPagerAdapter as BaseTabPagerAdapter

/**
 * Acts as a shopping tab host and a main tab page, and receives deep links that carry a sub-tab
 * position.
 */
@AndroidEntryPoint
class BottomShoppingFragment :
    Hilt_BottomShoppingFragment(),
    ShoppingTabHost,
    MainTabPage,
    DeepLinkListener {

    /**
     * Injected by Hilt; used only to report which shopping tab was viewed.
     */
    @Inject
    lateinit var brazeTracker: BrazeEventTracker

    /**
     * Assigned in onCreateView; tabLayout, viewPager and every setup method read it, so none of
     * them may run before that.
     */
    lateinit var binding: FragmentBottomShoppingBinding

    /**
     * The shopping and app-bar view models are scoped to this fragment, while the top-bar and week
     * view models are shared with the activity.
     */
    val shoppingViewModel: BottomShoppingViewModel by viewModels()
    private val homeToolbarViewModel: TopBarViewModel by activityViewModels()
    private val topBarViewModel: KeywordTopBarViewModel by activityViewModels()
    private val homeTabViewModel: ValraZoWeekViewModel by activityViewModels()
    private val dealEventViewModel: AppBarLayoutViewModel by viewModels()

    val pagerAdapter: TabPagerAdapter by lazy { TabPagerAdapter(this) }
    /**
     * Lazy, so it is read from the arguments only once; a position stored by onDeepLink after the
     * first read is not seen. It falls back to 0 when there are no arguments or no key.
     */
    val initialTabPosition: Int by lazy { arguments?.getInt(ARG_RESERVED_TAB_POSITION) ?: 0 }

    override val tabAdapter: BaseTabPagerAdapter get() = pagerAdapter
    override val tabLayout: TabLayout get() = binding.tabLayout
    override val viewPager: ViewPager2 get() = binding.viewPager
    /**
     * Maps the pager position to the tab's own index; with tabs indexed [3, 7, 9] and page 1
     * showing, it returns 7. It returns 0 when tabs are not loaded or the position is out of
     * range.
     */
    fun getCurrentTabId(): Int = shoppingViewModel.tabs.value
        ?.getOrNull(viewPager.currentItem)?.index ?: 0

    /** The selected tab of the tab row; reading it before the view exists throws. */
    fun selectedTabPosition(): Int = tabLayout.selectedTabPosition

    /**
     * Hands the reserved position to the view model so that loading can start on that tab.
     */
    fun requestInitialTab() {
        shoppingViewModel.loadTabs(initialTabPosition)
    }

    /**
     * Each time a page is bound, a deal-event page found at that position is asked to refresh its
     * content.
     */
    inner class TabPagerAdapter(fragment: Fragment) : BaseTabPagerAdapter(fragment) {
        override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
            super.onBindViewHolder(holder, position, payloads)
            when (val fragment = findFragmentAt(position)) {
                is ShoppingTabDealEventFragment -> fragment.requestRefresh()
                else -> Unit
            }
        }
    }

    companion object {

        const val ARG_RESERVED_TAB_POSITION = "reservedTabPosition"

        const val PROMOTION_VIEW_HINT = "shopping_promotion_view"
    }

    /**
     * Both observers use the view lifecycle, so they stop when the view is destroyed and are
     * registered again with the next view.
     */
    fun observeViewModels() {
        viewLifecycleOwner.lifecycleScope.launch {
            shoppingViewModel.message.collect { ToastUtils.showToast(requireContext(), it) }
        }

        // Each tab type is turned into a page class and its arguments. Types other than EVENT,
        // HOME and DEAL_EVENT yield null and are dropped by mapNotNull.
        shoppingViewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            val tabInfos = tabs.mapNotNull { tab ->
                val (fragmentClass, arguments) = when (tab.type) {
                    ShoppingTab.TabType.EVENT -> EventFragment::class.java to Bundle().apply {
                        putInt("index", 5)
                        putBoolean("event_category_visible", false)
                        putBoolean("prevent_reload", true)
                    }
                    ShoppingTab.TabType.HOME -> ShoppingHomeFragment::class.java to bundleOf()
                    // The tab's own index is passed to the deal-event page as its "id".
                    ShoppingTab.TabType.DEAL_EVENT -> ShoppingTabDealEventFragment::class.java to bundleOf(
                        "id" to tab.index
                    )
                    else -> null
                } ?: return@mapNotNull null

                // The tab title serves both as the visible label and as the log name.
                BaseTabPagerAdapter.TabInfo(
                    title = tab.title,
                    logName = tab.title,
                    fragment = fragmentClass as Class<out Fragment>,
                    bundle = arguments,
                    accentText = tab.highlightText
                )
            }

            // Keeps every page alive off screen, so with 4 tabs the limit is 4. An empty list
            // falls back to the default, because the limit must be positive.
            binding.viewPager.offscreenPageLimit =
                if (tabInfos.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else tabInfos.size
            updateTabs(tabInfos)
        }

        // The view model's current tab position drives the host's inherited index.
        shoppingViewModel.currentTab.observe(viewLifecycleOwner) { position ->
            index = position
        }
    }

    /**
     * Logs a UI_CLICK with the selected position and the tab's index. A deal-event tab also gets a
     * promotion hint, and a position with no tab logs a null item_id.
     */
    override fun onTabPositionSelected(selectedPosition: Int) {
        val shoppingTab = shoppingViewModel.tabs.value?.getOrNull(selectedPosition)
        // Typed as a nullable Number so that bundleOf accepts it when no tab exists at the
        // position.
        val tabIndex: Number? = shoppingTab?.index
        val eventHint: String? = if (shoppingTab?.type == ShoppingTab.TabType.DEAL_EVENT) {
            PROMOTION_VIEW_HINT
        } else {
            null
        }
        val bundle = bundleOf(
            "ui_name" to "tab",
            "index" to selectedPosition,
            "item_id" to tabIndex
        ).apply {
            if (eventHint != null) {
                putString("event_name_hint", eventHint)
            }
        }
        EventTracker.logEvent(requireContext(), EventLogger.LogEvent.UI_CLICK, bundle)

        // The view is reported only when a tab exists at the selected position.
        tabIndex?.let {
            brazeTracker.trackShoppingTabView(requireContext(), it.toInt())
        }
    }


    fun observeBottomBarChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            // On every refresh key emitted, the app bar is fully expanded without animation.
            topBarViewModel.refreshKey.collect { binding.appBar.setExpanded(true, false) }
        }
    }

    /**
     * Reloads the tabs without a reserved position.
     */
    override fun refresh() {
        shoppingViewModel.loadTabs()
    }

    override fun scrollToTop() {
        // ViewPager2 tags its page fragments as "f" + item id
        val item = childFragmentManager
            .findFragmentByTag("f${binding.viewPager.currentItem}")

        // Only the home page supports scrolling; the other page types are left where they are.
        if (item is ShoppingHomeFragment) {
            item.scrollToTop()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the tab observer is already registered when loading starts.
        requestInitialTab()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist first, because every setup call below reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_shopping, container, false)
        binding.root.applyInsetsPadding()
        setupShoppingTopBar()
        registerPageChangeListener()
        observeBottomBarChanges()
        observeViewModels()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyword view model is shared with the activity, so keywords are fetched only when no
        // other screen has loaded them yet.
        if (topBarViewModel.keywords.value.isEmpty()) {
            topBarViewModel.dispatchIntent(KeywordTopBarViewModel.TopBarIntent.FetchIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume restores the white status bar, shows the week content and refreshes the top
        // bar.
        homeTabViewModel.dispatchIntent(ValraZoWeekViewModel.ValraZoWeekAction.ShowValraZoWeek)
        updateStatusBarAppearance()
        topBarViewModel.dispatchIntent(KeywordTopBarViewModel.TopBarIntent.UpdateIntent)
    }

    fun updateStatusBarAppearance() {
        requireActivity().window.statusBarColor = Color.WHITE
        val insetsController =
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        // Light-status-bar mode draws dark icons, which keeps them visible on the white bar.
        insetsController.isAppearanceLightStatusBars = true
    }

    fun selectTab(tabIndex: Int) {
        // The view model turns a tab's own index into a pager position; an unknown index leaves
        // the selection unchanged.
        shoppingViewModel.indexOfTab(tabIndex)?.let { index = it }
    }

    override fun onDeepLink(subTabPosition: Int?) {
        if (subTabPosition != null) {
            // With a view, the view model moves the tab directly. Without one, the position is
            // stored in the arguments so that the lazy initialTabPosition picks it up, unless it
            // was already read.
            if (view != null) {
                shoppingViewModel.setCurrentTab(subTabPosition)
            } else {
                val arguments = arguments ?: Bundle()
                arguments.putInt(ARG_RESERVED_TAB_POSITION, subTabPosition)
                setArguments(arguments)
            }
        }

    }


    fun setupShoppingTopBar() {
        // Forwards the app-bar offset to the view model only when the offset or the scroll range
        // actually changes, then re-lays out the Compose toolbar so it can follow the new state.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val currentState = dealEventViewModel.viewState.value
            if (offset != currentState.offset || appBarLayout.totalScrollRange != currentState.totalScrollRange) {
                dealEventViewModel.dispatchIntent(
                    AppBarLayoutViewModel.AppBarLayoutIntent.OffsetChangeIntent(
                        offset,
                        appBarLayout.totalScrollRange
                    )
                )
                binding.composeToolbar.requestLayout()
            }
        })

        binding.composeToolbar.setContent {
            // Makes the fragment's tooltip layout available to the toolbar's Compose tree.
            CompositionLocalProvider(LocalTooltipFrameLayout provides binding.tooltipLayout) {
                val context = LocalContext.current
                val badgeText by homeToolbarViewModel.badgeTextState.collectAsStateWithLifecycle()
                val topBarState by topBarViewModel.topBarState.collectAsStateWithLifecycle()

                val recommendKeyword = topBarState.recommendKeyword
                // The impression tracker is attached only while a recommended keyword exists;
                // otherwise the plain Modifier is used.
                val recommendKeywordModifier = recommendKeyword?.let {
                    Modifier.onImpression(topBarState.key) { _ ->
                        val showKey =
                            recommendKeyword.keyword == topBarState.recommendKeyword?.keyword

                        // Logs only when the toolbar is actually shown on screen; a missing ad
                        // purchase id is sent as 0.
                        if (ImpressionDetector.isViewShown(binding.composeToolbar) && showKey) {
                            topBarViewModel.logKeywordImpression(
                                context,
                                recommendKeyword.adPurchaseId ?: 0,
                                recommendKeyword.productId,
                                recommendKeyword.landingLink,
                            )
                        }
                    }
                } ?: Modifier

                ShoppingTabTopBar(
                    titleType = UiItem.TitleItem.SearchTitleItem(
                        hintText = topBarState.hint
                            ?: topBarViewModel.getEnterSearchWordHint(context),
                        onSearchClick = {
                            topBarViewModel.openSearchInput(context)
                        },
                        onSearchIconClick = {
                            topBarViewModel.handleRecommendedKeywordClick(
                                context,
                                topBarState.recommendKeyword
                            )
                        }
                    ),
                    rightIcon = UiItem.ActionItem.ShoppingBagActionItem(
                        title = badgeText,
                        onClick = { homeToolbarViewModel.onCartClick(context) }
                    ),
                    modifier = Modifier.then(recommendKeywordModifier)
                )
            }
        }
    }

    fun registerPageChangeListener() {
        // Every page change asks the top bar to update.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                topBarViewModel.dispatchIntent(KeywordTopBarViewModel.TopBarIntent.UpdateIntent)
            }
        })
    }
}
