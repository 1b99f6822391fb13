/*
 * Shows the ingredient section under a product's review tab, together with a random ad banner, a
 * business-information block, a correction-request button and up to six recommendation sections.
 * Most state comes from activity-scoped view models shared with the rest of the product detail
 * screen. Each time the product detail LiveData emits, the fragment decides which recommendation
 * view models to load or clear, binds business info and the banner, and re-arms impression
 * tracking. Each recommendation observer builds a fresh view and hands it to addRecommendView,
 * which keeps the container sorted by recommendViewOrders. updateRecommendPadding then re-spaces
 * the visible sections. The scroll position reacts to product selection, detail events and a
 * signal fired when the business block expands.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.RandomBannerAdViewModel
import kr.co.dralero.valrazo.presentation.impression.setImpressionListenerWithFinish
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel.UserViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.BusinessInformationViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularDealEventsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.PopularProductsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailEventViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailSignalViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductReviewsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RecommendViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeProductsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SelectedReviewProductViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SpecialPriceGoodsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.WeeklyBestSellerViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import bannerads.AdPlacement
import designsystem.button.LineButton
import button.IconChangeChoices
import app.category.model2.Category
import app.databinding.FragmentProductDetailTabReviewIngredientBinding
import app.extension.DimensionUtils
import productdetail.matched.MatchedProductsView
import productdetail.model.ProductDetail
import productdetail.model.ProductType
import app.navigation.AlvoTorIntents
import app.navigation.CompareIntentFactory
import app.navigation.IngredientSearchResultIntentFactory
import productdetail.view.relative.RelativeProductsView
import app.valtadex.ValtaDexView
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacing
import calnonia.SpecialPriceGoodsView
import unnamed.RankedProductsView
import productdetail.recommend.weeklybest.WeeklyBestSellerView

/**
 * 상품상세 - 리뷰 - 성분 화면
 */
@AndroidEntryPoint
class ProductDetailTabReviewIngredientFragment : Hilt_ProductDetailTabReviewIngredientFragment() {

    /**
     * Set in onCreateView before bindComposeView runs, because that method and every later setup
     * method read views through it.
     */
    private lateinit var binding: FragmentProductDetailTabReviewIngredientBinding

    /**
     * Builds the intent for ingredient search results by product, used when the matched-products
     * title is tapped.
     */
    @Inject
    lateinit var createIngredientSearchResultIntent: IngredientSearchResultIntentFactory

    /**
     * Builds the ingredient comparison intent from a list of two product ids.
     */
    @Inject
    lateinit var createIngredientCompareIntent: CompareIntentFactory

    /**
     * Builds the category screen intent opened from a weekly best-seller category tap.
     */
    @Inject
    lateinit var createAlvoTorIntent: AlvoTorIntents

    /**
     * Routes the ad banner's landing link either to an in-app screen or to a view.
     */
    @Inject
    lateinit var linkManager: InternalLinkManager

    /**
     * The user is set on this tracker each time the ingredient area appears.
     */
    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Activity-scoped, so a product chosen in a sibling view scrolls this screen back to the top.
     */
    private val selectedReviewProductViewModel: SelectedReviewProductViewModel by activityViewModels()

    private val productDetailEventViewModel: ProductDetailEventViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its signal comes only from this fragment's business-information
     * expansion.
     */
    val signalViewModel: ProductDetailSignalViewModel by viewModels()

    private val businessInformationViewModel: BusinessInformationViewModel by activityViewModels()

    /**
     * Source of the ProductDetail that drives recommendations, business info, the banner, logging
     * and the correction button.
     */
    private val productDetailViewModel: ProductDetailViewModel by activityViewModels()

    /**
     * Holds the random banner ad that the Compose banner observes as state.
     */
    private val eventViewModel: RandomBannerAdViewModel by activityViewModels()

    /**
     * Bound into the layout as productReviewViewModel.
     */
    val recommendViewModel: RecommendViewModel by activityViewModels()

    // 추천 : 함께 쓴 제품
    private val relativeProductsViewModel: RelativeProductsViewModel by activityViewModels()

    // 추천 : 카테고리 주간 베스트
    private val weeklyBestSellerViewModel: WeeklyBestSellerViewModel by activityViewModels()

    // 추천 : 인기 제품
    private val popularProductsViewModel: PopularProductsViewModel by activityViewModels()

    // 추천 : 성분 매칭 제품
    private val matchedProductsViewModel: ProductReviewsViewModel by activityViewModels()

