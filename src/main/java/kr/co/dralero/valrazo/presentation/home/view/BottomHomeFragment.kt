/*
 * Hosts the home tab: a collapsing app bar with a week banner, big and small signature views and a
 * Compose toolbar, plus a Compose body that holds the sub-tabs. Each app bar offset change is
 * pushed to AppBarLayoutViewModel and moves the banner, fades the big signature and swaps it for
 * the small one. The week-visibility LiveData decides both what each Compose block draws and which
 * views are shown. A tab index set by deep link is applied at once when the fragment is started;
 * otherwise it is kept in arguments under "reservedTabPosition" and applied in onResume. All view
 * setup happens in onCreateView after the binding is inflated, and the flow collectors run in the
 * view lifecycle scope.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.databinding.FragmentBottomHomeBinding
import app.extension.DimensionUtils
import app.designsystem.items.UiItem
import app.product.RecommendProductEntity
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.common.view.IndexHolder
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ValraZoWeekViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.KeywordTopBarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.shopping.view.DeepLinkListener
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.util.applyInsetsWithCallback
import kr.co.dralero.valrazo.presentation.impression.ImpressionDetector
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import home.hwahaeweek.searchbar.ValraZoWeekHomeTopBar as HomeTopBar
import home.hwahaeweek.searchbar.ValraZoWeekBigSignature
import home.hwahaeweek.searchbar.ValraZoWeekSmallSignature
import home.hwahaeweek.searchbar.ValraZoWeekSearchBar
import app.activity.applyStatusBarTheme
import app.activity.setLightStatusBars

/**
 * The tab index here comes from tabViewModel state. Every helper reads the lateinit binding, so
 * none of them may run before onCreateView assigns it.
 */
