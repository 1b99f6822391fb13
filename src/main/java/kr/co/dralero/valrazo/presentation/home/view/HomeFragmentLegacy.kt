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
import config.LayoutConfig
import dagger.hilt.android.AndroidEntryPoint
import app.home.model.HomeBanner
import homecontent.HomeRollingBanner
import app.home.model.HomeSearchTrend
import homemodel.BlockCategory
import homemodel.BlockMeta
import homemodel.HomeShortcut
import homemodel.SalesBestBlock
import homemodel.TimeDealBlock
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationContract
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel
import app.databinding.FragmentHomeLegacyBinding
import kr.co.dralero.valrazo.presentation.databinding.LayoutMdpickItemBinding
import kr.co.dralero.valrazo.presentation.home.view.block.HomeBlockContent
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationTalk
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkEvent
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkIntent
import kr.co.dralero.valrazo.presentation.home.viewmodel.BrandNotificationTalkViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeBlockViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeProductListState
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeProductListViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSectionPositionViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeShoppingRecommendViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.RecentlyProductIngredientSimilarViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.SkinTypeCategoryViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.TodaySpecialPriceViewModel
import kr.co.dralero.valrazo.presentation.impression.onImpression
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.LogEvent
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
import kr.co.dralero.valrazo.presentation.thirdparty.braze.MyBraze
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.ComposeRenderTrace
import kr.co.dralero.valrazo.presentation.util.openAppReviewPage
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import mdpick.MdPick
import mdpick.MdPickClickListener
import navigation.CreateBrandNotificationMessageIntent
import navigation.CreateDealEventIntent
import navigation.CreateProductDetailIntent
import navigation.CreateQuestionIntent
import navigation.CreateRecommendationHerbIntent
import app.navigation.CreateSampleGoodsRequestIntent
import navigation.CreateSearchEntranceIntent
import navigation.CreateSimpleWebActivityIntent
import navigation.CreateTotalEventIntent
import navigation.EventContentIntent
import app.notice.NoticePopupState
import kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl
import recommendation.RecommendationProductSection
import share.ShareOSMessage
import app.ixmerio.IxmeRioManager

/**
 * This is the home tab page built from view-based sections and compose sections. Every section is
 * reloaded together through refreshHomeData.
 */
@AndroidEntryPoint
class HomeFragmentLegacy : Hilt_HomeFragmentLegacy(), MainTabPage {
    private lateinit var mainActivity: MainActivity

    @Inject
    lateinit var valrazoIxmeRio: IxmeRioManager

    @Inject
    lateinit var createDealEventIntent: CreateDealEventIntent

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var shareOSMessage: ShareOSMessage

    @Inject
    lateinit var createSampleGoodsRequestIntent: CreateSampleGoodsRequestIntent

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var createQuestionIntent: CreateQuestionIntent

    @Inject
    lateinit var eventContentIntent: EventContentIntent

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: CreateSimpleWebActivityIntent

    @Inject
    lateinit var createRecommendationHerbIntent: CreateRecommendationHerbIntent

    @Inject
    lateinit var linkManger: InternalLinkManager

    @Inject
    lateinit var myBraze: MyBraze

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var noticePopupState: NoticePopupState

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    @Inject
    lateinit var createBrandNotificationMessageIntent: CreateBrandNotificationMessageIntent

    @Inject
    lateinit var createSearchEntranceIntent: CreateSearchEntranceIntent

    @Inject
    @ReviewManagementPolicyUrl
    lateinit var reviewManagementPolicyUrl: String

    @Inject
    lateinit var uriEventParser: UriEventParser

    @Inject
    lateinit var createTotalEventIntent: CreateTotalEventIntent

    private val brandNotificationTalkViewModel: BrandNotificationTalkViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by viewModels()
    private val mdPickViewModel: MdPickViewModel by viewModels()
    private val sampleViewModel: VelraRaViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * This view model is scoped to the parent fragment, so it is shared with the parent's app bar.
     * requireParentFragment throws if this fragment is added directly to an activity.
     */
    private val appBarLayoutViewModel: AppBarLayoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    private val searchTrendViewModel: HomeSearchTrendViewModel by viewModels()
    /**
     * This is activity-scoped, so section positions dispatched here are visible outside this
     * fragment, for example to other tabs of MainActivity.
     */
    private val sectionPositionViewModel: HomeSectionPositionViewModel by activityViewModels()
    private val productListViewModel: HomeProductListViewModel by viewModels()
    private val skinTypeCategoryViewModel: SkinTypeCategoryViewModel by viewModels()
    private val homeShoppingRecommendViewModel: HomeShoppingRecommendViewModel by viewModels()
    private val todaySpecialPriceViewModel: TodaySpecialPriceViewModel by viewModels()
    private val recentlyProductIngredientSimilarViewModel: RecentlyProductIngredientSimilarViewModel by viewModels()
    private val homeRecommendationViewModel: HomeRecommendationViewModel by viewModels()
    private val recommendationViewModel: RecommendationViewModel by viewModels()
    private val homeBlockViewModel: HomeBlockViewModel by viewModels()

    private lateinit var binding: FragmentHomeLegacyBinding

    // true while a reload is queued on the main handler
    private var refreshPending = false
    private val uiHandler = Handler(Looper.getMainLooper())

    override var screenRoute: String? = "main/home/now"

