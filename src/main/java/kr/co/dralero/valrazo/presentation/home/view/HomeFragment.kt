/*
 * Builds the home page from a data-bound layout whose slots host Compose content: a loading
 * spinner, trending searches, two recommendation sections and a pull-to-refresh wrapper. Each
 * section reads its own view model, all scoped to this fragment except the app bar one, which
 * belongs to the parent fragment. After the view is created, four coroutines pass view model
 * events to collector objects built around this fragment, and then refresh() starts every fetch;
 * pull-to-refresh calls the same method. The three trending-search methods log analytics events
 * and then open a link or the search screen.
 */
package kr.co.dralero.valrazo.presentation.home.view

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentHomeBinding
import app.deeplink.ShareIntentBuilder
import app.home.model.HomeSearchTrend
import app.shoplive.ShopLiveManager
import app.navigation.BrandNotificationIntentFactory
import app.navigation.ChallengeIntentFactory
import app.navigation.CompareIntentFactory
import app.navigation.CreateSampleGoodsRequestIntent
import app.navigation.PageIntentFactory
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailIntents
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ReviewListIntentFactory
import app.navigation.SearchIntentFactory
import app.navigation.SearchKeywordIntentFactory
import app.navigation.ShoppingPromotionIntentFactory
import app.notice.NoticePopupState
import dagger.hilt.android.AndroidEntryPoint
import fz.Recommendation
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.di.ReviewManagementPolicyUrl
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.RecommendationViewModel
import kr.co.dralero.valrazo.presentation.component.recommendation.viewmodel.BaseRecommendationViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.AppBarLayoutViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.FetchState
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeRecommendationViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeSearchTrendViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeShoppingRecommendViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.HomeViewModel
import kr.co.dralero.valrazo.presentation.home.viewmodel.ReviewPickViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.link.UriEventParser
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.view.MainTabPage
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.valrazo.designsystem.component.loadingspinner.HDSContentLoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.HDSLoadingSpinnerState
import recommendation.compose.OnlyValrazoRecommendationSection

