/*
 * Shows the product search entrance screen as a Compose view and turns what the user does there
 * into navigation and analytics events. Search trends, best-selling goods and shopping brand
 * events come from SearchProductEntranceViewModel, and one random banner ad comes from
 * RandomBannerAdViewModel. onViewCreated first hands fragment callbacks to these view models and
 * then asks them to load data. Search bar, trend and term-type actions reach the fragment through
 * lambdas passed to SearchProductEntranceContent. Best-selling, brand event and banner ad clicks
 * and impressions come back through listener properties set on the view models, and each handler
 * logs before opening a product, tab, promotion or link.
 */
package kr.co.dralero.valrazo.presentation.search.view

import bannerads.AdPlacement
import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bannerads.BannerAdsRandomAdEntity
import dagger.hilt.android.AndroidEntryPoint
import app.goods.entity.GoodsType
import javax.inject.Inject
import app.entity.PopularDealEventEntity
import kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.link.LinkHost
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.main.model.MainTab
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import app.entrance.EntranceBestSellingGoods
import app.entrance.EntranceSearchTrend
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.MainTabIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ReportIntentFactory
import app.navigation.ShoppingPromotionIntentFactory
import app.db.entity.UserEntity
import app.db.dao.UserDao

/**
 * Hilt fills the lateinit DAO, factories and link manager when the fragment is attached, so
 * onViewCreated and the click handlers can use them.
 */
@AndroidEntryPoint
class SearchProductEntranceFragment : Hilt_SearchProductEntranceFragment() {

    /**
     * All three are scoped to this fragment, so they outlive a view rebuild; myPageViewModel is
     * used here only to supply currentUser?.userId for ad tracking.
     */
    private val myPageViewModel: UserViewModel by viewModels()
    private val searchViewModel: SearchProductEntranceViewModel by viewModels()
    private val eventViewModel: RandomBannerAdViewModel by viewModels()

    /**
     * Backs the screen name overrides below; it starts as "product_search" and can be replaced, or
     * set to null, through setScreenName.
     */
    private var screenName2: String? = "product_search"

    /**
     * Assigned from userDao in onViewCreated and not read anywhere else in this class.
     */
    var userInfo: UserEntity? = null

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createMainIntent: MainTabIntentFactory

    @Inject
    lateinit var dealEventIntent: ShoppingPromotionIntentFactory

    @Inject
    lateinit var createSearchSuggestionsIntent: ReportIntentFactory

    @Inject
    lateinit var internalLinkManager: InternalLinkManager


    override fun getScreenName(): String? {
        return screenName2
    }

    override fun setScreenName(screenName: String?) {
        screenName2 = screenName
    }

    /**
     * 상품 상세로 이동
     *
     * @param goodsId 상품 ID
     */
    private fun startProductDetail(goodsId: Int) {
        // requireContext throws IllegalStateException when the fragment is detached, so handlers
        // that can fire late return early on a null context instead.
        if (context == null) return
        startActivity(createProductDetailIntent.openSearchResults(requireContext(), goodsId))
    }

    /**
     * Reports a click on the single search-entrance image banner; a null adPurchaseId is sent as
     * 0, and the user id is null when there is no current user.
     */
    private fun sendAdBannerClick(adPurchaseId: Int?, position: Int) {
        AdEventLogger.trackClick(
            requireContext(),
            AdItem(adPurchaseId ?: 0, "total_image_banner", "search_init", position),
            myPageViewModel.currentUser?.userId
        )
    }

    private fun sendAdBannerImpression(adPurchaseId: Int?, position: Int) {
        AdEventLogger.trackImpression(
            requireContext(),
            AdItem(adPurchaseId ?: 0, "total_image_banner", "search_init", position),
            myPageViewModel.currentUser?.userId
        )
    }

    /**
     * 판매량 TOP 클릭 이벤트 컬렉션
     */
    fun observeBestSellingEvents() {
        // The view models keep these references, and they are reassigned on each onViewCreated, so
        // after a view rebuild they call into the current fragment.
        searchViewModel.bestSellingClickListener = ::onBestSellingClick

        searchViewModel.bestSellingImpressionListener = ::sendBestSellingImpression
    }

