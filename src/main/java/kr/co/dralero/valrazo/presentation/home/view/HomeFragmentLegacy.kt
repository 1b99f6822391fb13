/*
 * Builds the legacy home tab: a data-bound scrolling layout whose sections mix inflated views with
 * Compose content, each section fed by its own view model. onCreateView inflates the binding and
 * wires the compose views, observers and scroll and refresh listeners. onViewCreated sets the
 * footer handlers, posts the first data load and starts the live preview after the first layout.
 * refreshHomeData sends load requests to the section view models; it runs on view creation and on
 * swipe-to-refresh, and the shared loading flow clears the refresh indicator. Interactions are
 * logged through EventTracker, and ad placements also through AdEventLogger, before navigating
 * through injected intent factories or the internal link manager.
 */
package kr.co.dralero.valrazo.presentation.home.view

import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.home.model.Brand
import app.home.model.HomeBanner
import app.home.model.HomeSearchTrend
import app.deal2.HomeBlockRankingCategoryEntity as BlockCategory
import app.deal2.HomeBlockMeta as BlockMeta
import app.deal2.ShortcutEntity as HomeShortcut
import app.deal2.SalesRankingBlockEntity as SalesBestBlock
import app.deal2.TimeDealSingleBlockEntity as TimeDealBlock
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel
import app.databinding.FragmentHomeLegacyBinding
import app.databinding.LayoutMdpickItemBinding
import kr.co.dralero.valrazo.presentation.home.view.block.HomeBlockContent
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalk
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BannerIconPreloadViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeAction
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBlockViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeState
import kr.co.dralero.valrazo.presentation.home.viewmodel.NowPopularProductViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BottomHomeInterceptorViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeShoppingRecommendViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyProductIngredientSimilarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.SkinTypeCategoryViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TodaySpecialPriceViewModel
import kr.co.dralero.valrazo.presentation.impression.setImpressionListener
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.HomeSubTab
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.main.view.MainActivity
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.main.viewmodel.MainViewModel
import kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity.TermsActivity
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.sample.viewmodel.VelraRaViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.MdPickViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.ComposeRenderTrace
import kr.co.dralero.valrazo.presentation.util.openPlayStore
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import app.shopping.model.MDPick as MdPick
import mdpick.MdPickClickListener
import app.navigation.BrandNotificationIntentFactory
import app.navigation.ShoppingPromotionIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ChallengeIntentFactory
import app.navigation.ProductCategoryIntentFactory
import app.navigation.CreateSampleGoodsRequestIntent
import app.navigation.SearchKeywordIntentFactory
import app.navigation.PageIntentFactory
import app.navigation.ReviewListIntentFactory
import app.navigation.SearchIntentFactory
import app.notice.NoticePopupState
import kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl
import fz.Recommendation
import app.deeplink.ShareIntentBuilder
import app.shoplive.ShopLiveManager

/**
 * Implements MainTabPage so the main activity can call scrollToTop on it. Most view models are
 * scoped to this fragment. mainViewModel and sectionPositionViewModel are shared with the
 * activity, and appBarLayoutViewModel is shared with the parent fragment. The injected fields are
 * filled in by Hilt when the fragment attaches.
 */
@AndroidEntryPoint
class HomeFragmentLegacy : Hilt_HomeFragmentLegacy(), MainTabPage {
    /**
     * Set in onAttach by casting the attaching context, so hosting this fragment in any other
     * activity throws ClassCastException there. The shopping title and the sales-best "view
     * others" callback use it to switch tabs.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * Receives the activity and shows its current preview only once, from the one-shot global
     * layout listener in onViewCreated.
     */
    @Inject
    lateinit var valrazoShopLive: ShopLiveManager

    @Inject
    lateinit var createDealEventIntent: ShoppingPromotionIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    @Inject
    lateinit var createSampleGoodsRequestIntent: CreateSampleGoodsRequestIntent

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createQuestionIntent: ChallengeIntentFactory

    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    /**
     * This is a second InternalLinkManager. internalLinkManager is used only for the time-deal
     * "more" link, while this one opens banner, shortcut, search-trend and sub-banner links.
     */
    @Inject
    lateinit var linkManger: InternalLinkManager

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Read by tryShowNoticePopup so that no notice popup event is tracked while a popup is already
     * showing.
     */
    @Inject
    lateinit var noticePopupState: NoticePopupState

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    @Inject
    lateinit var createBrandNotificationMessageIntent: BrandNotificationIntentFactory

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    /**
     * A qualified injected string that openReviewPolicy loads in the simple web page.
     */
    @Inject
    @ReviewManagementPolicyUrl
    lateinit var reviewManagementPolicyUrl: String

    /**
     * Turns product and event banner links into the base analytics bundle in getBannerEventParams.
     */
    @Inject
    lateinit var uriEventParser: UriEventParser

    @Inject
    lateinit var createTotalEventIntent: ReviewListIntentFactory

    private val brandNotificationTalkViewModel: BrandNotificationTalkViewModel by viewModels()
    /**
     * Scoped to the activity, so its needCheckMarketingPush value is the same one the host
     * activity sees. That value gates tryShowNoticePopup.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val mdPickViewModel: MdPickViewModel by viewModels()
    private val sampleViewModel: VelraRaViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Owned by the parent fragment, so requireParentFragment throws IllegalStateException if this
     * fragment is not nested. scrollToTop dispatches ExpandAppBarIntent to the instance the parent
     * shares with its other children.
     */
    private val appBarLayoutViewModel: AppBarLayoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val searchTrendViewModel: HomeSearchTrendViewModel by viewModels()
    /**
     * Scoped to the activity. Sections send it an Interceptor intent with a section name and
     * layout coordinates, and a ReleaseInterceptor intent when they report themselves invisible.
     */
    private val sectionPositionViewModel: BottomHomeInterceptorViewModel by activityViewModels()
    private val productListViewModel: NowPopularProductViewModel by viewModels()
    private val bannerViewModel: BannerIconPreloadViewModel by viewModels()
    private val skinTypeCategoryViewModel: SkinTypeCategoryViewModel by viewModels()
    private val homeShoppingRecommendViewModel: HomeShoppingRecommendViewModel by viewModels()
    private val todaySpecialPriceViewModel: TodaySpecialPriceViewModel by viewModels()
    private val recentlyProductIngredientSimilarViewModel: RecentlyProductIngredientSimilarViewModel by viewModels()
    private val homeRecommendationViewModel: HomeRecommendationViewModel by viewModels()
    private val recommendationViewModel: RecommendationViewModel by viewModels()
    private val homeBlockViewModel: HomeBlockViewModel by viewModels()