/**
 * The home page of the home tab (the refactored one that Remote Config picks over HomeFragmentLegacy).
 * Its sections report their effects to the collectors beside it, which navigate from here.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), MainTabPage {

    /**
     * Each field is written by the matching setter in HomeFragment_MembersInjector, and reading
     * one before injection has run throws, since they are lateinit.
     */
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    @Inject
    lateinit var createSampleGoodsRequestIntent: CreateSampleGoodsRequestIntent

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createReviewDetailIntent: ProductDetailIntents

    @Inject
    lateinit var createIngredientCompareIntent: CompareIntentFactory

    @Inject
    lateinit var createQuestionIntent: ChallengeIntentFactory

    @Inject
    lateinit var eventContentIntent: SearchIntentFactory

    @Inject
    lateinit var createValraZoSimpleWebActivityIntent: PageIntentFactory

    @Inject
    lateinit var shareOSMessage: ShareIntentBuilder

    /**
     * Of the two InternalLinkManager fields, this is the one onHomeSearchTrendClick opens trend
     * links with.
     */
    @Inject
    lateinit var linkManger: InternalLinkManager

    @Inject
    lateinit var myBraze: BrazeEventTracker

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var noticePopupState: NoticePopupState

    @Inject
    lateinit var applicationUtil: ApplicationUtil

    @Inject
    lateinit var createBrandNotificationMessageIntent: BrandNotificationIntentFactory

    @Inject
    lateinit var createSearchEntranceIntent: SearchKeywordIntentFactory

    @Inject
    @ReviewManagementPolicyUrl
    lateinit var reviewManagementPolicyUrl: String

    @Inject
    lateinit var uriEventParser: UriEventParser

    @Inject
    lateinit var createTotalEventIntent: ReviewListIntentFactory

    @Inject
    lateinit var valrazoShopLive: ShopLiveManager

    @Inject
    lateinit var createDealEventIntent: ShoppingPromotionIntentFactory

    /**
     * Assigned in onCreateView. scrollToTop reads it, so calling it before the view exists throws.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Each viewModels() instance is scoped to the fragment, so it outlives a recreated view and is
     * the same object in onCreateView and onViewCreated.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val searchTrendViewModel: HomeSearchTrendViewModel by viewModels()
    private val reviewPickViewModel: ReviewPickViewModel by viewModels()
    private val homeRecommendationViewModel: HomeRecommendationViewModel by viewModels()
    private val homeShoppingRecommendViewModel: HomeShoppingRecommendViewModel by viewModels()
    private val recommendationViewModel: RecommendationViewModel by viewModels()

    // Shared with the parent's app bar, whose offset moves the floating view.
    private val appBarLayoutViewModel: AppBarLayoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeBinding.inflateViewWithRoot(inflater, container, false)
        // Lets LiveData used in the layout's binding expressions update while the view lifecycle
        // is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHomeViewModel(homeViewModel)
        binding.loadingSpinner.setContent {
            val coroutineScope = rememberCoroutineScope()
            val spinnerState = remember { HDSLoadingSpinnerState() }
            val loading = homeViewModel.loading.collectAsState()
            HDSContentLoadingSpinner(spinnerState, Modifier.fillMaxSize())
            // Keyed on the loading value, so each change cancels the previous
            // collectLoadingSpinner run and starts a new one.
            LaunchedEffect(loading.value) {
                collectLoadingSpinner(spinnerState, coroutineScope, this@HomeFragment, loading)
            }
        }
        binding.homeSearchTrend.setContent {
            val homeSearchTrends by searchTrendViewModel.state.collectAsStateWithLifecycle()
            // Impression, click and more-button callbacks go to small objects that wrap this
            // fragment, while increaseIndex only dispatches an intent to the view model.
            HomeSearchTrends(
                homeSearchTrends = homeSearchTrends,
                enabled = true,
                contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 20.dp, bottom = 4.dp),
                increaseIndex = {
                    searchTrendViewModel.dispatchIntent(HomeSearchTrendViewModel.HomeSearchTrendIntent.IncreaseIndex)
                },
                onImpression = SearchTrendImpressionReference(this)::invoke,
                onClick = SearchTrendClickReference(this)::invoke,
                onMoreClick = SearchTrendMoreClickReference(this)::invoke,
            )
        }
        binding.recommendationOnlyhwaaheNewproduct.setContent {
            Recommendation(homeShoppingRecommendViewModel, recommendationViewModel)
        }
        binding.onlyValrazoRecommendation.setContent {
            val fetchState by homeRecommendationViewModel.fetchState.collectAsStateWithLifecycle()
            // Nothing is shown until the recommendation has loaded.
            (fetchState as? FetchState.SuccessState)?.let { state ->
                OnlyValrazoRecommendationSection(
                    onlyValrazoRecommendation = state.currentRecommendation,
                    dispatchEvent = HandleEventReference(homeRecommendationViewModel)::invoke,
                )
            }
        }
        // Pull-to-refresh reruns the same fetches as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels all four collectors when the view is destroyed, and a
        // new view starts fresh ones. This scope dispatches immediately on the main thread, so
        // each collector is already collecting when refresh() runs below.
        viewLifecycleOwner.lifecycleScope.launch {
            reviewPickViewModel.effects.collect(ReviewPickCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            appBarLayoutViewModel.viewState.collect(TopBarOffsetCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeShoppingRecommendViewModel.viewEvents.collect(SectionStateCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            homeRecommendationViewModel.events.collect(OnlyValrazoRecommendationCollector(this@HomeFragment))
        }
        // Runs after the collectors are launched, so effects from the first load reach them.
        refresh()
    }

    // Reloads every section; the spinner and the pull-to-refresh indicator stop when loading ends.
    override fun refresh() {
        // The banners, shortcut categories and header are fetched straight through HomeViewModel;
        // each other section is asked through its own intent or fetch method.
        homeViewModel.fetchHomeBanners()
        homeViewModel.fetchHomeShortCutCategories()
        homeViewModel.fetchHomeHeader()
        searchTrendViewModel.dispatchIntent(HomeSearchTrendViewModel.HomeSearchTrendIntent.FetchHomeSearchTrends(true))
        reviewPickViewModel.dispatchIntent(ReviewPickViewModel.ReviewPickIntent.FetchReviewPicks)
        homeShoppingRecommendViewModel.dispatchIntent(BaseRecommendationViewModel.ViewIntent.Fetch)
        homeRecommendationViewModel.fetchHomeOnlyValrazoRecommendation()
    }

    override fun scrollToTop() {
        binding.pagerHomeMain.run {
            fling(0)
            scrollTo(0, 0)
        }
        // The app bar state belongs to the parent's view model, so resetting the scroll and
        // expanding the bar together return the page to its opening state.
        appBarLayoutViewModel.dispatchIntent(AppBarLayoutViewModel.AppBarLayoutIntent.ExpandAppBarIntent)
    }

    fun onHomeSearchTrendClick(homeSearchTrend: HomeSearchTrend) {
        // Returns while detached, before requireContext could throw.
        if (context == null) return
        val uri = Uri.parse(homeSearchTrend.landingLink)
        // Picks the log event by link host. Example: a product search link with tab=review logs
        // PRODUCT_SEARCH_RESULT_VIEW with option "review", and a missing or blank tab logs "uni".
        // A link whose host matches neither case, or has none, logs UI_CLICK with at most the
        // link's first 99 characters.
        val (event, params) = when (uri.host) {
            LinkHost.PRODUCT_SEARCH.value -> EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW to bundleOf(
                "method" to "trend",
                "search_contents_option" to (uri.getQueryParameter("tab")?.takeIf { it.isNotBlank() } ?: "uni"),
            )
            LinkHost.BRAND.value -> EventLogger.LogEvent.BRAND_VIEW to bundleOf()
            else -> EventLogger.LogEvent.UI_CLICK to bundleOf("value" to homeSearchTrend.landingLink.take(99))
        }
        // The host-specific params go in after the four common keys and share no key with them, so
        // nothing is overwritten; a brand link adds nothing.
        EventTracker.logEvent(
            requireContext(),
            event,
            searchTrendBundle(TRENDING_SEARCH_UI_NAME, homeSearchTrend).apply { putAll(params) },
        )
        // The product search was logged above, so the opened search does not log it again.
        val landingLink = if (uri.host == LinkHost.PRODUCT_SEARCH.value) {
            // Example: "...?tab=review" opens as "...?tab=review&need_log=false"; any other host
            // opens the parsed link unchanged.
            uri.buildUpon().appendQueryParameter("need_log", "false").build()
        } else {
            uri
        }
        linkManger.openInternalLink(requireContext(), landingLink)
    }

    /**
     * Logs only the four common keys under the trending-search UI name and opens nothing.
     */
    fun sendHomeSearchTrendImpression(homeSearchTrend: HomeSearchTrend) {
        if (context == null) return
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            searchTrendBundle(TRENDING_SEARCH_UI_NAME, homeSearchTrend),
        )
    }

    /**
     * Logs under the more-button UI name, then opens the search keyword screen rather than the
     * trend's own link.
     */
    fun onHomeSearchTrendMoreClick(homeSearchTrend: HomeSearchTrend) {
        if (context == null) return
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_CLICK,
            searchTrendBundle(TRENDING_SEARCH_MORE_UI_NAME, homeSearchTrend),
        )
        startActivity(createSearchEntranceIntent.createIntent(requireContext()))
    }

    /**
     * Shared by all three trend methods: index carries the trend's rank, and search_term_type
     * carries its classification.
     */
    private fun searchTrendBundle(uiName: String, homeSearchTrend: HomeSearchTrend) = bundleOf(
        "ui_name" to uiName,
        "search_term" to homeSearchTrend.keyword,
        "index" to homeSearchTrend.rank,
        "search_term_type" to homeSearchTrend.classification,
    )

    /**
     * These values fill the ui_name key, so changing one changes what the analytics events report.
     */
    companion object {
        const val TRENDING_SEARCH_UI_NAME = "home_trending_search"
        const val TRENDING_SEARCH_MORE_UI_NAME = "home_trending_search_more"
    }
}