    /**
     * 이벤트 배너 클릭 및 활성화 이벤트 컬렉션
     */
    fun observeEventBanners() {
        // Navigates only when a banner is loaded and its landing link is non-empty; it then logs a
        // Firebase click and an ad click at position 0, since this screen shows one banner.
        eventViewModel.onBannerAdClick = {
            val bannerAd = eventViewModel.bannerAd.value
            val bannerAdLanding = bannerAd?.landingLink
            if (bannerAd != null && bannerAdLanding != null && bannerAdLanding.isNotEmpty()) {
                internalLinkManager.openInternalLinkOrView(requireContext(), bannerAdLanding.toUri())
                /* 파이어베이스 이벤트 로그 */
                logEventBannerClick(EventLogger.LogEvent.UI_CLICK, bannerAd)
                sendAdBannerClick(bannerAd.adPurchaseId, 0)
            }
        }
        // The close callback is where the impression is logged, and only when both the image URL
        // and the landing link are non-empty; a banner missing either is never logged.
        eventViewModel.onBannerAdClose = {
            val bannerAd = eventViewModel.bannerAd.value
            val bannerAdUrl = bannerAd?.bannerImageUrl
            val bannerAdLanding = bannerAd?.landingLink

            if (bannerAd != null && bannerAdUrl != null && bannerAdUrl.isNotEmpty() && bannerAdLanding != null && bannerAdLanding.isNotEmpty()) {
                /* 파이어베이스 이벤트 로그 */
                logEventBannerClick(EventLogger.LogEvent.UI_IMPRESSION, bannerAd)
                sendAdBannerImpression(bannerAd.adPurchaseId, 0)
            }
        }
    }

    /**
     * 쇼핑 브랜드 이벤트 클릭 이벤트 컬렉션
     */
    fun observeShoppingBanners() {
        searchViewModel.shoppingTabBannerClickListener = ::onShoppingTabBannerClick

        searchViewModel.shoppingTabBannerImpressionListener = ::sendShoppingTabBannerImpression
    }


    /**
     * 쇼핑 브랜드 이벤트 배너
     *
     * - 앱 내 쇼핑탭 바로가기 인경우
     * - 쇼핑탭 브랜드 이벤트 프로모션 이동
     *
     */
    fun openShoppingTabBanner(event: PopularDealEventEntity) {
        if (context == null) return

        // SHOPPING_TAB events open the shopping main tab, and every other type opens the promotion
        // screen; both use eventId as the target.
        if (event.type == PopularDealEventEntity.PopularDealType.SHOPPING_TAB) {
            openShoppingTab(event.eventId)
        } else {
            openEventDeal(event.eventId)
        }
    }

    /**
     * 쇼핑탭 브랜드 이벤트 프로모션 이동
     *
     * @param id
     */
    fun openEventDeal(id: Int) {
        startActivity(
            dealEventIntent.createIntent(
                requireContext(),
                id
            )
        )
    }

    /**
     * 앱 내 쇼핑탭 바로가기
     * @param id
     */
    fun openShoppingTab(id: Int) {
        // eventId becomes the sub-tab position, e.g. eventId 3 opens MainTab.SHOPPING.position
        // with sub-tab 3.
        startActivity(
            createMainIntent.openTabWithIds(
                requireContext(),
                mainTabPosition = MainTab.SHOPPING.position,
                subTabPosition = id
            )
        )
    }


    /**
     * 판매량 top 클릭됨
     *
     * @param index
     * @param bestSelling
     */
    fun onBestSellingClick(index: Int, bestSelling: EntranceBestSellingGoods) {
        if (context == null) return

        // Logs before startActivity, so the click is recorded before the product screen opens.
        logBestSellingClick(index, bestSelling)
        startProductDetail(bestSelling.pointGoods.goods.goodsId)
    }


    /**
     * 상단 검색영역 클릭
     */
    fun openSearchSuggestions() {
        if (context == null) return

        startActivity(createSearchSuggestionsIntent.createIntent(requireContext(), "", false, null, null))
    }


    /**
     * 인기검색어 클릭
     */
    fun onSearchTrendClick(
        title: String,
        keyword: EntranceSearchTrend.Keyword
    ) {
        if (context == null) return

        // Example: a landing link whose query has tab=beauty logs "beauty" as
        // search_contents_option, while a missing or blank tab logs "uni".
        val path = keyword.landingLink.toUri()
        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.PRODUCT_SEARCH_RESULT_VIEW, bundleOf(
                "ui_name" to TRENDING_SEARCH,
                "search_term_type" to title,
                "search_term" to keyword.keyword,
                "index" to keyword.rank,
                "search_contents_option" to (path.getQueryParameter("tab")
                    ?.takeIf { it.isNotBlank() } ?: "uni"),
                "method" to TREND
            )
        )

        // Only links whose host equals LinkHost.PRODUCT_SEARCH get need_log=false appended; all
        // other links open unchanged.
        val data = if (path.host == LinkHost.PRODUCT_SEARCH.value) {
            // 검색 결과 화면 로그는 여기서 보냈으므로 false 처리
            path.buildUpon().appendQueryParameter("need_log", "false").build()
        } else {
            path
        }