    /**
     * Assigned in onCreateView. Every helper that touches a view goes through it, so none of them
     * may run before inflation.
     */
    private lateinit var binding: FragmentHomeLegacyBinding

    // true while a reload is queued on the main handler
    private var refreshPending = false
    /**
     * Main-looper handler that reloadOnRefresh posts the data load to.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * Identifies this page to the MainTabPage host. It defaults to the now sub-tab of home.
     */
    override var tabKey: String? = "main/home/now"

    /**
     * One listener shared by every inflated MD pick item. A click logs PRODUCT_CLICK, reports the
     * ad click, conditionally logs VALRAZO_AD_CLICK and then opens the goods screen.
     * requireContext throws if the click arrives after detach.
     */
    private val mdPickClickListener = object : MdPickClickListener {
        override fun onClick(view: View, position: Int, mdPick: MdPick) {
            val goods = mdPick.pointGoods.goods
            EventTracker.logEvent(
                requireContext(),
                EventLogger.LogEvent.PRODUCT_CLICK,
                bundleOf(
                    "ui_name" to "md_pick_goods_item",
                    "index" to position,
                    "promotion_id" to mdPick.pickId,
                    "creative_name" to Gson().toJson(goods.badges.map { it.value }),
                    "item_type" to (if (goods.isSample) "sample" else "goods"),
                    "item_id" to goods.goodsId.toString(),
                ).apply {
                    // stamp_id is added only for stamped goods, so the key is absent rather than
                    // null otherwise.
                    goods.stamp?.let {
                        putInt("stamp_id", it.id)
                    }
                },
            )

            // The user id comes from homeViewModel.userId, which bindHomeViewModel set before any
            // item could be bound.
            val adItem = AdItem(mdPick.pickId, "ad_md_pick", "ad_md_pick_home", position)
            AdEventLogger.trackClick(requireContext(), adItem, homeViewModel.userId)

            // The click always reaches AdEventLogger. The VALRAZO_AD_CLICK event is sent only when
            // promotionId is positive.
            if (mdPick.pickId > 0) {
                EventTracker.logEvent(
                    requireContext(),
                    EventLogger.LogEvent.VALRAZO_AD_CLICK,
                    bundleOf(
                        "item_id" to mdPick.pickId,
                        "ad_name" to "ad_md_pick",
                        "ad_sub_name" to "ad_md_pick_home",
                    ),
                )
            }

            val intent = createProductDetailIntent.openSearchResults(view.context, goods.goodsId)
            // Assigning flags replaces whatever flags the factory set. REORDER_TO_FRONT brings an
            // existing instance of the target activity forward instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView, so mainActivity is available to every compose callback built
        // later.
        mainActivity = context as MainActivity
    }

    /**
     * Order matters. The binding must exist before any helper runs, and bindLifecycleOwner comes
     * first so LiveData expressions in the layout follow the view lifecycle. bindHomeViewModel
     * throws when there is no current user, which aborts view creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_legacy, container, false)
        bindLifecycleOwner()
        bindHomeViewModel()
        bindComposeView()
        observeSectionState()
        observeMdPicks()
        observeNoticePopupState()
        observeNowTopButtonState()
        setupScrollListener()
        setupBackToTopButton()
        setupRefreshListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here so the wait for loading to finish is tied to the view's lifecycle scope and
        // ends with the view.
        observeLoadingForBenchmark()
        // Called by the sample view model to open the sample goods request screen.
        sampleViewModel.eventListener = {
            startActivity(createSampleGoodsRequestIntent.createIntent(requireContext()))
        }

        // Footer handlers are function references that take the clicked View, which matches the
        // OnClickListener shape.
        binding.apply {
            appRecommendationView.setOnClickListener(::openValraZoRecommend)
            appComplimentView.setOnClickListener(::openValraZoRating)
            companyInformation.apply {
                linearCompanyInfo.setOnClickListener(::toggleBizInfo)
                detail.setOnClickListener(::openBizInfo)
                terms.setOnClickListener(::openTermsOfUse)
                contact.setOnClickListener(::openQuestion)
                allianceRequest.setOnClickListener(::openAllianceRequest)
                reviewManagementPolicy.setOnClickListener(::openReviewPolicy)
            }

            // The remote flag only sets the initial visibility. Each mdPicks emission passes
            // through bindMdPickList, which keeps the section hidden while the flag is off or the
            // list is empty.
            mdpickContainer.visibility = if (MyFirebase.getBoolean("show_home_md_pick")) View.VISIBLE else View.GONE
        }

        sendFirstHomeNoticePopupBrazeLog()
        // The first load is posted rather than run inline, so the fetches start after
        // onViewCreated returns and the layout has been set up.
        reloadOnRefresh()

        // The listener removes itself before doing anything, so the preview is attached only after
        // the first layout pass, even though global layout fires repeatedly.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                valrazoShopLive.setActivity(requireActivity())
                valrazoShopLive.showCurrentPreview()
            }
        })
    }

    /**
     * Each resume re-checks the notice popup, marks the page as resumed (HomeBannerScreen reads
     * this through isPageResumed) and refetches the brand notification talk.
     */
    override fun onResume() {
        super.onResume()
        tryShowNoticePopup()
        homeViewModel.setPageResumed(true)
        brandNotificationTalkViewModel.dispatchIntent(HomeAction.Fetch)

        // Popular products are refetched only when the last state was an error or is empty. A
        // loaded list of 5 with isError false is left as it is when returning to the tab.
        val productListState = productListViewModel.uiState.value
        if (productListState.isError || productListState.recommendations.isEmpty()) {
            productListViewModel.dispatchIntent(NowPopularProductViewModel.NowPopularProductIntent.GetNowPopularProducts)
        }

        val skinTypeCategoryState = skinTypeCategoryViewModel.getUiState().value
        // The skin-type refetch follows the same rule, but also requires isRecommendEnabled,
        // matching the guard in refreshHomeData.
        if ((skinTypeCategoryState.recommendations.isEmpty() || skinTypeCategoryState.isError) &&
            skinTypeCategoryViewModel.isRecommendEnabled
        ) {
            skinTypeCategoryViewModel.dispatchIntent(SkinTypeCategoryViewModel.Intent.GetHomeSkinTypeRecommendations)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the resumed flag the banner collects. Stopping the non-touch nested scroll ends
        // any fling still running when the page leaves the screen.
        homeViewModel.setPageResumed(false)
        binding.mainPager.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
    }

    /**
     * Returns early when the fragment has no view. Otherwise fling(0) halts any fling in progress
     * before the jump to 0, so the fling cannot carry the page back down. The shared app bar model
     * is then asked to expand.
     */
    override fun scrollToTop() {
        if (!canScrollToTop()) return
        binding.mainPager.run {
            fling(0)
            scrollTo(0, 0)
        }
        appBarLayoutViewModel.dispatchIntent(AppBarLayoutViewModel.AppBarLayoutIntent.ExpandAppBarIntent)
    }

    // Only a fragment that still has its view can scroll it
    private fun canScrollToTop(): Boolean = view != null

    /**
     * Lets data-bound LiveData expressions in the layout update and stop with the view lifecycle,
     * not the fragment's.
     */
    private fun bindLifecycleOwner() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * checkNotNull throws IllegalStateException when currentUser is null. userId is set on the
     * view model before it is bound, so the MD pick click path can read it.
     */
    private fun bindHomeViewModel() {
        val user = checkNotNull(userViewModel.currentUser)
        binding.setHomeViewModel(homeViewModel.apply {
            userId = user.userId
        })
    }

    // Reports the first fully drawn frame once the home content has finished loading
    private fun observeLoadingForBenchmark() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.loading.dropWhile { !it }.first { !it }
            Choreographer.getInstance().postFrameCallback {
                activity?.reportFullyDrawn()
            }
        }
    }