@AndroidEntryPoint
class BottomHomeFragment : Hilt_BottomHomeFragment(), MainTabPage, IndexHolder, DeepLinkListener {
    private lateinit var binding: FragmentBottomHomeBinding

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    /**
     * Activity-scoped models share their state with the activity and its other fragments. The two
     * fragment-scoped ones below keep tab and app bar state for this fragment instance only.
     */
    private val shoppingViewModel: TopBarViewModel by activityViewModels()
    private val homeViewModel : KeywordTopBarViewModel by activityViewModels()
    private val tabViewModel: BottomHomeViewModel by viewModels()
    private val appbarViewModel: AppBarLayoutViewModel by viewModels()
    private val weekViewModel : ValraZoWeekViewModel by activityViewModels()
    private val bottomHomeViewModel : BottomHomeInterceptorViewModel by activityViewModels()
    private val treasureViewModel : TreasureRewardViewModel by activityViewModels()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // resetHomeState dispatches the same intent from onResume, so the keyword top bar is
        // fetched on creation and again on every resume.
        homeViewModel.dispatchIntent(KeywordTopBarViewModel.TopBarIntent.FetchIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be inflated first because all four setup calls below read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_home, container, false)
        setShoppingTopBar()
        setContent()
        setBottomBarChangeListener()
        setAppbarExpandableChangeCollect()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A tab reserved by onDeepLink while the fragment was stopped is applied here. At this
        // point the lifecycle is at least STARTED, so setIndex acts on it.
        applyReservedTab()
        weekViewModel.dispatchIntent(ValraZoWeekViewModel.ValraZoWeekAction.ShowValraZoWeek)
        // The value is read right after the dispatch. Null, meaning no value yet, counts as false,
        // which gives the light status bar.
        val isDarkStatusBar = weekViewModel.valraZoWeekVisibleData.value == true
        requireActivity().applyStatusBarTheme(isDarkStatusBar)
        requireActivity().setLightStatusBars(isDarkStatusBar.not())
        resetHomeState()
        treasureViewModel.dispatchIntent(TreasureRewardViewModel.UiIntent.HighlightTooltip)
    }
    /**
     * Public so that other callers can re-fetch the top bar keyword, as onResume does.
     */
    fun resetHomeState() {
        homeViewModel
            .dispatchIntent(KeywordTopBarViewModel.TopBarIntent.FetchIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ranking update date is requested once for each view creation.
        tabViewModel.dispatchIntent(BottomHomeViewModel.BottomHomeIntent.FetchRankingUpdateDate)
    }

    private fun setBottomBarChangeListener() {
        // On each refreshKey emission the app bar expands fully without animation. The collection
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.refreshKey
                .collect {
                    binding.appbarHome.setExpanded(true, false)
                }
        }
    }
    private fun setShoppingTopBar() {
        binding.appbarHome.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->

            if (offset == appbarViewModel.viewState.value.offset && layout.totalScrollRange == appbarViewModel.viewState.value.totalScrollRange) return@OnOffsetChangedListener

            // The early return above drops callbacks whose offset and scroll range both equal the
            // stored viewState, so a repeated offset does no work.
            appbarViewModel.dispatchIntent(
                AppBarLayoutViewModel.AppBarLayoutIntent.OffsetChangeIntent(
                    offset,
                    layout.totalScrollRange
                )
            )

            binding.composeToolbar.requestLayout()

            val smallSignatureHeight =
                resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_small_signature_height)

            val bigSignatureHeight =
                resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_big_signature_height)
            // Offset is 0 when the bar is fully expanded and -totalScrollRange when it is
            // collapsed. With range 400, small signature 100 and offset -150, expandHeight is 150.
            val expandHeight = layout.totalScrollRange + offset - smallSignatureHeight

            // The big signature only fades once expandHeight falls below its height. With a big
            // signature of 200 and expandHeight 150, alpha becomes 0.75. At or above 200, alpha
            // keeps its last value.
            if (bigSignatureHeight > expandHeight) {
                binding.composeBigValrazoWeek.alpha =
                    expandHeight.toFloat() / bigSignatureHeight
            }

            // This swap only goes one way. Nothing in this listener shows the big signature again;
            // only updateWeekBannerVisibility does, and only when the banner itself was hidden.
            if (expandHeight <= 0 && binding.composeBigValrazoWeek.isVisible) {
                binding.composeBigValrazoWeek.isVisible = false
                binding.composeSmallValrazoWeek.isVisible = true
            }

            if (binding.composeBigValrazoWeek.isVisible) {
                // scrollRate is 0 when fully expanded and reaches 1 when expandHeight hits 0. With
                // range 400, small 100 and expandHeight 150: 1 - 150/300 = 0.5, so the banner
                // shifts up by half the collapsed offset.
                val scrollRate =
                    1 - expandHeight.coerceAtLeast(0).toFloat() / (layout.totalScrollRange - smallSignatureHeight)
                val offsetRate =
                    resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_bg_offset_collapsed) * scrollRate
                binding.composeValrazoWeekBanner.translationY = -offsetRate
            } else {
                // distanceRate is 1 at offset 0 and 0 when fully collapsed. The translation
                // therefore runs from -expandOffset down to -collapsedOffset in a straight line.
                val distanceRate = 1 + (offset.toFloat() / layout.totalScrollRange)
                val minOffset =
                    resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_bg_offset_collapsed) -
                            resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_bg_offset_expand)
                val moveDistance = minOffset * distanceRate
                binding.composeValrazoWeekBanner.translationY =
                    moveDistance - resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_bg_offset_collapsed)
            }

        })
        // Banner height = top inset + 56dp + big signature height. It is recomputed each time the
        // insets callback fires.
        binding.appbarBottomHome.applyInsetsWithCallback(false) { insets ->
            binding.composeValrazoWeekBanner.updateLayoutParams {
                height = insets.top + DimensionUtils.dpToPx(56) + resources.getDimensionPixelSize(R.dimen.hwahaeweek_visual_big_signature_height)
            }
        }
        // Set up valraZo Week Banner
        binding.composeValrazoWeekBanner.setContent {

            // With no initial value this starts as null, and the == true check treats null as
            // hidden.
            val isVisible by weekViewModel.valraZoWeekVisibleData.observeAsState()


            if(isVisible == true){
                // The click opens the string from getWeekTitle as a link and logs that same
                // string.
                HomeTopBar {
                    internalLinkManager
                        .openLinkString(
                            requireContext(), weekViewModel.getWeekTitle()
                        )
                    logValrazoWeekClick(weekViewModel.getWeekTitle())
                }
            }


        }



        // Set up valraZo Week Big Signature
        binding.composeBigValrazoWeek.setContent {
            // The big and small signature blocks share the same click behavior. Whether their
            // views are visible is decided separately, by updateWeekBannerVisibility and the
            // offset listener.
            val isVisible by weekViewModel.valraZoWeekVisibleData.observeAsState(false)
            if(isVisible == true){
                ValraZoWeekBigSignature(
                    onValraZoWeekClick = {
                        internalLinkManager.openLinkString(
                            requireContext(), weekViewModel.getWeekTitle()
                        )
                        logValrazoWeekClick(weekViewModel.getWeekTitle())
                    }
                )
            }

        }
        // Set up valraZo Week Small Signature
        binding.composeSmallValrazoWeek.setContent {
            val isVisible by weekViewModel.valraZoWeekVisibleData.observeAsState(false)
            if(isVisible == true){
                ValraZoWeekSmallSignature(
                    onValraZoWeekClick = {
                        internalLinkManager.openLinkString(
                            requireContext(), weekViewModel.getWeekTitle()
                        )
                        logValrazoWeekClick(weekViewModel.getWeekTitle())
                    }
                )
            }

        }
        binding.composeToolbar.setContent {
            val context = LocalContext.current
            // The week flag selects which bar layout is drawn. Both layouts get the same title,
            // action item and modifier.
            val isWeekVisible by weekViewModel.valraZoWeekVisibleData.observeAsState(false)
            val titleBadgeState = shoppingViewModel.badgeTextState.collectAsStateWithLifecycle()
            val recommendedKeywordState = homeViewModel.topBarState.collectAsStateWithLifecycle()
            // The impression modifier is attached only while a recommended keyword exists. The
            // state's key is passed along with it.
            val modifier =
                if (recommendedKeywordState.value.recommendKeyword != null) {
                    val key = recommendedKeywordState.value.key
                    val recommendKeyword = recommendedKeywordState.value.recommendKeyword!!
                    Modifier.onImpression(key) {
                        onKeywordImpression(recommendKeyword, context)
                    }
                } else {
                    Modifier
                }
            // When the state has no hint, the generic enter-search-word hint is shown.
            val title = UiItem.TitleItem.SearchTitleItem(hintText = recommendedKeywordState.value.hint ?: homeViewModel
                .getEnterSearchWordHint(context), onSearchClick = {
                homeViewModel.openSearchInput(context)
            }, onSearchIconClick = {
                homeViewModel.handleRecommendedKeywordClick(context, recommendedKeywordState.value.recommendKeyword)
            })
            val actionItem = UiItem.ActionItem.ShoppingBagActionItem(titleBadgeState.value, onClick = {
                shoppingViewModel.onCartClick(context)
            })

            if(isWeekVisible == true){
                ValraZoWeekSearchBar(
                    Modifier.then(
                        modifier
                    ),
                    title,
                    actionItem
                )
            }else{
                ShoppingTabTopBar(
                    title,
                    actionItem,
                    Modifier.then(
                        modifier
                    )
                )
            }
        }


        // The View-level show/hide logic is tied to the view lifecycle. The Compose observers
        // above only decide what content is drawn.
        weekViewModel.valraZoWeekVisibleData.observe(viewLifecycleOwner, Observer<Boolean> { isVisible ->
            updateWeekBannerVisibility(isVisible)
        })
    }
    /**
     * Logs only while the toolbar is on screen and the keyword still matches the current state, so
     * a callback for an older keyword logs nothing. A null adPurchaseId is sent as 0.
     */
    private fun onKeywordImpression(rankingItem: RecommendProductEntity,context: Context) {
        if (ImpressionDetector.isViewShown(binding.composeToolbar) && rankingItem.keyword == homeViewModel.topBarState.value.recommendKeyword?.keyword) {
            homeViewModel.logKeywordImpression(
                context,
                rankingItem.adPurchaseId?: 0,
                rankingItem.productId,
                rankingItem.landingLink
            )
        }
    }

    /**
     * The value logged is the getWeekTitle string that the click opened.
     */
    private fun logValrazoWeekClick(deepLink: String) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "valrazo_week_topbar",
                "value" to deepLink
            )
        )
    }

    /**
     * Showing resets the views only when the banner was hidden: big signature at full alpha, small
     * one hidden. A repeated true while already shown leaves the scroll-driven state alone. Hiding
     * hides all three.
     */
    private fun updateWeekBannerVisibility(isVisible: Boolean) {
        if (isVisible) {
            if (!binding.composeValrazoWeekBanner.isVisible) {
                binding.composeValrazoWeekBanner.isVisible = true
                binding.composeSmallValrazoWeek.isVisible = false
                binding.composeBigValrazoWeek.alpha = 1f
                binding.composeBigValrazoWeek.isVisible = true
            }

        } else {
            binding.composeValrazoWeekBanner.isVisible = false
            binding.composeBigValrazoWeek.isVisible = false
            binding.composeSmallValrazoWeek.isVisible = false
        }

    }
    /**
     * Only true emissions expand the bar, without animation; false is ignored.
     */
    fun setAppbarExpandableChangeCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            appbarViewModel.expandSignal
                .collect { shouldExpand ->
                    if (shouldExpand) {
                        binding.appbarHome.setExpanded(shouldExpand, false)
                    }
                }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun setContent() {
        // Lets the ComposeView take part in nested scrolling with its surrounding layout.
        binding.composeBottomHome.isNestedScrollingEnabled = true
        binding.composeBottomHome.setContent {
            // Ripple configuration is cleared and the indication uses a ripple color with zero
            // alpha.
            CompositionLocalProvider(
                LocalRippleConfiguration provides null,
                LocalIndication provides ripple(color = Color(0x00FFFFFF)),
            ) {
                val fragment = this@BottomHomeFragment
                BottomHomeScreen(
                    view = fragment.binding.composeBottomHome,
                    fragmentManager = fragment.childFragmentManager,
                    bottomHomeViewModel = tabViewModel,
                    onTabSelected = { position ->
                        fragment.homeViewModel
                            .dispatchIntent(KeywordTopBarViewModel.TopBarIntent.UpdateIntent)

                        trackSubTabView(position)
                    },
                    bottomHomeInterceptorViewModel = fragment.bottomHomeViewModel
                )
            }
        }
    }

    private fun trackSubTabView(position: Int) {
        // requireContext below would throw once the fragment is detached, so a null context
        // returns early.
        if (context == null) return

        // A position that matches no HomeSubTab still logs, with empty names and the raw index.
        var eventName = ""
        var eventNameHint = ""
        when (position) {
            HomeSubTab.HOME.position -> {
                eventName = "now_tab"
                eventNameHint = "now_view"
            }

            HomeSubTab.RANKING.position -> {
                eventName = "ranking_tab"
                eventNameHint = "ranking_view"
            }

            HomeSubTab.AWARD.position -> {
                eventName = "award_tab"
                eventNameHint = "award_home_view"
            }
        }

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to eventNameHint,
                "ui_name" to eventName,
                "index" to position,
            )
        )
    }

    override fun scrollToTop() {
        // Scroll-to-top requests are ignored unless the fragment is started.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        tabViewModel.dispatchIntent(BottomHomeViewModel.BottomHomeIntent.ScrollToTop)
    }

    override fun onDeepLink(subTabPosition: Int?) {
        // A null position is ignored.
        if(subTabPosition == null) return

        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

            setIndex(subTabPosition)
        } else {
            // The existing arguments bundle is reused when present. The reserved position stays
            // there until applyReservedTab reads it in onResume.
            val arg = arguments ?: Bundle()
            arg.putInt("reservedTabPosition", subTabPosition)
            arguments = arg
        }
    }

    // 홈 진입 시 지정된 탭으로 이동하기 위한 함수
     fun applyReservedTab() {
        // -1 marks "nothing reserved", both for a missing key and for null arguments. The key is
        // removed before setIndex, so each reservation is applied only once.
        val tabPosition = arguments?.getInt("reservedTabPosition", -1) ?: -1
        if (tabPosition >= 0) {
            arguments?.remove("reservedTabPosition")
            setIndex(tabPosition)
        }
    }
    /**
     * A fragment that is not added reports 0 instead of reading tabViewModel.
     */
    override fun getIndex(): Int {
        if (!isAdded) return 0
        return tabViewModel.state.value.selectedTabIndex
    }

    override fun setIndex(position: Int) {
        // The selected tab changes only when the fragment is started. Otherwise the call does nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            tabViewModel.dispatchIntent(BottomHomeViewModel.BottomHomeIntent.UpdateSelectedTab(position))
        }
    }



}