    // 추천 : 특가상품
    private val specialPriceViewModel: SpecialPriceGoodsViewModel by activityViewModels()

    // 추천 : 쇼핑 이벤트
    private val valtaDexViewModel: PopularDealEventsViewModel by activityViewModels()

    // 유저 정보
    private val myPageViewModel: UserViewModel by viewModels()

    // 추천 뷰의 노출 순서
    private val recommendViewOrders: Map<String, Int> = hashMapOf(
        "RelativeProductsView" to 0,
        "WeeklyBestSellerView" to 1,
        "PopularProductsView" to 2,
        "MatchedProductsView" to 3,
        "SpecialPriceGoodsView" to 4,
        "ValtaDexView" to 5
    )

    /**
     * Inflates the data-binding layout and hands it the shared view models and the view lifecycle
     * owner, so LiveData expressions in the layout update only while the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FragmentProductDetailTabReviewIngredientBinding.inflate(inflater, container, false)
        viewBinding.viewModel = productDetailViewModel
        viewBinding.productReviewViewModel = recommendViewModel
        viewBinding.lifecycleOwner = viewLifecycleOwner
        // Must be assigned before bindComposeView, which reads binding.adBandBanner.
        binding = viewBinding

        bindComposeView()

        return binding.root
    }

    /**
     * Registers all observers against viewLifecycleOwner, so they are removed when the view is
     * destroyed and registered again if it is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBusinessInformation()

        // 스크롤 이벤트 세팅
        setupScrollEvent()

        setupShadow()

        // 상품정보 세팅 이후 동작할 액션 처리
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) {
            // The impression listener is set up again on every product emission, so the appear and
            // disappear logs carry the latest ProductDetail.
            setupImpressionTracking(it!!)

            // 추천상품정보
            bindRecommendVisibility(it)

            // 사업자 정보
            bindBusinessInfo(it)

            // 광고 배너 플레이스먼트
            bindAdBanner(it)
        }

        // Recommendation observers can fire before the first product emission; each one places its
        // own view independently through addRecommendView.
        setupRecommend()

        setupProductCorrectRequest()
    }

    /**
     * Three sources move the scroll position: a new selected review product scrolls smoothly to
     * the top, the signal jumps to the bottom, and a product detail event resets to the top at
     * once.
     */
    private fun setupScrollEvent() {
        selectedReviewProductViewModel.selectedProduct.observe(viewLifecycleOwner) {
            binding.scrollView.smoothScrollTo(0, 0)
        }

        // 신호를 받으면 하단까지 스크롤
        signalViewModel.signal.observe(viewLifecycleOwner) {
            // fullScroll is posted to the main dispatcher rather than run inside the observer, so
            // it runs after the current main-thread work, such as the layout change from the
            // business-information expansion.
            CoroutineScope(Dispatchers.Main).launch {
                launch {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }
        productDetailEventViewModel.event.observe(viewLifecycleOwner) {
            binding.scrollView.scrollY = 0
        }
    }

    /**
     * 광고 배너 세팅
     */
    private fun bindComposeView() {
        // observeAsState recomposes the column whenever bannerAd changes; with no usable ad the
        // white column stays empty.
        binding.adBandBanner.setContent {
            val adItem by eventViewModel.bannerAd.observeAsState()
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                // Both the image URL and the landing link must be non-blank; if either is missing,
                // nothing is drawn and no impression is logged.
                if (!adItem?.bannerImageUrl.isNullOrBlank() && !adItem?.landingLink.isNullOrBlank()) {
                    VerticalSpacing(Spacing.SPACING_12)
                    AdRandomBanner(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp),
                        adItem!!.bannerImageUrl,
                        adItem!!.adTrackingId,
                        adItem!!.adPurchaseId,
                        adItem!!.landingLink,
                        { adTrackingAd, adPurchaseIndex ->
                            trackEvent(EventLogger.LogEvent.UI_IMPRESSION, adTrackingAd)
                            // Position 0 is passed because this placement shows a single banner.
                            trackBannerImpression(adPurchaseIndex, 0)
                        },
                        { adTrackingAd, adPurchaseIndex, deepLink ->
                            linkManager.openInternalLinkOrView(
                                requireContext(),
                                Uri.parse(deepLink)
                            )
                            // The landing link is opened before the click is logged.
                            trackEvent(EventLogger.LogEvent.UI_CLICK, adTrackingAd)
                            trackBannerClick(adPurchaseIndex, 0)
                        }
                    )
                    VerticalSpacing(Spacing.SPACING_20)
                }
            }
        }
    }