    /**
     * LiveData observation bound to the view lifecycle. Each emission rebuilds the whole MD pick
     * list.
     */
    fun observeMdPicks() {
        mdPickViewModel.items.observe(viewLifecycleOwner) { bindMdPickList(it) }
    }

    /**
     * Clearing the container first keeps a new emission from appending to the old items.
     */
    private fun bindMdPickList(mdPicks: List<MdPick>) {
        binding.mdpickItemContainer.removeAllViews()

        // Inflating with attachToRoot true adds each item to the container straight away, in list
        // order.
        mdPicks.forEachIndexed { index, mdPick ->
            DataBindingUtil.inflate<LayoutMdpickItemBinding>(
                LayoutInflater.from(context),
                R.layout.layout_mdpick_item,
                binding.mdpickItemContainer,
                true,
            ).apply {
                item = mdPick
                listener = mdPickClickListener
                position = index

                // Each item's root gets its own impression listener, which captures that item's
                // index and data.
                root.setImpressionListener { logMdPickImpression(index, mdPick) }
            }

            // Dividers go only between items. Three picks produce item, divider, item, divider,
            // item.
            if (index < mdPicks.size - 1) {
                LayoutInflater.from(context).inflate(
                    R.layout.layout_mdpick_divider,
                    binding.mdpickItemContainer,
                    true,
                )
            }
        }

        // Re-evaluated on every emission, so an empty list or a disabled remote flag hides the
        // whole section even after it was shown.
        binding.mdpickContainer.visibility =
            if (mdPicks.isEmpty() || !MyFirebase.getBoolean("show_home_md_pick")) View.GONE else View.VISIBLE
    }

    /**
     * Only a false value leads to tryShowNoticePopup. True and null do nothing here.
     */
    private fun observeNoticePopupState() {
        mainViewModel.needCheckMarketingPush.observe(viewLifecycleOwner) {
            onNoticeStateChanged(it)
        }
    }

    private fun onNoticeStateChanged(visible: Boolean?) {
        if (visible == false) {
            tryShowNoticePopup()
        }
    }

    /**
     * Drives the binding's refreshing variable from whether the sample section reached Success, as
     * decided in observeSectionState.
     */
    private fun onSampleStateChanged(visible: Boolean) {
        binding.setRefreshing(visible)
    }