        // Passes the string form, so InternalLinkManager receives either the rewritten search link
        // or the original one.
        internalLinkManager.openLinkString(requireContext(), data.toString())
    }

    /**
     * 인기검색어 노출
     */
    fun logSearchTrendImpression(title: String) {
        if (context == null) return

        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.UI_IMPRESSION, bundleOf(
                "ui_name" to TRENDING_SEARCH,
                "search_term_type" to title
            )
        )
    }

    /**
     * 쇼핑 브랜드 이벤트 클릭
     */
    fun onShoppingTabBannerClick(index: Int, banner: PopularDealEventEntity) {
        if (context == null) return

        logBrandEventBannerClick(index, banner)
        openShoppingTabBanner(banner)
    }

    /** 파이어베이스 로그 **/
    /**
     * 판매량 TOP 클릭
     */
    fun logBestSellingClick(index: Int, bestSelling: EntranceBestSellingGoods) {
        if (context == null) return

        val saleGoods = bestSelling.pointGoods.goods
        // Here item_id is the goods id as a String, while sendBestSellingImpression puts the Int
        // goodsId under the same key.
        val bundle = bundleOf(
            "ui_name" to "shopping_trend_goods_item",
            "index" to index,
            "item_type" to if (saleGoods.type == GoodsType.SAMPLE) "sample" else "goods",
            "item_id" to saleGoods.goodsId.toString()
        )
        // stamp_id is added only when the goods has a stamp, and promotion_name only when
        // isBap is set.
        saleGoods.stamp?.let {
            bundle.putInt("stamp_id", it.id)
        }
        if (bestSelling.isBap) {
            bundle.putString("promotion_name", "bap")
        }
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_CLICK, bundle
        )
    }

    /**
     * 판매량 TOP 노출
     */
    fun sendBestSellingImpression(index: Int, bestSelling: EntranceBestSellingGoods) {
        if (context == null) return

        val saleGoods = bestSelling.pointGoods.goods
        // Builds the same keys as logBestSellingClick but logs them as PRODUCT_IMPRESSION;
        // stamp_id and promotion_name are added under the same conditions.
        val bundle = bundleOf(
            "ui_name" to "shopping_trend_goods_item",
            "index" to index,
            "item_type" to if (saleGoods.type == GoodsType.SAMPLE) "sample" else "goods",
            "item_id" to saleGoods.goodsId
        )
        saleGoods.stamp?.let {
            bundle.putInt("stamp_id", it.id)
        }
        if (bestSelling.isBap) {
            bundle.putString("promotion_name", "bap")
        }
        EventTracker.logEvent(
            requireContext(),
            EventLogger.LogEvent.PRODUCT_IMPRESSION, bundle
        )
    }

    /**
     * 이벤트 배너 클릭
     */
    fun logEventBannerClick(logEvent: EventLogger.LogEvent, data: BannerAdsRandomAdEntity) {
        // It has no null-context check, so it relies on its callers running while the fragment is
        // attached.
        EventTracker.logEvent(
            requireContext(),
            logEvent,
            bundleOf(
                "ui_name" to EVENT_BANNER,
                "item_id" to data.adTrackingId,
            ).apply {
                // 이벤트 클릭일 경우 랜딩 링크에 따라 'review_view' 또는 'outlink' 구분값 추가
                if (logEvent == EventLogger.LogEvent.UI_CLICK) {
                    // A plain substring test on the landing link: any link without that text is
                    // tagged as OUTLINK.
                    if (data.landingLink.contains("app-route.example")) {
                        this.putString("event_name_hint", REVIEW_VIEW)
                    } else {
                        this.putString("event_name_hint", OUTLINK)
                    }
                }
            }
        )
    }

    /**
     * 인기 검색어 카테고리(ex 피부 고민별,제품종류별) 클릭
     */
    fun logTrendingSearchTermTypeClick(name: String) {
        if (context == null) return

        EventTracker.logEvent(
            requireContext(), EventLogger.LogEvent.UI_CLICK, bundleOf(
                "ui_name" to TRENDING_SEARCH_TERM_TYPE,
                "search_term_type" to name
            )
        )
    }

    /**
     * 쇼핑 탭 / 쇼핑 브랜드 이벤트 클릭 (firebase 로그)
     */
    fun logBrandEventBannerClick(index: Int, banner: PopularDealEventEntity) {
        if (context == null) return

        // The banner type picks the event name: SHOPPING_TAB logs UI_CLICK and every other type
        // logs SHOPPING_EVENT_VIEW; both bundles carry SHOPPING_PROMOTION_VIEW as event_name_hint.
        val isShoppingTabBanner =
            banner.type == PopularDealEventEntity.PopularDealType.SHOPPING_TAB

        EventTracker.logEvent(
            requireContext(),
            if (isShoppingTabBanner) {
                EventLogger.LogEvent.UI_CLICK
            } else {
                EventLogger.LogEvent.SHOPPING_EVENT_VIEW
            },
            bundleOf(
                "ui_name" to BRAND_EVENT_BANNER, "item_id" to banner.eventId,
                "index" to index, "event_name_hint" to SHOPPING_PROMOTION_VIEW
            )
        )
    }

    //쇼핑탭바로가기 배너 노출
    private fun sendShoppingTabBannerImpression(index: Int, banner: PopularDealEventEntity) {
        if (context == null) return

        val isShoppingTabBanner =
            banner.type == PopularDealEventEntity.PopularDealType.SHOPPING_TAB

        // Same mapping as the click log: UI_IMPRESSION for SHOPPING_TAB banners and
        // SHOPPING_EVENT_IMPRESSION otherwise, with no event_name_hint in the bundle.
        EventTracker.logEvent(
            requireContext(),
            if (isShoppingTabBanner) {
                EventLogger.LogEvent.UI_IMPRESSION
            } else {
                EventLogger.LogEvent.SHOPPING_EVENT_IMPRESSION
            },
            bundleOf(
                "ui_name" to BRAND_EVENT_BANNER, "item_id" to banner.eventId,
                "index" to index
            )
        )
    }

    fun setSearchTrendGroup(searchTrendGroup: String) {
        // Reuses any existing arguments so earlier keys survive; Fragment.setArguments throws once
        // the fragment's state is saved, so this must run before that.
        val args = arguments ?: Bundle()
        args.putString(SEARCH_TREND_GROUP, searchTrendGroup)
        arguments = args
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is one ComposeView filling its parent, and each callback passed below
        // is a reference to a method of this fragment.
        return ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            setContent {
                // Providing a null ripple configuration and a ripple whose colour has zero alpha
                // means pressed items in this content show no visible ripple.
                CompositionLocalProvider(
                    LocalRippleConfiguration provides null,
                    LocalIndication provides ripple(color = Color(0x00FFFFFF))
                ) {
                    SearchProductEntranceContent(
                        searchViewModel = searchViewModel,
                        eventViewModel = eventViewModel,
                        onSearchBarClick = ::openSearchSuggestions,
                        onSearchTrendClick = ::onSearchTrendClick,
                        onSearchTrendImpression = ::logSearchTrendImpression,
                        onTrendingSearchTermTypeClick = ::logTrendingSearchTermTypeClick
                    )
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getUser runs synchronously on the calling thread before any listener is set.
        this.userInfo = userDao.getUser()
        // The listeners are set before requestInitialData, so the view models already hold them
        // when loaded data produces clicks or impressions.
        observeEventBanners()
        observeBestSellingEvents()
        observeShoppingBanners()
        requestInitialData()
    }

    fun requestInitialData() {
        searchViewModel.loadSearchTrends()

        // The banner ad is requested only when MyFirebase.isAdBandSearchInitDaEnabled is true;
        // otherwise no banner data is loaded, so its click and impression logs never run.
        if (MyFirebase.isAdBandSearchInitDaEnabled) {
            eventViewModel.loadBannerAd(AdPlacement.SEARCH_INIT)
        }

        // 쇼핑 브랜드 이벤트
        searchViewModel.loadBanners()
    }


    companion object {

        /**
         * Values sent as ui_name, event_name_hint and method in analytics bundles, apart from
         * SEARCH_TREND_GROUP, which is the fragment argument key used by setSearchTrendGroup.
         */
        const val SHOPPING_PROMOTION_VIEW = "shopping_promotion_view"
        const val EVENT_BANNER = "event_banner"
        const val REVIEW_VIEW = "review_view"
        const val OUTLINK = "outlink"
        const val SEARCH_TREND_GROUP = "searchTrendGroup"
        const val BRAND_EVENT_BANNER = "brand_event_banner"
        const val TRENDING_SEARCH = "trending_search"
        const val TRENDING_SEARCH_TERM_TYPE = "trending_search_term_type"
        const val TREND = "trend"

        /**
         * Returns a fragment with no arguments; setSearchTrendGroup can add the trend group
         * afterwards.
         */
        fun createInstance(): SearchProductEntranceFragment {
            return SearchProductEntranceFragment()
        }


    }
}