    /**
     * The button shows only while the current product allows a correction request, re-evaluated on
     * every product emission.
     */
    fun setupProductCorrectRequest() {
        productDetailViewModel.productDetail.observe(viewLifecycleOwner) {
            binding.productCorrectRequest.isVisible = it.canRequestCorrection()
        }

        binding.productCorrectRequest.setContent {
            LineButton(
                IconChangeChoices.ButtonTone.Secondary,
                IconChangeChoices.ButtonDimension.L,
                IconChangeChoices.ButtonPhase.Enabled,
                Modifier
                    .background(Color.White)
                    .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 90.dp),
                stringResource(R.string.product_correct_request),
                onClick = {
                    productDetailViewModel.productDetail.value?.let {
                        // Does nothing when no product has loaded yet.
                        productDetailViewModel.requestProductCorrection(it)
                    }
                }
            )
        }
    }

    /**
     * 상품관련 추천정보 세팅
     */
    fun setupRecommend() {
        /**
         * 함께 쓴 제품 로드
         */
        viewLifecycleOwner.lifecycleScope.launch {
            // A new view is built on every emission; a null item yields a GONE view, and
            // addRecommendView then removes the old section without adding the new one.
            relativeProductsViewModel.products.collect { item ->
                val context = requireContext()
                val view = RelativeProductsView(context)
                item?.let { view.updateRecommendation(it) }
                view.visibility = if (item != null) View.VISIBLE else View.GONE
                addRecommendView(view, recommendViewOrders["RelativeProductsView"])
                updateRecommendPadding()
            }
        }

        /**
         * 카테고리 주간 베스트 로드
         */
        weeklyBestSellerViewModel.bestSellers.observe(viewLifecycleOwner) { list ->
            val context = requireContext()
            // Tapping a category opens that category's screen via onCategoryClick.
            val view = WeeklyBestSellerView(context) { category ->
                onCategoryClick(category)
            }
            view.bind(
                weeklyBestSellerViewModel.selectedProduct,
                list!!
            )
            // The section is only shown when isThreeOrMore accepts the list; otherwise it leaves
            // the container.
            view.isVisible = WeeklyBestSellerViewModel.isThreeOrMore(list)
            addRecommendView(view, recommendViewOrders["WeeklyBestSellerView"])
            updateRecommendPadding()
        }

        /**
         * 인기 제품 로드
         */
        popularProductsViewModel.popularProducts.observe(viewLifecycleOwner) { b ->
            val context = requireContext()
            // Stored under the "PopularProductsView" order key, slot 2.
            val view = RankedProductsView(context)
            view.bind(
                popularProductsViewModel.getUserId(),
                b.categoryCode,
                b.popularProducts,
                b.rankingEntity
            )
            // An empty popular list hides the section.
            view.visibility = if (b.popularProducts.isNotEmpty()) { View.VISIBLE } else { View.GONE }
            addRecommendView(view, recommendViewOrders["PopularProductsView"])
            updateRecommendPadding()
        }

        /**
         * 성분 매칭 제품 로드
         */
        matchedProductsViewModel.reviews.observe(viewLifecycleOwner) { list ->
            val context = requireContext()
            val view = MatchedProductsView(context).also {
                // The current message value is read once when the view is built, so a later
                // message change shows only after reviews emit again.
                val name = matchedProductsViewModel.message.value
                it.bindProducts(name, list!!)
                it.setOnTitleClick {
                    logMatchedMoreClick()
                    openIngredientSearch()
                }
                // Comparison needs both the current product id and the tapped card's id; if either
                // is null the tap is ignored and nothing is logged.
                it.setOnCompareClick { productCard ->
                    val myValue = productDetailViewModel.productDetail.value?.product?.id
                    val value = productCard.productId
                    if (myValue != null && value != null) {
                        logProductCompare(myValue, value)
                        openIngredientCompare(myValue, value)
                    }
                }
            }
            // Shown only when hasProducts accepts the list.
            view.isVisible = ProductReviewsViewModel.hasProducts(list)
            addRecommendView(view, recommendViewOrders["MatchedProductsView"])
            updateRecommendPadding()
        }

        /**
         * 특가상품 로드
         */
        specialPriceViewModel.goods.observe(viewLifecycleOwner) { list ->
            val specialPriceGoodsView = SpecialPriceGoodsView(requireContext()).apply {
                setData(list!!)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = SpecialPriceGoodsViewModel.hasItems(list)
            }

            addRecommendView(specialPriceGoodsView, recommendViewOrders["SpecialPriceGoodsView"])
            updateRecommendPadding()
        }

        /**
         * 쇼핑이벤트 로드
         */
        valtaDexViewModel.popularDeals.observe(viewLifecycleOwner) { l ->
            val valtaDexView = ValtaDexView(requireContext()).apply {
                setData(l!!)
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                isVisible = PopularDealEventsViewModel.hasItems(l)
            }

            addRecommendView(valtaDexView, recommendViewOrders["ValtaDexView"])
            updateRecommendPadding()
        }
    }

    /**
     * Returns early when the fragment is detached, because requireContext would throw; a null
     * category id is sent as 0.
     */
    private fun onCategoryClick(category: Category) {
        if (context == null) {
            return
        }
        val intent = createAlvoTorIntent.createIntent(
            requireContext(),
            category.id ?: 0,
            null,
            true,
            null
        )
        startActivity(intent)
    }

    /**
     * Always compares exactly two products, current first and tapped second, matching the order
     * logged by logProductCompare.
     */
    private fun openIngredientCompare(productId1: Int, productId2: Int) {
        val productIds = listOf(productId1, productId2)
        val intent = createIngredientCompareIntent.createIntent(
            requireContext(),
            productIds
        )
        startActivity(intent)
    }

    /**
     * Returns silently when no product detail is loaded.
     */
    private fun openIngredientSearch() {
        val productId = productDetailViewModel.productDetail.value?.product?.id ?: return
        val intent = createIngredientSearchResultIntent.byProduct(
            requireContext(),
            productId,
            null
        )
        startActivity(intent)
    }

    /**
     * Logs a PRODUCT_COMPARE event with the current product as "product" and the tapped one as
     * "product2".
     */
    private fun logProductCompare(productId1: Int, productId2: Int) {
        val context = requireContext()
        logEvent(
            context,
            EventLogger.LogEvent.PRODUCT_COMPARE,
            bundleOf(
                "ui_name" to "ingredient_matched_product_item",
                "product" to productId1,
                "product2" to productId2
            )
        )
    }

    /**
     * Logged just before the ingredient search screen opens from the matched-products title.
     */
    private fun logMatchedMoreClick() {
        val context = requireContext()
        logEvent(
            context,
            EventLogger.LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_matched_product_more",
                "event_name_hint" to "ingredient_similar_item_landing"
            )
        )
    }

    /**
     * 사업자 정보 세팅
     */
    fun setupBusinessInformation() {
        // Every emission rebinds the block, using the current product's health-functional-food
        // flag (false when no product is loaded).
        businessInformationViewModel.businessInfo.observe(viewLifecycleOwner) { businessInformation ->
            binding.businessInformationView.bind(
                productDetailViewModel.productDetail.value?.isHealthFunctionalFood == true,
                businessInformation
            )
            // The listener is replaced on each emission; expanding the block emits the signal that
            // scrolls the page to the bottom so the expanded content is visible.
            binding.businessInformationView.onBusinessExtendListener = { extended ->
                if (extended) {
                    signalViewModel.emitSignal()
                }
            }
            // The business block changes height, so the recommendation spacing is recomputed.
            updateRecommendPadding()
        }
    }

    /**
     * 스크롤 처리를 위한 뷰세팅
     */
    fun setupShadow() {
        // With one product or none, the divider is hidden; the scroll listener below also sets the
        // divider once scrolling happens.
        selectedReviewProductViewModel.products.observe(viewLifecycleOwner) {
            binding.divider.isVisible = it.size > 1
        }

        // Shadow and divider swap as the page leaves the top: at scrollY 0 the divider shows and
        // the shadow hides; at scrollY 1 or more the reverse. Both stay hidden while
        // ralreVelFragment has zero height.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val showScroll = binding.ralreVelFragment.height > 0
                binding.shadow.isVisible = scrollY > 0 && showScroll
                binding.divider.isVisible = scrollY < 1 && showScroll
            }
        )
    }

    /**
     * On appear, the user id is set on the myBraze tracker before the appear event is logged; on
     * disappear, only the disappear event is logged.
     */
    fun setupImpressionTracking(productDetail: ProductDetail) {
        binding.ingredientFragment.setImpressionListenerWithFinish(
            {
                myBraze.changeUser(requireContext(), myPageViewModel.currentUserId)
                logIngredientAreaAppear(productDetail)
            },
            {
                logIngredientAreaDisappear(productDetail)
            }
        )
    }

    /**
     * Sample goods hide the banner and never request an ad; other goods show the container, and an
     * ad is loaded only when MyFirebase.isReviewLockDisabled is true.
     */
    fun bindAdBanner(productDetail: ProductDetail) {
        if (productDetail.goods?.isSample == true) {
            binding.adBandBanner.visibility = View.GONE
            return
        }
        binding.adBandBanner.visibility = View.VISIBLE

        /**
         * 이벤트 배너 - 샘플 제품엔 노출되지 않음
         */
        if (MyFirebase.isReviewLockDisabled) {
            eventViewModel.loadBannerAd(AdPlacement.PRODUCT_DETAIL)
        }
    }

    /**
     * 사업자 정보 세팅
     */
    fun bindBusinessInfo(productDetail: ProductDetail) {
        if (productDetail.isHealthFunctionalFood) {
            businessInformationViewModel.fetchBusinessInformation()
        }
        binding.businessInformationView.bind(productDetail.isHealthFunctionalFood, null)
    }

    /**
     * 성분 추천 노출 정보 세팅
     */
    fun bindRecommendVisibility(productDetail: ProductDetail) {
        val isCosmetic = productDetail.product.productType == ProductType.COSMETIC
        val isFood = productDetail.product.productType == ProductType.FOOD
        val isSample = productDetail.goods?.isSample == true

        val productId = productDetail.product.id
        val goodsId = productDetail.goods?.id

        // Related products depend only on the sample flag, not on the product type.
        if (isSample) {
            relativeProductsViewModel.clearRecommendations()
        } else {
            relativeProductsViewModel.fetchRecommendations(productId)
        }

        if (!isSample && !isFood) {
            weeklyBestSellerViewModel.loadBestSellers(
                productDetail.product.primaryCategory?.let { Category(it.idValue, it.codeValue, it.nameValue) }
            )
        } else {
            // Clearing stops pending work and empties state, so an earlier product's list cannot
            // reappear.
            weeklyBestSellerViewModel.clearDisposables()
            weeklyBestSellerViewModel.clear()
        }

        if (!isSample && !isFood) {
            popularProductsViewModel.loadProductDetail(productId)
        } else {
            popularProductsViewModel.cancelRequests()
            popularProductsViewModel.clearState()
        }

        // Ingredient matching runs only for cosmetics; the reset and cancel also run for other
        // types, so an earlier cosmetic's matches are dropped.
        if (!isSample && isCosmetic) {
            matchedProductsViewModel.loadReviews(productId)
        } else {
            matchedProductsViewModel.run {
                reset()
                cancelRequests()
            }
        }

        if (!isSample && !isFood) {
            // Takes the goods id, which may be null when the detail has no goods.
            specialPriceViewModel.loadGoods(goodsId)
        } else {
            specialPriceViewModel.clearGoods()
            specialPriceViewModel.cancelRequests()
        }

        if (!isSample && !isFood) {
            valtaDexViewModel.loadPopularDeals()
        } else {
            valtaDexViewModel.disposeSubscriptions()
            valtaDexViewModel.clearState()
        }
    }

    /**
     * 추천 뷰의 상단 여백 세팅
     */
    fun updateRecommendPadding() {
        val recommendViews = binding.recommendContainer.children.toList()
        // -1 when no child is visible, so no child gets the first-section spacing. With two
        // visible children, index 0 gets 8/16 and index 1 gets 0/32.
        val topPaddingPosition = recommendViews.indexOfFirst {
            it.visibility == View.VISIBLE
        }

        recommendViews.forEachIndexed { index, view ->
            val params = view.layoutParams as? ViewGroup.MarginLayoutParams
            if (view.visibility == View.VISIBLE) {
                if (index == topPaddingPosition) {
                    params?.topMargin = DimensionUtils.toPx(8)
                    view.setPaddingRelative(0, DimensionUtils.toPx(16), 0, 0)
                } else {
                    params?.topMargin = DimensionUtils.toPx(0)
                    view.setPaddingRelative(0, DimensionUtils.toPx(32), 0, 0)
                }
            } else {
                params?.topMargin = DimensionUtils.toPx(0)
                view.setPaddingRelative(0, 0, 0, 0)
            }
        }
    }

    /**
     * 추천정보용 컨테이너에 Dynamic하게 뷰 추가
     */
    fun addRecommendView(view: View, recommendViewsOrder: Int?) {
        val position = recommendViewsOrder ?: Int.MAX_VALUE
        // The order is stored as a tag, so later calls can find this slot and compare positions.
        view.setTag(R.id.recommend, position)

        // 같은 순서의 기존 뷰를 삭제함
        binding.recommendContainer.children.firstOrNull {
            // Removing the earlier view for this slot first means each emission replaces its
            // section instead of stacking a duplicate.
            it.getTag(R.id.recommend) == position
        }?.let {
            binding.recommendContainer.removeView(it)
        }

        // Views that are not VISIBLE are never added, so hiding a section removes it from the
        // container.
        if (view.visibility == View.VISIBLE) {
            val children = binding.recommendContainer.children.toList()
            // Inserts before the first child with a larger order. With children at orders 0 and 4,
            // adding order 3 gives index 1, between them; adding 5 finds none, and the view is
            // appended at childCount.
            var index = children.indexOfFirst {
                position < (it.getTag(R.id.recommend) as Int)
            }
            if (index < 0) {
                index = binding.recommendContainer.childCount
            }
            binding.recommendContainer.addView(view, index)
        }
    }

    /**
     * Both banner callbacks log through here; only clicks get the "outlink" hint, and impressions
     * carry just the UI name and tracking id.
     */
    fun trackEvent(eventName: EventLogger.LogEvent, trackingId: String) {
        val context = requireContext()
        val bundle = bundleOf(
            "ui_name" to "event_banner",
            "item_id" to trackingId
        ).apply {
            if (eventName == EventLogger.LogEvent.UI_CLICK) {
                putString("event_name_hint", "outlink")
            }
        }
        logEvent(context, eventName, bundle)
    }

    /**
     * A null purchase index is sent as 0; "total_image_banner" and "product_goods_detail" match
     * those in trackBannerClick, so impressions and clicks are logged with the same keys.
     */
    private fun trackBannerImpression(adPurchaseIndex: Int?, position: Int) {
        val myBannerAdInfo = AdItem(
            adPurchaseIndex ?: 0,
            "total_image_banner",
            "product_goods_detail",
            position
        )

        // The user id may be null when no current user is loaded.
        AdEventLogger.trackImpression(requireContext(), myBannerAdInfo, myPageViewModel.currentUser?.userId)
    }

    private fun trackBannerClick(adPurchaseIndex: Int?, position: Int) {
        val myBannerAdInfo = AdItem(
            adPurchaseIndex ?: 0,
            "total_image_banner",
            "product_goods_detail",
            position
        )
        AdEventLogger.trackClick(requireContext(), myBannerAdInfo, myPageViewModel.currentUser?.userId)
    }

    /**
     * Appear and disappear events share item id, type, product id and wishTrackId, and differ only
     * in ui_name, so the two can be paired.
     */
    fun logIngredientAreaAppear(productDetail: ProductDetail) {
        val itemId = getItemIdForLog(productDetail)
        val itemType = getItemType(productDetail)
        val productId = productDetail.product.id
        val trackingId = productDetailViewModel.wishTrackId
        logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "ingredient_area_appear",
                "item_id" to itemId,
                "item_type" to itemType,
                "product_id" to productId,
                "tracking_id" to trackingId
            )
        )
    }

    fun logIngredientAreaDisappear(productDetail: ProductDetail) {
        val itemId = getItemIdForLog(productDetail)
        val itemType = getItemType(productDetail)
        val productId = productDetail.product.id
        val trackingId = productDetailViewModel.wishTrackId
        logEvent(
            requireContext(),
            EventLogger.LogEvent.UI_IMPRESSION,
            bundleOf(
                "ui_name" to "ingredient_area_disappear",
                "item_id" to itemId,
                "item_type" to itemType,
                "product_id" to productId,
                "tracking_id" to trackingId
            )
        )
    }

    /**
     * For health functional food the goods id is logged; checkNotNull throws IllegalStateException
     * when goods or its id is null. For other products the product id is used.
     */
    fun getItemIdForLog(productDetail: ProductDetail): Int {
        return if (productDetail.isHealthFunctionalFood) {
            checkNotNull(productDetail.goods?.id)
        } else {
            productDetail.product.id
        }
    }

    /**
     * Must stay consistent with getItemIdForLog: "goods" when the id is a goods id, "product"
     * otherwise.
     */
    fun getItemType(productDetail: ProductDetail): String {
        return if (productDetail.isHealthFunctionalFood) {
            "goods"
        } else {
            "product"
        }
    }

}