    /**
     * setComposeView fills the shortcut, shopping title and loading spinner views. The rest are
     * set here. Each ComposeView collects its own view model state, so each section recomposes on
     * its own.
     */
    private fun bindComposeView() {
        binding.setComposeView()
        binding.shadowView.setContent {
            HomeAppBarShadow()
        }
        binding.bannerView.setContent {
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED,
            // so banner state and the resumed flag are not collected while the tab is stopped.
            val bannerUiState by homeViewModel.state.collectAsStateWithLifecycle()
            val isPageResumed by homeViewModel.isPageResumed.collectAsStateWithLifecycle()
            ComposeRenderTrace(
                "main_home_banner_render_trace",
                { bannerUiState.banners.isEmpty() },
                "HomeTabLoading",
            )
            // Arguments are positional, so the callback order must match HomeBannerScreen's
            // parameters. The "more" callback logs before opening the full event list.
            HomeBannerScreen(
                { bannerUiState.banners },
                isPageResumed,
                { index ->
                    logRollingBannerMoreClick(index)
                    openTotalEvent()
                },
                { startIndex, endIndex -> logRollingBannerSwipe(startIndex, endIndex) },
                { homeRollingBanner, pageNum, bannerSize ->
                    logBannerImpression(homeRollingBanner, pageNum, bannerSize)
                },
                { homeRollingBanner, itemPosition, bannerSize ->
                    logBannerClick(homeRollingBanner, itemPosition, bannerSize)
                },
                { bannerLinkUri -> forwardBannerLink(bannerLinkUri) },
                { layoutCoordinates ->
                    sectionPositionViewModel.dispatchIntent(
                        BottomHomeInterceptorViewModel.Intent.Interceptor("home_card", layoutCoordinates),
                    )
                },
                { isVisible ->
                    if (!isVisible) {
                        sectionPositionViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                    }
                },
            )
        }
        // Read once when the compose views are bound. The content lambda captures the value, so
        // the trace choice stays fixed for this view's lifetime.
        val isTraceEnabled = MyFirebase.isHomeTraceEnabled()
        binding.searchTrendView.setContent {
            val searchTrendUiState by searchTrendViewModel.state.collectAsStateWithLifecycle()
            if (isTraceEnabled) {
                ComposeRenderTrace(
                    "main_home_search_trends_render_trace",
                    { searchTrendUiState.trends.isEmpty() },
                )
            }
            // Trend clicks, impressions and "more" clicks go to the internal methods by reference.
            // increaseIndex tells the view model to advance the trend it shows.
            HomeSearchTrends(
                homeSearchTrends = searchTrendUiState,
                enabled = true,
                contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 20.dp, bottom = 4.dp),
                increaseIndex = {
                    searchTrendViewModel.dispatchIntent(HomeSearchTrendViewModel.HomeSearchTrendIntent.IncreaseIndex)
                },
                onImpression = ::logSearchTrendImpression,
                onClick = ::handleSearchTrendClick,
                onMoreClick = ::openTrendingSearchMore,
            )
        }
        binding.recommendationNewProductView.setContent {
            // Shares the same interceptor protocol as the banner and shortcut sections, under its
            // own section name.
            Recommendation(
                homeShoppingRecommendViewModel,
                recommendationViewModel,
                Modifier.padding(top = 16.dp, bottom = 32.dp),
                { layoutCoordinates ->
                    sectionPositionViewModel.dispatchIntent(
                        BottomHomeInterceptorViewModel.Intent.Interceptor(
                            "home_recommend_onlyhwahae_new_product",
                            layoutCoordinates,
                        ),
                    )
                },
                { isVisible ->
                    if (!isVisible) {
                        sectionPositionViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                    }
                },
            )
        }
        binding.brandNotificationTalkView.setContent {
            // collectAsState has no lifecycle awareness, so this keeps collecting for as long as
            // the composition is alive.
            val brandNotificationTalkEvent by brandNotificationTalkViewModel.uiState.collectAsState()
            LaunchedEffect(brandNotificationTalkEvent) {
            }
            when (val event = brandNotificationTalkEvent) {
                // Idle renders nothing. Success overlays the talk button in the bottom-end corner,
                // offset 12dp up and to the left.
                HomeState.Idle -> Unit
                is HomeState.Success -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
                        BrandNotificationTalk(
                            event.state,
                            Modifier.offset((-12).dp, (-12).dp),
                            { adPurchaseId, rewardPoint ->
                                val adItem = AdItem(adPurchaseId, "brand_alim_talk", "home", 0)
                                trackAdClick(requireContext(), adItem, userViewModel.currentUser?.userId)
                                logWishBrandClick(adPurchaseId, rewardPoint)
                                startActivity(createBrandNotificationMessageIntent.create(requireContext()))
                            },
                            brandNotificationTalkViewModel::resetState,
                            { adPurchaseId, rewardPoint ->
                                val adItem = AdItem(adPurchaseId, "brand_alim_talk", "home", 0)
                                trackAdImpression(requireContext(), adItem, userViewModel.currentUser?.userId)
                                logWishBrandImpression(adPurchaseId, rewardPoint)
                            },
                        )
                    }
                }
            }
        }
        binding.blockSlotView.setContent {
            HomeBlockSection()
        }
    }

    /**
     * An extension on the binding declared inside the fragment, so it can reach both the binding's
     * views and fragment members such as homeViewModel and mainActivity.
     */
    fun FragmentHomeLegacyBinding.setComposeView() {
        shortcutView.setContent {
            HomeShortcutBar(
                Modifier.fillMaxWidth().wrapContentHeight(),
                homeViewModel,
                { layoutCoordinates ->
                    sectionPositionViewModel.dispatchIntent(
                        BottomHomeInterceptorViewModel.Intent.Interceptor("home_shortcut", layoutCoordinates),
                    )
                },
                { shortcut, index -> forwardShortcutClick(shortcut, index) },
                { logShortcutBarMarginImpression() },
                { isVisible ->
                    if (!isVisible) {
                        sectionPositionViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor)
                    }
                },
            )
        }
        shoppingTitleView.setContent {
            HomeSectionTitle(
                title = stringResource(R.string.hometitle_shopping),
                onClick = { mainActivity.selectTabByPosition(MainTab.SHOPPING.position) },
            )
        }
        loadingSpinnerView.setContent {
            val coroutineScope = rememberCoroutineScope()
            val isLoading by homeViewModel.loading.collectAsStateWithLifecycle()
            val spinnerState = remember { HDSLoadingSpinnerState() }
            HDSContentLoadingSpinner(spinnerState, Modifier.fillMaxSize())
            // The effect restarts each time isLoading changes. hide runs in the remembered scope,
            // not the effect's, so a quick flip back to true does not cancel it. This false branch
            // is also where the swipe-refresh indicator is turned off, so the refresh only ends
            // when homeViewModel.loading turns false.
            LaunchedEffect(isLoading) {
                if (isLoading) {
                    spinnerState.show(coroutineScope)
                } else {
                    coroutineScope.launch { spinnerState.hide() }
                    swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Renders the blocks in the order the state lists them. CommerceBlock items get
     * HomeBlockContent with their meta and callbacks, and IntegratedImageBanner items get the sub
     * image banner. Log callbacks look up the block's position with indexOfMetaId when they fire.
     */
    @Composable
    private fun HomeBlockSection() {
        val homeBlockUiState by homeBlockViewModel.state.collectAsStateWithLifecycle()

        Column(modifier = Modifier.fillMaxWidth()) {
            homeBlockUiState.blockItems.forEach { item ->
                when (item) {
                    is HomeBlockViewModel.BlockItem.CommerceBlock -> {
                        HomeBlockContent(
                            item.meta,
                            { blockId -> homeBlockViewModel.getBlockStore(blockId) },
                            { layoutCoordinates ->
                                sectionPositionViewModel.dispatchIntent(
                                    BottomHomeInterceptorViewModel.Intent.Interceptor(
                                        "home_block_slot_" + item.meta.blockId,
                                        layoutCoordinates,
                                    ),
                                )
                            },
                            { sectionPositionViewModel.dispatchIntent(BottomHomeInterceptorViewModel.Intent.ReleaseInterceptor) },
                            { category ->
                                logSalesBestCategoryClick(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                    category,
                                )
                            },
                            { goods, goodsIndex ->
                                logSalesBestItemImpression(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                    goods,
                                    goodsIndex,
                                )
                            },
                            { goods, goodsIndex ->
                                logSalesBestItemClick(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                    goods,
                                    goodsIndex,
                                )
                                // context?.let skips navigation for a click that arrives after
                                // detach, instead of throwing.
                                context?.let {
                                    startActivity(createProductDetailIntent.openSearchResults(it, goods.id))
                                }
                            },
                            {
                                logSalesBestViewOthersClick(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                )
                                // Sends the user to the ranking sub-tab of the home bottom tab.
                                mainActivity.selectBottomTab(MainTab.HOME.position, HomeSubTab.RANKING.position)
                            },
                            { eventId ->
                                logTimeDealMoreClick(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                    eventId,
                                )
                                // The time-deal "more" link carries the event id as a tab
                                // parameter and is opened with requireContext, which throws if
                                // detached.
                                internalLinkManager.openInternalLink(
                                    requireContext(),
                                    Uri.parse("example.link://main-shopping?tab=$eventId"),
                                )
                            },
                            { goods ->
                                logTimeDealItemImpression(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                    goods,
                                )
                            },
                            { goods ->
                                logTimeDealItemClick(
                                    homeBlockUiState.indexOfMetaId(item.meta.blockId),
                                    item.meta,
                                    goods,
                                )
                                context?.let {
                                    startActivity(createProductDetailIntent.openSearchResults(it, goods.id))
                                }
                            },
                        )
                    }

                    is HomeBlockViewModel.BlockItem.IntegratedImageBanner -> {
                        SubImageBannerSection()
                    }
                }
            }
        }
    }

    /**
     * Renders nothing unless the banner store reports it is renderable. onClick reports an
     * impression through both loggers. onLanding reports the click through both loggers and then
     * opens the landing link. The ad logger always gets position 0.
     */
    @Composable
    private fun SubImageBannerSection() {
        val subImageBannerState by homeBlockViewModel.getBannerAdsStore().state.collectAsStateWithLifecycle()

        if (subImageBannerState.isRenderable) {
            AdRandomBanner(
                modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                bannerImage = subImageBannerState.bannerImageUrl,
                adTrackingId = subImageBannerState.adTrackingId,
                position = subImageBannerState.adPurchaseId,
                landingLink = subImageBannerState.landingLink,
                onClick = { adTrackingId, adPurchaseIndex ->
                    logSubBannerImpression(adTrackingId)
                    trackSubBannerAdImpression(adPurchaseIndex, 0)
                },
                onLanding = { adTrackingId, adPurchaseIndex, landingLink ->
                    logSubBannerClick(adTrackingId)
                    trackSubBannerAdClick(adPurchaseIndex, 0)
                    linkManger.openInternalLinkOrView(requireContext(), landingLink.toUri())
                },
            )
        }
    }

    /**
     * Logs the click, then starts the share intent built from the companion link and the
     * description string.
     */
    private fun openValraZoRecommend(@Suppress("unused") view: View) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "valrazo_recommend_btn"),
        )
        shareOSMessage.buildIntent(RECOMMEND_LINK_URL, getString(R.string.app_recommendation_description)).also {
            startActivity(it)
        }
    }

    /**
     * Opens the store listing first and logs afterwards.
     */
    private fun openValraZoRating(@Suppress("unused") view: View) {
        requireContext().openPlayStore()
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "valrazo_rating_btn"),
        )
    }

    /**
     * Toggles the boolean in loadingLiveData: true becomes false and logs collapse, false becomes
     * true and logs expand. A null value stays null and logs collapse.
     */
    private fun toggleBizInfo(@Suppress("unused") view: View) {
        val open = homeViewModel.loadingLiveData.value?.not()
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to if (open == true) "biz_info_expand" else "biz_info_collapse"),
        )
        homeViewModel.loadingLiveData.value = open
    }

    /**
     * Treats homeViewModel.title as the URL to open. Nothing happens while it is null.
     */
    private fun openBizInfo(@Suppress("unused") view: View) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "biz_info_btn"),
        )
        homeViewModel.title.value?.let {
            openUrlIntent(it)
        }
    }

    private fun openTermsOfUse(@Suppress("unused") view: View) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf("ui_name" to "terms_of_use_btn"),
        )
        // Explicit intent to TermsActivity. REORDER_TO_FRONT reuses an existing terms screen if
        // one is open.
        Intent(context, TermsActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }

    private fun openQuestion(@Suppress("unused") view: View) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "ask_begin",
                "ui_name" to "footer_ask_btn",
            ),
        )
        // The factory's intent flags are replaced with REORDER_TO_FRONT before it is started.
        createQuestionIntent.createIntent(requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }

    private fun openAllianceRequest(@Suppress("unused") view: View) {
        // Returns when detached, because getString and requireContext below would throw.
        if (context == null) return
        val title = getString(R.string.alliance_request)
        startActivity(
            createValraZoSimpleWebActivityIntent.createIntent(
                context = requireContext(),
                url = homeViewModel.subtitle.value ?: "",
                title = title,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    private fun openReviewPolicy(@Suppress("unused") view: View) {
        if (context == null) return
        val title = getString(R.string.review_management_policy)
        startActivity(
            createValraZoSimpleWebActivityIntent.createIntent(
                context = requireContext(),
                url = reviewManagementPolicyUrl,
                title = title,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    /**
     * ACTION_VIEW on the parsed URL. If no app can handle it, ActivityNotFoundException is caught
     * and nothing happens.
     */
    private fun openUrlIntent(url: String) {
        Intent(Intent.ACTION_VIEW, url.toUri()).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            try {
                startActivity(this)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    private fun Context.openProductDetail(encryptedProductId: String) {
        createProductDetailIntent.openCategory(this, encryptedProductId).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }.let {
            startActivity(it)
        }
    }

    /**
     * Links whose host is the product-search host gain need_log=false. Other hosts are passed
     * through unchanged. For that host, handleSearchTrendClick has already logged
     * PRODUCT_SEARCH_RESULT_VIEW before this runs.
     */
    private fun openLandingLink(originLandingLink: String) {
        val landingLink = originLandingLink.toUri().run {
            if (host == LinkHost.PRODUCT_SEARCH.value) {
                buildUpon().appendQueryParameter("need_log", "false").build()
            } else {
                this
            }
        }.toString()

        linkManger.openLinkString(requireContext(), landingLink)
    }

    private fun openTotalEvent() {
        startActivity(createTotalEventIntent.createIntent(requireContext()))
    }

    private fun openDeepLink(deepLink: String?) {
        // A shortcut without a deep link opens nothing. Its click is still logged by
        // forwardShortcutClick.
        deepLink ?: return
        linkManger.openInternalLink(requireContext(), Uri.parse(deepLink))
    }

    private fun forwardBannerLink(bannerLinkUri: Uri) {
        // Unlike openDeepLink, this uses openInternalLinkOrView.
        linkManger.openInternalLinkOrView(requireContext(), bannerLinkUri)
    }

    private fun forwardShortcutClick(shortcut: HomeShortcut, index: Int) {
        logShortcutClick(shortcut, index)
        openDeepLink(shortcut.deepLink)
    }

    private fun logMdPickImpression(position: Int?, data: MdPick) {
        val goods = data.pointGoods.goods
        // A null position is sent as 0 to the ad logger, while the PRODUCT_IMPRESSION bundle below
        // keeps the raw value. This impression passes no user id, whereas the click path passes
        // homeViewModel.userId. Unlike the click, VALRAZO_AD_IMPRESSION is sent for any
        // promotionId.
        val adItem = AdItem(data.pickId, "ad_md_pick", "ad_md_pick_home", position ?: 0)
        // context may be null here, but the requireContext calls below throw when detached.
        AdEventLogger.trackImpression(context, adItem, null)

        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.VALRAZO_AD_IMPRESSION,
            bundleOf(
                "item_id" to data.pickId,
                "ad_name" to "ad_md_pick",
                "ad_sub_name" to "ad_md_pick_home",
            ),
        )

        // Uses the same ui_name, item_type, creative_name and stamp_id rules as the PRODUCT_CLICK
        // in mdPickClickListener.
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "md_pick_goods_item",
                "index" to position,
                "item_type" to (if (goods.isSample) "sample" else "goods"),
                "item_id" to goods.goodsId.toString(),
                "promotion_id" to data.pickId,
                "creative_name" to Gson().toJson(goods.badges.map { it.value }),
            ).apply {
                goods.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            },
        )
    }

    /**
     * Internal so the compose section can take it by method reference. It logs the trend's
     * keyword, rank and classification, then opens the search entrance whichever trend was tapped.
     */
    internal fun openTrendingSearchMore(trend: HomeSearchTrend) {
        if (context == null) return
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to TRENDING_SEARCH_MORE_UI_NAME,
                "search_term" to trend.keyword,
                "index" to trend.rank,
                "search_term_type" to trend.classification,
            ),
        )

        startActivity(
            createSearchEntranceIntent.createIntent(requireContext()),
        )
    }

    /**
     * Picks the event type from the landing link's host. Host-specific extras are merged on top of
     * the shared trend keys.
     */
    private fun logSearchTrendClick(trend: HomeSearchTrend) {
        val uri = Uri.parse(trend.landingLink)
        val eventType: EventLogger.LogEvent
        val params: Bundle
        when (uri.host) {
            LinkHost.PRODUCT_SEARCH.value -> {
                eventType = EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW
                params = bundleOf(
                    "method" to "trend",
                    "search_contents_option" to (uri.getQueryParameter("tab")?.takeIf { it.isNotBlank() } ?: "uni"),
                )
            }

            LinkHost.BRAND.value -> {
                eventType = EventLogger.LogEvent.BRAND_VIEW
                params = bundleOf()
            }

            else -> {
                eventType = EventLogger.LogEvent.UI_CLICK
                // Other hosts log at most the first 99 characters of the link.
                params = bundleOf("value" to trend.landingLink.take(99))
            }
        }

        EventTracker.logEvent(
            requireContext(),
            eventType,
            bundleOf(
                "ui_name" to TRENDING_SEARCH_UI_NAME,
                "search_term" to trend.keyword,
                "index" to trend.rank,
                "search_term_type" to trend.classification,
            ).apply {
                // putAll runs after the base keys, so any overlapping key in params would win.
                putAll(params)
            },
        )
    }

    /**
     * Returns when detached, because requireContext would throw.
     */
    internal fun logSearchTrendImpression(trend: HomeSearchTrend) {
        if (context == null) return
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to TRENDING_SEARCH_UI_NAME,
                "search_term" to trend.keyword,
                "index" to trend.rank,
                "search_term_type" to trend.classification,
            ),
        )
    }

    /**
     * Logging happens before opening, so openLandingLink can mark product-search links whose
     * result view was already logged.
     */
    internal fun handleSearchTrendClick(trend: HomeSearchTrend) {
        if (context == null) return
        logSearchTrendClick(trend)
        openLandingLink(trend.landingLink)
    }

    /**
     * item_id is added only when the shortcut has an id, converted with toInt.
     */
    private fun logShortcutClick(shortcut: HomeShortcut, index: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "home_shortcut_btn",
                "item_name" to shortcut.title,
                "index" to index,
                "value" to shortcut.deepLink,
            ).apply {
                shortcut.id?.let {
                    putInt("item_id", it.toInt())
                }
            },
        )
    }

    /**
     * Fired by the shortcut bar's margin impression callback, and carries only the ui_name.
     */
    private fun logShortcutBarMarginImpression() {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "home_shortcut_bar_right_margin",
            ),
        )
    }

    // Maps the banner's link host to the event type used for its click or impression log
    private fun getBannerLogType(banner: Brand, isImpression: Boolean): EventLogger.LogEvent? {
        val uri = when (banner) {
            is HomeBanner.PopupStoreBanner -> Uri.parse(banner.landingLink)
            is HomeBanner.NormalBanner -> Uri.parse(banner.landingLink)
            else -> Uri.parse(banner.landingLink)
        }
        // Product-information and goods-view hosts map to product events, the event-content host
        // to event events, and anything else to UI events. Each branch yields an event, so the
        // callers' ?.let always logs.
        return when (LinkHost.findByValue(uri.host)) {
            LinkHost.PRODUCT_INFORMATION, LinkHost.GOODS_VIEW ->
                if (isImpression) EventLogger.LogEvent.PRODUCT_IMPRESSION else EventLogger.LogEvent.PRODUCT_CLICK

            LinkHost.VALRAZO_EVENT_CONTENT ->
                if (isImpression) EventLogger.LogEvent.EVENT_IMPRESSION else EventLogger.LogEvent.EVENT_VIEW

            else ->
                if (isImpression) EventLogger.LogEvent.UI_IMPRESSION else EventLogger.LogEvent.UI_CLICK
        }
    }

    /**
     * Uses the same host grouping as getBannerLogType. Only product and event-content links start
     * from the parser's bundle, and callers then write their keys on top of it.
     */
    private fun getBannerEventParams(banner: Brand): Bundle {
        val uri = Uri.parse(banner.landingLink)
        return when (LinkHost.findByValue(uri.host)) {
            LinkHost.PRODUCT_INFORMATION, LinkHost.GOODS_VIEW, LinkHost.VALRAZO_EVENT_CONTENT ->
                uriEventParser.toAnalyticsBundle(uri)

            else -> Bundle()
        }
    }

    /**
     * Returns when detached. Popup-store banners are also reported to the ad logger with their
     * purchase id and clicked position. The event bundle then adds ad_banner_id for popup-store
     * banners or organic_banner_id for normal ones.
     */
    private fun logBannerClick(banner: Brand, itemPosition: Int, bannerSize: Int) {
        if (context == null) return
        if (banner is HomeBanner.PopupStoreBanner) {
            val adItem = AdItem(
                banner.adPurchaseId,
                "popup_store",
                "home",
                itemPosition,
                userId = userViewModel.currentUserId,
            )
            AdEventLogger.trackClick(context, adItem, userViewModel.currentUserId)
        }

        getBannerLogType(banner, false)?.let { eventType ->
            EventTracker.logEvent(
                requireContext(),
                eventType,
                getBannerEventParams(banner).apply {
                    putString("ui_name", ROLLING_BANNER_UI_NAME)
                    putInt("index", itemPosition)
                    putInt("max_index", bannerSize)
                    putString("value", banner.landingLink)
                    if (banner is HomeBanner.PopupStoreBanner) {
                        putInt("ad_banner_id", banner.adPurchaseId)
                    }
                    if (banner is HomeBanner.NormalBanner) {
                        putInt("organic_banner_id", banner.id)
                    }
                },
            )
        }
    }

    /**
     * The impression counterpart of logBannerClick. The page number takes the place of the clicked
     * position in both the ad item and the index key.
     */
    private fun logBannerImpression(banner: Brand, pageNum: Int, bannerSize: Int) {
        if (context == null) return
        if (banner is HomeBanner.PopupStoreBanner) {
            val adItem = AdItem(
                banner.adPurchaseId,
                "popup_store",
                "home",
                pageNum,
                userId = userViewModel.currentUserId,
            )
            AdEventLogger.trackImpression(context, adItem, userViewModel.currentUserId)
        }

        getBannerLogType(banner, true)?.let { eventType ->
            EventTracker.logEvent(
                requireContext(),
                eventType,
                getBannerEventParams(banner).apply {
                    putString("ui_name", ROLLING_BANNER_UI_NAME)
                    putInt("index", pageNum)
                    putInt("max_index", bannerSize)
                    putString("value", banner.landingLink)
                    if (banner is HomeBanner.PopupStoreBanner) {
                        putInt("ad_banner_id", banner.adPurchaseId)
                    }
                    if (banner is HomeBanner.NormalBanner) {
                        putInt("organic_banner_id", banner.id)
                    }
                },
            )
        }
    }

    /**
     * Records the page range of a banner swipe under the rolling banner ui_name.
     */
    private fun logRollingBannerSwipe(startIndex: Int, endIndex: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_SWIPE,
            bundleOf(
                "ui_name" to ROLLING_BANNER_UI_NAME,
                "start_index" to startIndex,
                "end_index" to endIndex,
            ),
        )
    }

    private fun logRollingBannerMoreClick(index: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "main_rolling_banner_more_btn",
                "index" to index,
            ),
        )
    }

    /**
     * point_amt is added only when a reward point is present.
     */
    private fun logWishBrandClick(adPurchaseId: Int, rewardPoint: Int?) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ad_purchase_id" to adPurchaseId,
                "ui_name" to "wish_brand_message_floating_btn",
            ).apply {
                rewardPoint?.let {
                    putInt("point_amt", it)
                }
            },
        )
    }

    private fun logWishBrandImpression(adPurchaseId: Int, rewardPoint: Int?) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ad_purchase_id" to adPurchaseId,
                "ui_name" to "wish_brand_message_floating_btn",
            ).apply {
                rewardPoint?.let {
                    putInt("point_amt", it)
                }
            },
        )
    }

    /**
     * Marks the click as an outlink through event_name_hint, keyed by the ad tracking id.
     */
    private fun logSubBannerClick(adTrackingId: String) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "event_banner",
                "item_id" to adTrackingId,
                "event_name_hint" to "outlink",
            ),
        )
    }

    private fun logSubBannerImpression(adTrackingId: String) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "event_banner",
                "item_id" to adTrackingId,
            ),
        )
    }

    private fun trackSubBannerAdClick(adPurchaseIndex: Int?, position: Int) {
        // A null purchase index is reported as 0.
        val adItem = AdItem(adPurchaseIndex ?: 0, "total_image_banner", "home", position)
        AdEventLogger.trackClick(requireContext(), adItem, userViewModel.currentUser?.userId)
    }

    private fun trackSubBannerAdImpression(adPurchaseIndex: Int?, position: Int) {
        val adItem = AdItem(adPurchaseIndex ?: 0, "total_image_banner", "home", position)
        AdEventLogger.trackImpression(requireContext(), adItem, userViewModel.currentUser?.userId)
    }

    /**
     * Passes through to AdEventLogger, which keeps the brand talk callbacks short.
     */
    private fun trackAdClick(context: Context, adItem: AdItem, userId: String?) {
        AdEventLogger.trackClick(context, adItem, userId)
    }

    private fun trackAdImpression(context: Context, adItem: AdItem, userId: String?) {
        AdEventLogger.trackImpression(context, adItem, userId)
    }

    /**
     * Logged as GOODS_FILTER with the category code. block_index is the block's position from
     * indexOfMetaId.
     */
    private fun logSalesBestCategoryClick(originBlockIndex: Int, meta: BlockMeta, category: BlockCategory) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.GOODS_FILTER,
            bundleOf(
                "ui_name" to "custom_block_sales_best_category",
                "category_code" to category.categoryCode,
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    /**
     * Shares its keys with logSalesBestItemImpression and differs only in the event type.
     */
    private fun logSalesBestItemClick(
        originBlockIndex: Int,
        meta: BlockMeta,
        goods: SalesBestBlock.GoodsEntity,
        goodsIndex: Int,
    ) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "custom_block_sales_best_item",
                "item_id" to goods.id,
                "item_type" to "goods",
                "goods_index" to goodsIndex,
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    private fun logSalesBestItemImpression(
        originBlockIndex: Int,
        meta: BlockMeta,
        goods: SalesBestBlock.GoodsEntity,
        goodsIndex: Int,
    ) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "custom_block_sales_best_item",
                "item_id" to goods.id,
                "item_type" to "goods",
                "goods_index" to goodsIndex,
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    private fun logSalesBestViewOthersClick(originBlockIndex: Int, meta: BlockMeta) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "custom_block_sales_best_view_others_btn",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    private fun logTimeDealItemClick(originBlockIndex: Int, meta: BlockMeta, goods: TimeDealBlock.GoodsEntity) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "timedeal_single_item",
                "item_id" to goods.id,
                "item_type" to "goods",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ).apply {
                // Only a positive drop is logged. Null or 0 omits the key, while 1500 is sent as
                // 1500.
                val priceDropAmount = goods.priceDropFromUsual
                if (priceDropAmount != null && priceDropAmount > 0) {
                    putInt("price_drop_amount", priceDropAmount)
                }
            },
        )
    }

    private fun logTimeDealItemImpression(originBlockIndex: Int, meta: BlockMeta, goods: TimeDealBlock.GoodsEntity) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "timedeal_single_item",
                "item_id" to goods.id,
                "item_type" to "goods",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ).apply {
                val priceDropAmount = goods.priceDropFromUsual
                if (priceDropAmount != null && priceDropAmount > 0) {
                    putInt("price_drop_amount", priceDropAmount)
                }
            },
        )
    }

    private fun logTimeDealMoreClick(originBlockIndex: Int, meta: BlockMeta, eventId: Int) {
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "timedeal_single_more",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
                "value" to eventId,
            ),
        )
    }

    /**
     * Called from onViewCreated and from each swipe refresh, and each call posts its own load. The
     * isAdded check skips the load if the fragment was removed before the message ran.
     */
    private fun reloadOnRefresh() {
        refreshPending = true
        uiHandler.postDelayed({
            refreshPending = false
            if (isAdded) {
                refreshHomeData()
            }
        }, 0L)
    }

    /**
     * Sends load requests to the section view models in turn. The skin-type, today-special-price
     * and ingredient-similar loads are gated by their isRecommendEnabled flags. The trend fetch
     * carries the trace flag, and the sample reload carries the sample-section flag.
     */
    private fun refreshHomeData() {
        homeViewModel.fetchHomeShortCutCategories()
        searchTrendViewModel.dispatchIntent(HomeSearchTrendViewModel.HomeSearchTrendIntent.FetchHomeSearchTrends(MyFirebase.isHomeTraceEnabled()))
        homeViewModel.fetchHomeBanners()
        productListViewModel.dispatchIntent(NowPopularProductViewModel.NowPopularProductIntent.GetNowPopularProducts)
        bannerViewModel.fetchBanner()
        homeBlockViewModel.dispatchIntent(HomeBlockViewModel.Intent.FetchBlocks)

        if (skinTypeCategoryViewModel.isRecommendEnabled) {
            skinTypeCategoryViewModel.dispatchIntent(SkinTypeCategoryViewModel.Intent.GetHomeSkinTypeRecommendations)
        }

        // Shopping recommendations are fetched only while the feature is enabled; the view model
        // checks that itself.
        homeShoppingRecommendViewModel.dispatchIntent(BaseRecommendationViewModel.ViewIntent.Fetch)
        homeRecommendationViewModel.fetchHomeOnlyValrazoRecommendation()

        if (todaySpecialPriceViewModel.isRecommendEnabled) {
            todaySpecialPriceViewModel.dispatchIntent(TodaySpecialPriceViewModel.Intent.GetTodaySpecialPrice)
        }

        if (recentlyProductIngredientSimilarViewModel.isRecommendEnabled) {
            recentlyProductIngredientSimilarViewModel.dispatchIntent(RecentlyProductIngredientSimilarViewModel.Intent.GetRecentlyProductIngredientSimilar)
        }

        mdPickViewModel.loadExpectedPoints()
        sampleViewModel.reload(MyFirebase.isSampleSectionEnabled())
        homeViewModel.fetchHomeHeader()
    }

    private fun sendFirstHomeNoticePopupBrazeLog() {
        // Runs on the IO dispatcher in the fragment's lifecycle scope, not the view's. If the
        // context is gone, the launch returns before markEventPending, so the flag stays cleared
        // and the event is tried again on a later call.
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = userViewModel.currentUserId
            if (myBraze.isEventFlagCleared(userId)) {
                val context = context ?: return@launch
                myBraze.trackFirstHomeNoticePopup(context)
                myBraze.markEventPending(userId)
            }
        }
    }

    /**
     * Tracks the popup event only when the page is resumed, no popup is showing, the user is not
     * logged in and needCheckMarketingPush holds exactly false. A null value tracks nothing.
     */
    private fun tryShowNoticePopup() {
        if (isResumed &&
            !noticePopupState.isNoticePopupShowing &&
            !homeViewModel.isLoggedIn() &&
            mainViewModel.needCheckMarketingPush.value != null &&
            mainViewModel.needCheckMarketingPush.value != true
        ) {
            myBraze.trackHomeNoticePopup(requireContext())
        }
    }

    /**
     * Every scroll change recomputes the top button, the brand talk scroll state and the shadow.
     */
    fun setupScrollListener() {
        binding.mainPager.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                onScrollChanged()
            },
        )
    }

    private fun onScrollChanged() {
        // INVISIBLE, not GONE, keeps the button's layout space when the page is at the top.
        binding.nowTopButton.visibility = if (binding.mainPager.scrollY > 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Tells the brand notification talk about each scroll step.
        brandNotificationTalkViewModel.dispatchIntent(HomeAction.OnScroll)

        updateComposeShadow()
    }

    fun setupBackToTopButton() {
        binding.nowTopButton.setOnClickListener { scrollToTop() }
    }

    /**
     * The indicator is not cleared here. It stops when the spinner effect sees loading turn false.
     */
    private fun setupRefreshListener() {
        binding.swipeRefresh.setOnRefreshListener {
            reloadOnRefresh()
        }
    }

    private fun updateComposeShadow() {
        // The shadow is shown for any non-zero scroll offset and removed from layout at the top.
        binding.shadowView.visibility = if (binding.mainPager.scrollY != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun observeNowTopButtonState() {
        viewLifecycleOwner.lifecycleScope.launch {
            appBarLayoutViewModel.viewState.collect { }
        }
    }

    /**
     * The sample section's Success state drives the binding's refreshing flag. The shopping
     * recommend view events go to a LegacySectionStateCollector built with this fragment, in the
     * view lifecycle scope.
     */
    private fun observeSectionState() {
        sampleViewModel.sectionState.observe(viewLifecycleOwner) { state ->
            onSampleStateChanged(state is VelraRaViewModel.SectionState.Success)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeRecommendationViewModel.events.collect { }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeShoppingRecommendViewModel.viewEvents.collect(LegacySectionStateCollector(this@HomeFragmentLegacy))
        }
    }

    /**
     * ROLLING_BANNER_UI_NAME is shared by the banner click, impression and swipe logs. The
     * trending names are shared by the search-trend logs.
     */
    companion object {
        const val RECOMMEND_LINK_URL = "https://share.example/app"
        const val AD_TYPE = "ad"
        const val ORGANIC_TYPE = "organic"
        const val ROLLING_BANNER_UI_NAME = "main_rolling_banner"
        const val AD_LABEL = "ad"
        const val TRENDING_SEARCH_UI_NAME = "home_trending_search"
        const val TRENDING_SEARCH_MORE_UI_NAME = "home_trending_search_more"
    }
}