    private val mdPickClickListener = object : MdPickClickListener {
        override fun onClick(view: View, position: Int, mdPick: MdPick) {
            val goods = mdPick.item.goods
            EventLogger.log(
                requireContext(),
                LogEvent.EventType.PRODUCT_CLICK,
                bundleOf(
                    "ui_name" to "md_pick_goods_item",
                    "index" to position,
                    "promotion_id" to mdPick.promotionId,
                    "creative_name" to Gson().toJson(goods.creatives.map { it.value }),
                    "item_type" to (if (goods.isSample) "sample" else "goods"),
                    "item_id" to goods.goodsId.toString(),
                ).apply {
                    goods.stamp?.let {
                        // stamp_id is added only when the goods carry a stamp.
                        putInt("stamp_id", it.id)
                    }
                },
            )

            val adItem = AdItem(mdPick.promotionId, "ad_md_pick", "ad_md_pick_home", position)
            AdEventLogger.logClick(requireContext(), adItem, homeViewModel.adUserId)

            // The click always reaches AdEventLogger. The VALRAZO_AD_CLICK event is sent only when
            // promotionId is positive.
            if (mdPick.promotionId > 0) {
                EventLogger.log(
                    requireContext(),
                    LogEvent.EventType.VALRAZO_AD_CLICK,
                    bundleOf(
                        "item_id" to mdPick.promotionId,
                        "ad_name" to "ad_md_pick",
                        "ad_sub_name" to "ad_md_pick_home",
                    ),
                )
            }

            val intent = createProductDetailIntent(view.context, goods.goodsId)
            // REORDER_TO_FRONT brings an already running product detail activity forward instead
            // of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosting this fragment in any activity other than MainActivity throws a
        // ClassCastException here. Tab switching later calls mainActivity.selectTab directly.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_legacy, container, false)
        // The lifecycle owner is set before the view model is bound, so LiveData expressions in
        // the layout follow the view's lifecycle.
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
        // This runs before reloadOnRefresh posts the first load. lifecycleScope launches
        // immediately on the main thread, so the collector is already waiting when isLoading turns
        // true.
        observeLoadingForBenchmark()
        sampleViewModel.setOnSampleGoodsRequestClick {
            startActivity(createSampleGoodsRequestIntent(requireContext()))
        }

        binding.apply {
            groundValrazoRecommend.setOnClickListener(::openValraZoRecommend)
            groundValrazoRating.setOnClickListener(::openValraZoRating)
            footerBinding.apply {
                btnBizInfo.setOnClickListener(::toggleBizInfo)
                btnFullBizInfo.setOnClickListener(::openBizInfo)
                btnTermsOfUse.setOnClickListener(::openTermsOfUse)
                btnFooterAsk.setOnClickListener(::openQuestion)
                btnAlliance.setOnClickListener(::openAllianceRequest)
                btnReviewManagementPolicy.setOnClickListener(::openReviewPolicy)
            }

            // The remote flag only sets the initial visibility. Each mdPicks emission passes
            // through bindMdPickList, which sets visibility again from whether the list is empty.
            layoutHomeMdPick.visibility = if (MyFirebase.getBoolean("show_home_md_pick")) View.VISIBLE else View.GONE
        }

        sendFirstHomeNoticePopupBrazeLog()
        reloadOnRefresh()

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed before preloading so that preload runs once, after the
                // first layout pass, rather than on every later layout.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                valrazoIxmeRio.preload()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        tryShowNoticePopup()
        // The rolling banner reads this through isPageResumed, so banner behaviour follows the
        // fragment's resumed state.
        homeViewModel.setPageResumed(true)
        brandNotificationTalkViewModel.dispatch(BrandNotificationTalkIntent.OnResume)

        // Products are refetched on resume only when the state is not Success or holds no
        // products. A successful, non-empty list is kept as is.
        val productListState = productListViewModel.uiState.value
        val products = (productListState as? HomeProductListState.Success)?.products
        if (products.isNullOrEmpty()) {
            productListViewModel.fetchProducts()
        }

        val skinTypeCategoryState = skinTypeCategoryViewModel.uiState.value
        // A refetch happens when the categories are empty or the last load failed, and only while
        // the feature is enabled.
        if ((skinTypeCategoryState.categories.isEmpty() || skinTypeCategoryState.hasError) &&
            skinTypeCategoryViewModel.isEnabled
        ) {
            skinTypeCategoryViewModel.dispatch(SkinTypeCategoryViewModel.Intent.FetchAction)
        }
    }

    override fun onPause() {
        super.onPause()
        homeViewModel.setPageResumed(false)
        // This stops a fling that is still running when the page pauses, so the scroll does not
        // keep moving while another screen is in front.
        binding.homeScrollView.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
    }

    override fun scrollToTop() {
        // fling(0) stops any running fling before jumping. Otherwise the remaining momentum would
        // carry the view off the top after scrollTo.
        if (!canScrollToTop()) return
        binding.homeScrollView.run {
            fling(0)
            scrollTo(0, 0)
        }
        // The app bar is expanded too, so a collapsed header reappears along with the top of the
        // content.
        appBarLayoutViewModel.dispatch(AppBarLayoutViewModel.Intent.ExpandAppBarIntent)
    }

    private fun bindLifecycleOwner() {
        binding.lifecycleOwner = viewLifecycleOwner
    }

    private fun bindHomeViewModel() {
        // This throws IllegalStateException if no user is loaded when the view is created. The
        // user id is pushed into homeViewModel before the layout binds to it.
        val user = checkNotNull(userViewModel.user)
        binding.viewModel = homeViewModel.apply {
            setUserId(user.userId)
        }
    }

    // Reports the first fully drawn frame once the home content has finished loading
    private fun observeLoadingForBenchmark() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Waits for isLoading to go true and then back to false, skipping any false value seen
            // before loading starts. If the initial value were taken as "done", the report would
            // fire before any content arrived. The frame callback delays reportFullyDrawn until
            // the next frame, after the loaded content has been drawn.
            homeViewModel.isLoading.dropWhile { !it }.first { !it }
            Choreographer.getInstance().postFrameCallback {
                activity?.reportFullyDrawn()
            }
        }
    }

    fun observeMdPicks() {
        mdPickViewModel.mdPicks.observe(viewLifecycleOwner) { bindMdPickList(it) }
    }

    private fun bindMdPickList(mdPicks: List<MdPick>) {
        // The container is rebuilt from scratch on every emission. Without this clear, re-emitted
        // picks would be appended after the old ones.
        binding.layoutMdPickBase.removeAllViews()

        mdPicks.forEachIndexed { index, mdPick ->
            DataBindingUtil.inflate<LayoutMdpickItemBinding>(
                LayoutInflater.from(context),
                R.layout.layout_mdpick_item,
                binding.layoutMdPickBase,
                true,
            ).apply {
                item = mdPick
                listener = mdPickClickListener
                position = index

                // The impression callback captures this pick and its index at bind time. After a
                // rebuild, the new views report the new indices.
                root.onImpression { logMdPickImpression(index, mdPick) }
            }

            // Dividers go only between items, so n picks produce n - 1 dividers. For example, 3
            // picks give item, divider, item, divider, item.
            if (index < mdPicks.size - 1) {
                LayoutInflater.from(context).inflate(
                    R.layout.layout_mdpick_divider,
                    binding.layoutMdPickBase,
                    true,
                )
            }
        }

        binding.layoutHomeMdPick.visibility = if (mdPicks.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun observeNoticePopupState() {
        mainViewModel.isNoticePopupVisible.observe(viewLifecycleOwner) {
            onNoticeStateChanged(it)
        }
    }

    private fun onNoticeStateChanged(visible: Boolean?) {
        // A null value is ignored here, the same as true, so only a change to false can trigger
        // the popup.
        if (visible == false) {
            tryShowNoticePopup()
        }
    }

    private fun onSampleStateChanged(visible: Boolean) {
        binding.showSampleSection = visible
    }

    private fun bindComposeView() {
        binding.setComposeView()
        binding.composeShadow.setContent {
            HomeAppBarShadow()
        }
        binding.composeBanner.setContent {
            val bannerUiState by homeViewModel.bannerUiState.collectAsStateWithLifecycle()
            val isPageResumed by homeViewModel.isPageResumed.collectAsStateWithLifecycle()
            ComposeRenderTrace(
                "main_home_banner_render_trace",
                { bannerUiState.banners.isEmpty() },
                "HomeTabLoading",
            )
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
                    sectionPositionViewModel.dispatch(
                        HomeSectionPositionViewModel.Intent.UpdatePosition("home_card", layoutCoordinates),
                    )
                },
                { isVisible ->
                    if (!isVisible) {
                        sectionPositionViewModel.dispatch(HomeSectionPositionViewModel.Intent.ClearPosition)
                    }
                },
            )
        }
        // This is read once when the compose views are bound, not on every recomposition.
        val isTraceEnabled = MyFirebase.isHomeTraceEnabled()
        binding.composeSearchTrend.setContent {
            val searchTrendUiState by searchTrendViewModel.uiState.collectAsStateWithLifecycle()
            if (isTraceEnabled) {
                ComposeRenderTrace(
                    "main_home_search_trends_render_trace",
                    { searchTrendUiState.trends.isEmpty() },
                )
            }
            HomeSearchTrends(
                uiState = searchTrendUiState,
                showTitle = !LayoutConfig.isWideLayout(),
                contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 20.dp, bottom = 4.dp),
                onRefreshClick = { searchTrendViewModel.dispatch(HomeSearchTrendViewModel.Intent.Refresh) },
                onItemClick = ::handleSearchTrendClick,
                onMoreClick = ::openTrendingSearchMore,
                onItemImpression = ::logSearchTrendImpression,
            )
        }
        binding.composeRecommendation.setContent {
            RecommendationProductSection(
                homeRecommendationViewModel,
                recommendationViewModel,
                Modifier.padding(top = 16.dp, bottom = 32.dp),
                { layoutCoordinates ->
                    sectionPositionViewModel.dispatch(
                        HomeSectionPositionViewModel.Intent.UpdatePosition(
                            "home_recommend_onlyhwahae_new_product",
                            layoutCoordinates,
                        ),
                    )
                },
                { isVisible ->
                    if (!isVisible) {
                        sectionPositionViewModel.dispatch(HomeSectionPositionViewModel.Intent.ClearPosition)
                    }
                },
            )
        }
        binding.composeBrandNotificationTalk.setContent {
            val brandNotificationTalkEvent by brandNotificationTalkViewModel.event.collectAsState()
            LaunchedEffect(brandNotificationTalkEvent) {
            }
            when (val event = brandNotificationTalkEvent) {
                BrandNotificationTalkEvent.None -> Unit
                is BrandNotificationTalkEvent.Success -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
                        BrandNotificationTalk(
                            event.talk,
                            Modifier.offset((-12).dp, (-12).dp),
                            { adPurchaseId, rewardPoint ->
                                val adItem = AdItem(adPurchaseId, "brand_alim_talk", "home", 0)
                                // The user id may be null here, and the ad click is sent either
                                // way.
                                trackAdClick(requireContext(), adItem, userViewModel.user?.userId)
                                logWishBrandClick(adPurchaseId, rewardPoint)
                                startActivity(createBrandNotificationMessageIntent(requireContext()))
                            },
                            brandNotificationTalkViewModel::close,
                            { adPurchaseId, rewardPoint ->
                                val adItem = AdItem(adPurchaseId, "brand_alim_talk", "home", 0)
                                trackAdImpression(requireContext(), adItem, userViewModel.user?.userId)
                                logWishBrandImpression(adPurchaseId, rewardPoint)
                            },
                        )
                    }
                }
            }
        }
        binding.composeHomeBlock.setContent {
            HomeBlockSection()
        }
    }

    fun FragmentHomeLegacyBinding.setComposeView() {
        homeShortcutComposeView.setContent {
            HomeShortcutBar(
                Modifier.fillMaxWidth().wrapContentHeight(),
                homeViewModel,
                { layoutCoordinates ->
                    sectionPositionViewModel.dispatch(
                        HomeSectionPositionViewModel.Intent.UpdatePosition("home_shortcut", layoutCoordinates),
                    )
                },
                { shortcut, index -> forwardShortcutClick(shortcut, index) },
                { logShortcutBarMarginImpression() },
                { isVisible ->
                    if (!isVisible) {
                        sectionPositionViewModel.dispatch(HomeSectionPositionViewModel.Intent.ClearPosition)
                    }
                },
            )
        }
        composeShoppingTitle.setContent {
            HomeSectionTitle(
                title = stringResource(R.string.hometitle_shopping),
                onClick = { mainActivity.selectTab(MainTab.SHOPPING.position) },
            )
        }
        composeLoadingView.setContent {
            val coroutineScope = rememberCoroutineScope()
            val isLoading by homeViewModel.isLoading.collectAsStateWithLifecycle()
            val spinnerState = remember { HDSLoadingSpinnerState() }
            HDSContentLoadingSpinner(spinnerState, Modifier.fillMaxSize())
            // The effect restarts on every change of isLoading. hide() is launched in the
            // remembered scope so the refresh indicator is cleared without waiting for hide to
            // return. That launched hide is also not cancelled when isLoading flips back to true
            // and restarts this effect.
            LaunchedEffect(isLoading) {
                if (isLoading) {
                    spinnerState.show()
                } else {
                    coroutineScope.launch { spinnerState.hide() }
                    // In the shown code, this is the only place the pull-to-refresh indicator is
                    // turned off. A refresh that never brings isLoading back to false leaves it
                    // spinning.
                    homeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    @Composable
    private fun HomeBlockSection() {
        val homeBlockUiState by homeBlockViewModel.uiState.collectAsStateWithLifecycle()

        Column(modifier = Modifier.fillMaxWidth()) {
            homeBlockUiState.items.forEach { item ->
                when (item) {
                    is HomeBlockViewModel.BlockItem.CommerceBlock -> {
                        HomeBlockContent(
                            item.block,
                            { index -> homeBlockViewModel.storeOf(index) },
                            { layoutCoordinates ->
                                sectionPositionViewModel.dispatch(
                                    HomeSectionPositionViewModel.Intent.UpdatePosition(
                                        "home_block_slot_" + item.block.blockId,
                                        layoutCoordinates,
                                    ),
                                )
                            },
                            { sectionPositionViewModel.dispatch(HomeSectionPositionViewModel.Intent.ClearPosition) },
                            { category ->
                                logSalesBestCategoryClick(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                    category,
                                )
                            },
                            { goods, goodsIndex ->
                                logSalesBestItemImpression(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                    goods,
                                    goodsIndex,
                                )
                            },
                            { goods, goodsIndex ->
                                logSalesBestItemClick(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                    goods,
                                    goodsIndex,
                                )
                                // The product page opens only while the fragment still has a
                                // context. Otherwise the click is logged but goes nowhere.
                                context?.let {
                                    startActivity(createProductDetailIntent(it, goods.goodsId))
                                }
                            },
                            {
                                logSalesBestViewOthersClick(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                )
                                // "View others" switches to the ranking sub-tab of the home tab.
                                mainActivity.selectTab(MainTab.HOME.position, HomeSubTab.RANKING.position)
                            },
                            { eventId ->
                                logTimeDealMoreClick(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                    eventId,
                                )
                                // eventId is placed as the tab query value of the shopping deep
                                // link.
                                internalLinkManager.moveToDeepLink(
                                    requireContext(),
                                    Uri.parse("example.link://main-shopping?tab=$eventId"),
                                )
                            },
                            { goods ->
                                logTimeDealItemImpression(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                    goods,
                                )
                            },
                            { goods ->
                                logTimeDealItemClick(
                                    homeBlockUiState.originIndexOf(item.block.blockId),
                                    item.block,
                                    goods,
                                )
                                context?.let {
                                    startActivity(createProductDetailIntent(it, goods.goodsId))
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

    @Composable
    private fun SubImageBannerSection() {
        val subImageBannerState by homeBlockViewModel.subImageBannerStore.state.collectAsStateWithLifecycle()

        if (subImageBannerState.isVisible) {
            AdRandomBanner(
                Modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                subImageBannerState.imageUrl,
                subImageBannerState.landingLink,
                subImageBannerState.adPurchaseIndex,
                subImageBannerState.adTrackingId,
                { adTrackingId, adPurchaseIndex ->
                    logSubBannerImpression(adTrackingId)
                    trackSubBannerAdImpression(adPurchaseIndex, 0)
                },
                { adTrackingId, adPurchaseIndex, landingLink ->
                    logSubBannerClick(adTrackingId)
                    trackSubBannerAdClick(adPurchaseIndex, 0)
                    // The landing link is converted to a Uri and opened through linkManger.
                    linkManger.openLink(requireContext(), landingLink.toUri())
                },
            )
        }
    }

    private fun openValraZoRecommend(@Suppress("unused") view: View) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "valrazo_recommend_btn"),
        )
        shareOSMessage(RECOMMEND_LINK_URL, getString(R.string.app_recommendation_description)).also {
            startActivity(it)
        }
    }

    private fun openValraZoRating(@Suppress("unused") view: View) {
        // The store page is opened before the click is logged.
        requireContext().openAppReviewPage()
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "valrazo_rating_btn"),
        )
    }

    private fun toggleBizInfo(@Suppress("unused") view: View) {
        // open is null when the current value is null. In that case "biz_info_collapse" is logged
        // and null is written back.
        val open = homeViewModel.isBizInfoExpanded.value?.not()
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to if (open == true) "biz_info_expand" else "biz_info_collapse"),
        )
        homeViewModel.isBizInfoExpanded.value = open
    }

    private fun openBizInfo(@Suppress("unused") view: View) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "biz_info_btn"),
        )
        // Nothing opens while the business-info URL is still null.
        homeViewModel.bizInfoUrl.value?.let {
            openUrlIntent(it)
        }
    }

    private fun openTermsOfUse(@Suppress("unused") view: View) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf("ui_name" to "terms_of_use_btn"),
        )
        Intent(context, TermsActivity::class.java).run {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }

    private fun openQuestion(@Suppress("unused") view: View) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "event_name_hint" to "ask_begin",
                "ui_name" to "footer_ask_btn",
            ),
        )
        createQuestionIntent(requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(this)
        }
    }

    private fun openAllianceRequest(@Suppress("unused") view: View) {
        // getString needs an attached fragment, so a late click after detach is dropped here.
        if (context == null) return
        val title = getString(R.string.alliance_request)
        startActivity(
            createValraZoSimpleWebActivityIntent(
                context = requireContext(),
                url = homeViewModel.allianceRequestUrl.value ?: "",
                pageTitle = title,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    private fun openReviewPolicy(@Suppress("unused") view: View) {
        if (context == null) return
        val title = getString(R.string.review_management_policy)
        startActivity(
            createValraZoSimpleWebActivityIntent(
                context = requireContext(),
                url = reviewManagementPolicyUrl,
                pageTitle = title,
            ).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
        )
    }

    private fun openUrlIntent(url: String) {
        Intent(Intent.ACTION_VIEW, url.toUri()).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            // With no activity able to handle the URL, the tap does nothing instead of crashing.
            try {
                startActivity(this)
            } catch (_: ActivityNotFoundException) {
            }
        }
    }

    private fun Context.openProductDetail(encryptedProductId: String) {
        createProductDetailIntent(this, encryptedProductId).apply {
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }.let {
            startActivity(it)
        }
    }

    private fun openLandingLink(originLandingLink: String) {
        // For the product-search host, need_log=false is appended before opening. Trend clicks
        // have already logged PRODUCT_SEARCH_RESULT_VIEW for that host in logSearchTrendClick. Any
        // other host is passed through unchanged.
        val landingLink = originLandingLink.toUri().run {
            if (host == LinkHost.PRODUCT_SEARCH.value) {
                buildUpon().appendQueryParameter("need_log", "false").build()
            } else {
                this
            }
        }.toString()

        linkManger.openLandingLink(requireContext(), landingLink)
    }

    private fun openTotalEvent() {
        startActivity(createTotalEventIntent(requireContext()))
    }

    private fun openDeepLink(deepLink: String?) {
        deepLink ?: return
        linkManger.moveToDeepLink(requireContext(), Uri.parse(deepLink))
    }

    private fun forwardBannerLink(bannerLinkUri: Uri) {
        linkManger.openLink(requireContext(), bannerLinkUri)
    }

    private fun forwardShortcutClick(shortcut: HomeShortcut, index: Int) {
        logShortcutClick(shortcut, index)
        openDeepLink(shortcut.deepLink)
    }

    private fun logMdPickImpression(position: Int?, data: MdPick) {
        val goods = data.item.goods
        // A null position is sent as 0 to the ad logger, while the PRODUCT_IMPRESSION bundle below
        // keeps the raw value. This impression passes no user id, whereas the click path passes
        // homeViewModel.adUserId. Unlike the click, VALRAZO_AD_IMPRESSION is sent for any
        // promotionId.
        val adItem = AdItem(data.promotionId, "ad_md_pick", "ad_md_pick_home", position ?: 0)
        AdEventLogger.logImpression(context, adItem, null)

        EventLogger.log(
            requireContext(),
            LogEvent.EventType.VALRAZO_AD_IMPRESSION,
            bundleOf(
                "item_id" to data.promotionId,
                "ad_name" to "ad_md_pick",
                "ad_sub_name" to "ad_md_pick_home",
            ),
        )

        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "md_pick_goods_item",
                "index" to position,
                "item_type" to (if (goods.isSample) "sample" else "goods"),
                "item_id" to goods.goodsId.toString(),
                "promotion_id" to data.promotionId,
                "creative_name" to Gson().toJson(goods.creatives.map { it.value }),
            ).apply {
                goods.stamp?.let {
                    putInt("stamp_id", it.id)
                }
            },
        )
    }

    private fun openTrendingSearchMore(trend: HomeSearchTrend) {
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to TRENDING_SEARCH_MORE_UI_NAME,
                "search_term" to trend.searchTerm,
                "index" to trend.index,
                "search_term_type" to trend.searchTermType,
            ),
        )

        startActivity(
            createSearchEntranceIntent(
                context = requireContext(),
                defaultSearchType = trend.searchTermType,
            ),
        )
    }

    private fun logSearchTrendClick(trend: HomeSearchTrend) {
        val uri = Uri.parse(trend.landingLink)
        val eventType: LogEvent.EventType
        val params: Bundle
        when (uri.host) {
            LinkHost.PRODUCT_SEARCH.value -> {
                eventType = LogEvent.EventType.PRODUCT_SEARCH_RESULT_VIEW
                params = bundleOf(
                    "method" to "trend",
                    "search_contents_option" to (uri.getQueryParameter("tab")?.takeIf { it.isNotBlank() } ?: "uni"),
                )
            }

            LinkHost.BRAND.value -> {
                eventType = LogEvent.EventType.BRAND_VIEW
                params = bundleOf()
            }

            else -> {
                eventType = LogEvent.EventType.UI_CLICK
                // The link is cut to its first 99 characters. For example, a 150-character link is
                // logged as characters 0 to 98.
                params = bundleOf("value" to trend.landingLink.take(99))
            }
        }

        EventLogger.log(
            requireContext(),
            eventType,
            bundleOf(
                "ui_name" to TRENDING_SEARCH_UI_NAME,
                "search_term" to trend.searchTerm,
                "index" to trend.index,
                "search_term_type" to trend.searchTermType,
            ).apply {
                putAll(params)
            },
        )
    }

    private fun logSearchTrendImpression(trend: HomeSearchTrend) {
        if (context == null) return
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to TRENDING_SEARCH_UI_NAME,
                "search_term" to trend.searchTerm,
                "index" to trend.index,
                "search_term_type" to trend.searchTermType,
            ),
        )
    }

    private fun handleSearchTrendClick(trend: HomeSearchTrend) {
        if (context == null) return
        // Logging happens before navigation, while the context is known to be present.
        logSearchTrendClick(trend)
        openLandingLink(trend.landingLink)
    }

    private fun logShortcutClick(shortcut: HomeShortcut, index: Int) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "home_shortcut_btn",
                "item_name" to shortcut.name,
                "index" to index,
                "value" to shortcut.deepLink,
            ).apply {
                shortcut.id?.let {
                    // item_id is added only when the shortcut has an id.
                    putInt("item_id", it.toInt())
                }
            },
        )
    }

    private fun logShortcutBarMarginImpression() {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "home_shortcut_bar_right_margin",
            ),
        )
    }

    // Maps the banner's link host to the event type used for its click or impression log
    private fun getBannerLogType(banner: HomeBanner, isImpression: Boolean): LogEvent.EventType? {
        // The link is read from each concrete banner subtype.
        val uri = when (banner) {
            is HomeRollingBanner.Ad -> Uri.parse(banner.link)
            is HomeRollingBanner.Organic -> Uri.parse(banner.link)
        }
        // uri.host can be null for a malformed link, and LinkHost.from receives it as is. Every
        // branch returns an event type, so the callers' ?.let always logs.
        return when (LinkHost.from(uri.host)) {
            LinkHost.PRODUCT_INFORMATION, LinkHost.GOODS_VIEW ->
                if (isImpression) LogEvent.EventType.PRODUCT_IMPRESSION else LogEvent.EventType.PRODUCT_CLICK

            LinkHost.VALRAZO_EVENT_CONTENT ->
                if (isImpression) LogEvent.EventType.EVENT_IMPRESSION else LogEvent.EventType.EVENT_VIEW

            else ->
                if (isImpression) LogEvent.EventType.UI_IMPRESSION else LogEvent.EventType.UI_CLICK
        }
    }

    private fun getBannerEventParams(banner: HomeBanner): Bundle {
        val uri = Uri.parse(banner.link)
        return when (LinkHost.from(uri.host)) {
            // Only product and event-content links get parsed parameters. Any other link starts
            // from an empty bundle.
            LinkHost.PRODUCT_INFORMATION, LinkHost.GOODS_VIEW, LinkHost.VALRAZO_EVENT_CONTENT ->
                uriEventParser.parse(uri)

            else -> Bundle()
        }
    }

    private fun logBannerClick(banner: HomeBanner, itemPosition: Int, bannerSize: Int) {
        if (context == null) return
        // Only ad banners also reach AdEventLogger. Organic banners are logged through EventLogger
        // alone.
        if (banner is HomeRollingBanner.Ad) {
            val adItem = AdItem(
                banner.adBannerId,
                "popup_store",
                "home",
                itemPosition,
                userId = userViewModel.userId,
            )
            AdEventLogger.logClick(context, adItem, userViewModel.userId)
        }

        getBannerLogType(banner, false)?.let { eventType ->
            EventLogger.log(
                requireContext(),
                eventType,
                getBannerEventParams(banner).apply {
                    // These keys are written after the parser's bundle, so they replace any keys
                    // of the same name that uriEventParser returned.
                    putString("ui_name", ROLLING_BANNER_UI_NAME)
                    putInt("index", itemPosition)
                    // max_index holds bannerSize, the banner count, as passed by HomeBannerScreen.
                    putInt("max_index", bannerSize)
                    putString("value", banner.link)
                    if (banner is HomeRollingBanner.Ad) {
                        putInt("ad_banner_id", banner.adBannerId)
                    }
                    if (banner is HomeRollingBanner.Organic) {
                        putInt("organic_banner_id", banner.organicBannerId)
                    }
                },
            )
        }
    }

    private fun logBannerImpression(banner: HomeBanner, pageNum: Int, bannerSize: Int) {
        if (context == null) return
        if (banner is HomeRollingBanner.Ad) {
            val adItem = AdItem(
                banner.adBannerId,
                "popup_store",
                "home",
                pageNum,
                userId = userViewModel.userId,
            )
            AdEventLogger.logImpression(context, adItem, userViewModel.userId)
        }

        getBannerLogType(banner, true)?.let { eventType ->
            EventLogger.log(
                requireContext(),
                eventType,
                getBannerEventParams(banner).apply {
                    // The impression index is the page number supplied by the banner composable,
                    // not an item position.
                    putString("ui_name", ROLLING_BANNER_UI_NAME)
                    putInt("index", pageNum)
                    putInt("max_index", bannerSize)
                    putString("value", banner.link)
                    if (banner is HomeRollingBanner.Ad) {
                        putInt("ad_banner_id", banner.adBannerId)
                    }
                    if (banner is HomeRollingBanner.Organic) {
                        putInt("organic_banner_id", banner.organicBannerId)
                    }
                },
            )
        }
    }

    private fun logRollingBannerSwipe(startIndex: Int, endIndex: Int) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_SWIPE,
            bundleOf(
                "ui_name" to ROLLING_BANNER_UI_NAME,
                "start_index" to startIndex,
                "end_index" to endIndex,
            ),
        )
    }

    private fun logRollingBannerMoreClick(index: Int) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "main_rolling_banner_more_btn",
                "index" to index,
            ),
        )
    }

    private fun logWishBrandClick(adPurchaseId: Int, rewardPoint: Int?) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ad_purchase_id" to adPurchaseId,
                "ui_name" to "wish_brand_message_floating_btn",
            ).apply {
                // point_amt is left out when there is no reward point.
                rewardPoint?.let {
                    putInt("point_amt", it)
                }
            },
        )
    }

    private fun logWishBrandImpression(adPurchaseId: Int, rewardPoint: Int?) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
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

    private fun logSubBannerClick(adTrackingId: String) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "event_banner",
                "item_id" to adTrackingId,
                "event_name_hint" to "outlink",
            ),
        )
    }

    private fun logSubBannerImpression(adTrackingId: String) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "event_banner",
                "item_id" to adTrackingId,
            ),
        )
    }

    private fun trackSubBannerAdClick(adPurchaseIndex: Int?, position: Int) {
        // A null purchase index is sent as 0. Callers in this file always pass position 0.
        val adItem = AdItem(adPurchaseIndex ?: 0, "total_image_banner", "home", position)
        AdEventLogger.logClick(requireContext(), adItem, userViewModel.user?.userId)
    }

    private fun trackSubBannerAdImpression(adPurchaseIndex: Int?, position: Int) {
        val adItem = AdItem(adPurchaseIndex ?: 0, "total_image_banner", "home", position)
        AdEventLogger.logImpression(requireContext(), adItem, userViewModel.user?.userId)
    }

    private fun trackAdClick(context: Context, adItem: AdItem, userId: String?) {
        AdEventLogger.logClick(context, adItem, userId)
    }

    private fun trackAdImpression(context: Context, adItem: AdItem, userId: String?) {
        AdEventLogger.logImpression(context, adItem, userId)
    }

    private fun logSalesBestCategoryClick(originBlockIndex: Int, meta: BlockMeta, category: BlockCategory) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.GOODS_FILTER,
            bundleOf(
                "ui_name" to "custom_block_sales_best_category",
                "category_code" to category.categoryCode,
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    private fun logSalesBestItemClick(
        originBlockIndex: Int,
        meta: BlockMeta,
        goods: SalesBestBlock.Goods,
        goodsIndex: Int,
    ) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "custom_block_sales_best_item",
                "item_id" to goods.goodsId,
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
        goods: SalesBestBlock.Goods,
        goodsIndex: Int,
    ) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "custom_block_sales_best_item",
                "item_id" to goods.goodsId,
                "item_type" to "goods",
                "goods_index" to goodsIndex,
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    private fun logSalesBestViewOthersClick(originBlockIndex: Int, meta: BlockMeta) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "custom_block_sales_best_view_others_btn",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ),
        )
    }

    private fun logTimeDealItemClick(originBlockIndex: Int, meta: BlockMeta, goods: TimeDealBlock.Goods) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_CLICK,
            bundleOf(
                "ui_name" to "timedeal_single_item",
                "item_id" to goods.goodsId,
                "item_type" to "goods",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ).apply {
                val priceDropAmount = goods.priceDropAmount
                // price_drop_amount is sent only when it is present and positive, so null, zero
                // and negative values leave the key out.
                if (priceDropAmount != null && priceDropAmount > 0) {
                    putInt("price_drop_amount", priceDropAmount)
                }
            },
        )
    }

    private fun logTimeDealItemImpression(originBlockIndex: Int, meta: BlockMeta, goods: TimeDealBlock.Goods) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.PRODUCT_IMPRESSION,
            bundleOf(
                "ui_name" to "timedeal_single_item",
                "item_id" to goods.goodsId,
                "item_type" to "goods",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
            ).apply {
                val priceDropAmount = goods.priceDropAmount
                if (priceDropAmount != null && priceDropAmount > 0) {
                    putInt("price_drop_amount", priceDropAmount)
                }
            },
        )
    }

    private fun logTimeDealMoreClick(originBlockIndex: Int, meta: BlockMeta, eventId: Int) {
        EventLogger.log(
            requireContext(),
            LogEvent.EventType.UI_CLICK,
            bundleOf(
                "ui_name" to "timedeal_single_more",
                "block_id" to meta.blockId,
                "block_index" to originBlockIndex,
                "block_type" to meta.blockType,
                "value" to eventId,
            ),
        )
    }

    private fun reloadOnRefresh() {
        refreshPending = true
        // The zero delay still defers the reload until after the current main-thread message. The
        // first load from onViewCreated therefore starts after view setup finishes, and a
        // pull-to-refresh reload starts after the refresh callback returns. refreshPending stays
        // true from this point until the posted block runs.
        uiHandler.postDelayed({
            // This is cleared before the isAdded check, so the flag resets even when the reload is
            // skipped.
            refreshPending = false
            // The posted block can run after the fragment has been removed. Without this check,
            // refreshHomeData would reach viewModels() and requireContext-based code on a detached
            // fragment.
            if (isAdded) {
                refreshHomeData()
            }
        }, 0L)
    }

    private fun refreshHomeData() {
        homeViewModel.loadShortcuts()
        // The trace flag is read again on every reload, separately from the value captured for
        // composeSearchTrend.
        searchTrendViewModel.dispatch(HomeSearchTrendViewModel.Intent.Load(MyFirebase.isHomeTraceEnabled()))
        homeViewModel.loadBanners()
        productListViewModel.fetchProducts()
        productListViewModel.fetchBanner()
        homeBlockViewModel.dispatch(HomeBlockViewModel.Intent.FetchBlocks)

        if (skinTypeCategoryViewModel.isEnabled) {
            skinTypeCategoryViewModel.dispatch(SkinTypeCategoryViewModel.Intent.FetchAction)
        }

        // Shopping recommendations are fetched only for experiment groups A and C, and only while
        // the feature is enabled.
        if (homeShoppingRecommendViewModel.isEnabled &&
            (
                homeShoppingRecommendViewModel.experimentType == HomeShoppingRecommendViewModel.ExperimentGroup.A.type ||
                    homeShoppingRecommendViewModel.experimentType == HomeShoppingRecommendViewModel.ExperimentGroup.C.type
                )
        ) {
            homeShoppingRecommendViewModel.dispatch(HomeShoppingRecommendViewModel.Intent.Fetch)
        }

        if (homeRecommendationViewModel.isEnabled) {
            homeRecommendationViewModel.dispatch(RecommendationContract.Intent.Fetch)
        }

        if (todaySpecialPriceViewModel.isEnabled) {
            todaySpecialPriceViewModel.dispatch(TodaySpecialPriceViewModel.Intent.Fetch)
        }

        if (recentlyProductIngredientSimilarViewModel.isEnabled) {
            recentlyProductIngredientSimilarViewModel.dispatch(RecentlyProductIngredientSimilarViewModel.Intent.Fetch)
        }

        mdPickViewModel.fetchMdPicks()
        sampleViewModel.load(MyFirebase.isSampleSectionEnabled())
        homeViewModel.loadCompanyInfo()
    }

    private fun sendFirstHomeNoticePopupBrazeLog() {
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = userViewModel.userId
            // The sent flag is stored only after the Braze log call. If the fragment has lost its
            // context, the coroutine returns without marking it, so a later onViewCreated tries
            // again. This runs on the IO dispatcher in the fragment's lifecycleScope rather than
            // the view's.
            if (myBraze.shouldSendFirstHomeNoticePopupLog(userId)) {
                val context = context ?: return@launch
                myBraze.logFirstHomeNoticePopup(context)
                myBraze.setFirstHomeNoticePopupLogSent(userId)
            }
        }
    }

    /**
     * The popup is requested only when isNoticePopupVisible is exactly false; null and true both
     * block it. The fragment must also be resumed, no notice popup may be showing, and the home
     * view model must not block it. This is called from onResume and whenever the visibility turns
     * false.
     */
    private fun tryShowNoticePopup() {
        if (isResumed &&
            !noticePopupState.isShowing &&
            !homeViewModel.isNoticePopupBlocked &&
            mainViewModel.isNoticePopupVisible.value != null &&
            mainViewModel.isNoticePopupVisible.value != true
        ) {
            myBraze.requestInAppMessage(requireContext())
        }
    }

    fun setupScrollListener() {
        binding.homeScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                onScrollChanged()
            },
        )
    }

    private fun onScrollChanged() {
        // INVISIBLE keeps the button's layout space at the top of the scroll, while the shadow
        // below uses GONE.
        binding.btnBackToHome.visibility = if (binding.homeScrollView.scrollY > 0) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // OnScroll is dispatched on every scroll change, not once per gesture.
        brandNotificationTalkViewModel.dispatch(BrandNotificationTalkIntent.OnScroll)

        updateComposeShadow()
    }

    fun setupBackToTopButton() {
        binding.btnBackToHome.setOnClickListener { scrollToTop() }
    }

    private fun setupRefreshListener() {
        binding.homeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh goes through the same deferred reload as the first load.
            reloadOnRefresh()
        }
    }

    private fun updateComposeShadow() {
        binding.composeShadow.visibility = if (binding.homeScrollView.scrollY != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun observeNowTopButtonState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector body is empty; it only keeps the flow collected for the lifetime of
            // the view.
            appBarLayoutViewModel.nowTopButtonState.collect { }
        }
    }

    private fun observeSectionState() {
        sampleViewModel.sectionState.observe(viewLifecycleOwner) { state ->
            onSampleStateChanged(state is VelraRaViewModel.SectionState.Success)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The body is empty, so events from sectionEvent are consumed here without any action
            // for the lifetime of the view.
            homeRecommendationViewModel.sectionEvent.collect { }
        }
    }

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
