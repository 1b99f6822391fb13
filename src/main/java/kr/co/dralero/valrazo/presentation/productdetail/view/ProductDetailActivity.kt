/*
 * Shows the detail screen for one product or goods listing. A login check gates each launch, and
 * intent extras are handed to ProductDetailViewModel; each fetched ProductDetail then drives the
 * tabs, header, certifications, brand entry, related goods and analytics. The view models expose
 * LiveData or flows that observeData and the Compose blocks render. User actions return as
 * one-shot events that this activity turns into dialogs, sheets, navigation and logging. A new
 * intent or restored state first resets compare and compatibility state and the app bar; the cart,
 * wish, compare and share flows end by logging to EventTracker, AppsFlyer or Braze.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.model4.BrandEntity as Brand
import app.dto3.AddCartDto
import com.appsflyer.AppsFlyerLib
import com.appsflyer.share.LinkGenerator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.ProductDetailAppbarBehavior
import com.google.android.material.tabs.TabLayout
import app.product.repo.ProductTypeState as CompareAddResult
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityProductDetailBinding
import dialog.HdsDialog as ValraZoAlertDialogBuilder
import dialog.DelegatingDialog as ValraZoDialogBuilder
import app.goods.entity.GoodsType
import app.ui.theme.ThemeColors as HDSColors
import divider.Divider as HDSDivider
import app.enums.ViewEnums as DividerStyle
import designsystem.feedback.Feedback
import app.designsystem.items.HDSTopBar
import app.designsystem.items.UiItem
import image.ImageSize
import app.imageurl.ImageUrlBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compatibility.data.CompatibilityLogger as CompatibilityFilterViewModel
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel as CompatibilityViewModel
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealAction
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.Certification as ProductCertification
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailBrandEntry
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailCTA
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailFloatingView
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductTopInfo
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartViewModel as GoodsCTAViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailIntent as HighlightReviewEvent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.HighlightReviewViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailEventViewModel as ProductDetailScrollViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductTopInfoViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RalreVelViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsCTAViewModel as WishViewModel
import kr.co.dralero.valrazo.presentation.search.RequestCorrectActivity
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker as MyBraze
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel as TreasureViewModel
import kr.co.dralero.valrazo.presentation.util.ToastUtils
import kr.co.dralero.valrazo.presentation.util.applyImePadding
import kr.co.dralero.valrazo.presentation.util.applySelectedTabStyle
import kr.co.dralero.valrazo.presentation.util.moveToLogin
import kr.co.dralero.valrazo.presentation.util.showConfirmDialog
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBoxProvider
import kr.co.valrazo.designsystem.component.tooltip.LocalTooltipFrameLayout as LocalTooltipAnchorView
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import kr.co.valrazo.designsystem.simulator.component.loadingspinner.LoadingProgressDialog
import app.navigation.ColorIntentFactory as CreateBrandIntent
import app.navigation.BrandNotificationIntentFactory as CreateBrandNotificationMessageIntent
import app.navigation.SplashIntentFactory as CreateCartIntent
import app.navigation.ReviewWriteIntentFactory as CreateEventContentIntent
import app.navigation.CreateFavoriteBrandIntent
import app.navigation.ProductListIntentFactory as CreateIngredientDetailIntent
import app.navigation.MainTabIntentFactory as CreateMainIntent
import app.navigation.CompareLinkIntentFactory as CreateProductCompareIntent
import app.navigation.ProductDetailActivityIntentFactory as CreateProductDetailIntent
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductReviewActivityIntentFactory as CreateProductReviewIntent
import app.navigation.ProductCategoryIntentFactory as CreateRecommendationHerbIntent
import app.navigation.ProductDetailIntents as CreateReviewDetailIntent
import app.navigation.ShareIntents as CreateReviewWriteIntent
import app.navigation.SearchKeywordIntentFactory as CreateSearchEntranceIntent
import app.navigation.KeywordIntentFactory as CreateSettleIntent
import app.navigation.PhotoIntentFactory as CreateTodayBenefitsIntent
import app.navigation.OnboardingIntents as CreateWishListIntent
import app.deeplink.LinkSenderSeven as GoodsOneLink
import app.deeplink.LinkSenderFlagged as ProductOneLink
import app.deeplink.ShareIntentBuilder as ShareOSMessage
import recommendation.compose.PointExchangeBanner
import productdetail.model.DetailTab
import kr.co.dralero.valrazo.presentation.productdetail.model.Goods
import productdetail.model.Product
import productdetail.model.ProductDetail
import productdetail.model.ProductSummary
import app.deal4.GoodsInfo as ShareInfo
import benefit.ScreenType as TreasurePage

@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    @Inject
    lateinit var createReviewDetailIntent: CreateReviewDetailIntent

    @Inject
    lateinit var createCartIntent: CreateCartIntent

    @Inject
    lateinit var createSettleIntent: CreateSettleIntent

    @Inject
    lateinit var createRecommendationHerbIntent: CreateRecommendationHerbIntent

    @Inject
    lateinit var createWishListIntent: CreateWishListIntent

    @Inject
    lateinit var createTodayBenefitsIntent: CreateTodayBenefitsIntent

    @Inject
    lateinit var createBrandNotificationMessageIntent: CreateBrandNotificationMessageIntent

    /**
     * Assigned in onCreate before the login check can return early, so dispatchTouchEvent and the
     * other callbacks can read it even when the screen is about to leave for login.
     */
    lateinit var binding: ActivityProductDetailBinding

    /**
     * Set by setDetailTabs after its delayed tab selection and by collapseAppBar, and cleared by
     * initTabs and by the first app bar touch that gets forwarded. While it is true, the next
     * finger-down on the app bar is forwarded to the pager even within one second of the last
     * forwarded touch.
     */
    var tabSelectionPending: Boolean = false
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var goodsOneLink: GoodsOneLink

    @Inject
    lateinit var productOneLink: ProductOneLink

    @Inject
    lateinit var shareOSMessage: ShareOSMessage

    @Inject
    lateinit var createBrandIntent: CreateBrandIntent

    @Inject
    lateinit var createFavoriteBrandIntent: CreateFavoriteBrandIntent

    @Inject
    lateinit var createEventContentIntent: CreateEventContentIntent

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductReviewIntent: CreateProductReviewIntent

    @Inject
    lateinit var createProductDetailIntent: CreateProductDetailIntent

    @Inject
    lateinit var createProductCompareIntent: CreateProductCompareIntent

    @Inject
    lateinit var createMainIntent: CreateMainIntent

    @Inject
    lateinit var createIngredientDetailIntent: CreateIngredientDetailIntent

    @Inject
    lateinit var myBraze: MyBraze

    @Inject
    lateinit var createSearchEntranceIntent: CreateSearchEntranceIntent

    @Inject
    lateinit var createReviewWriteIntent: CreateReviewWriteIntent

    /**
     * Backing value for screenName; it starts as "product" and changes only through the screenName
     * setter.
     */
    private var entityType: String? = "product"

    /**
     * Every view model is scoped to this activity, so the Compose blocks here and anything handed
     * this activity, such as ProductDetailCTA or ProductDetailTabAdapter, reach the same instances
     * for the activity's lifetime.
     */
    val productDetailViewModel: ProductDetailViewModel by viewModels()
    val scrollViewModel: ProductDetailScrollViewModel by viewModels()
    val ralreVelViewModel: RalreVelViewModel by viewModels()
    val relatedGoodsViewModel: RelatedGoodsViewModel by viewModels()
    val topInfoViewModel: ProductTopInfoViewModel by viewModels()
    val firstPurchaseDealViewModel: FirstPurchaseDealViewModel by viewModels()
    val wishViewModel: WishViewModel by viewModels()
    val goodsCTAViewModel: GoodsCTAViewModel by viewModels()
    val highlightReviewViewModel: HighlightReviewViewModel by viewModels()
    val treasureViewModel: TreasureViewModel by viewModels()
    val compatibilityViewModel: CompatibilityViewModel by viewModels()
    val compatibilityFilterViewModel: CompatibilityFilterViewModel by viewModels()

    /**
     * Time of the last app bar touch forwarded by initAppBar. It starts at creation time, so a
     * touch within the first second is forwarded only when tabSelectionPending is set.
     */
    var lastTouchTimeMillis: Long = System.currentTimeMillis()

    /**
     * Created on first use; besides showing progress, its isShowing state keeps a second share
     * request from starting while a link is still pending.
     */
    private val loadingSpinner by lazy { LoadingProgressDialog.create(this) }

    /**
     * Receives the generated link for a product share. The showCompatibility flag is written by
     * shareProduct right before each send and picks which message text goes with the link; both
     * callbacks post to the UI thread because they touch the dialog and start an activity.
     */
    private val shareListener = object : LinkGenerator.ResponseListener {

        var showCompatibility = false

        override fun onResponse(link: String) {
            runOnUiThread {
                hideLoading()
                // The link can arrive after the user has left the screen; once the activity is
                // finishing, no share chooser is started.
                if (!isFinishing) {
                    val message = if (showCompatibility) {
                        getString(R.string.product_good_share_compatibility_title)
                    } else {
                        getString(R.string.product_share_message)
                    }
                    startActivity(shareOSMessage.buildIntent(link, message))
                }
            }
        }

        // The failure text from the link generator is shown as it is, in a short toast.
        override fun onResponseError(fail: String) {
            runOnUiThread {
                hideLoading()
                if (!isFinishing) {
                    Toast.makeText(this@ProductDetailActivity, fail, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Goods-share counterpart of shareListener; its message is fixed to good_share_message, with
     * no compatibility variant.
     */
    private val goodsShareListener = object : LinkGenerator.ResponseListener {
        override fun onResponse(link: String) {
            hideLoading()
            if (!isFinishing) {
                val goodsIntent =
                    shareOSMessage.buildIntent(link, getString(R.string.good_share_message))
                startActivity(goodsIntent)
            }
        }

        override fun onResponseError(fail: String) {
            hideLoading()
            if (!isFinishing) {
                Toast.makeText(this@ProductDetailActivity, fail, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * No framework Toolbar is used; the top bar is the Compose HDSTopBar built in initToolbar.
     */
    override val toolbar: Toolbar?
        get() = null

    /**
     * Reads and writes entityType, so a value set through screenName is what later reads return.
     */
    override var screenName: String?
        get() = entityType
        set(value) {
            entityType = value
        }

    /**
     * Each finger-down anywhere on the screen first calls scrollCancel on the app bar's behavior,
     * stopping any running header scroll, before the event is dispatched as usual. The cast
     * expects the layout to attach a ProductDetailAppbarBehavior to appBar.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.actionMasked == MotionEvent.ACTION_DOWN) {
            val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            (layoutParams.behavior as ProductDetailAppbarBehavior).scrollCancel()
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before the login check so that it exists even when onCreate
        // returns early.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_detail)
        binding.root.applyImePadding()

        binding.lifecycleOwner = this
        binding.viewModel = productDetailViewModel
        binding.topInfoViewModel = topInfoViewModel
        binding.firstPurchaseDealViewModel = firstPurchaseDealViewModel

        // Without a user id the screen leaves for login and none of the steps below run, so no
        // observers are registered and nothing is fetched.
        if (!checkSearchValidity()) {
            return
        }

        // setArguments runs before fetchProductDetail so that the ids from the intent are in the
        // view model when the fetch starts.
        handleIntent(intent)
        resetCompatibilityState()

        // Views and observers are set up before fetchProductDetail, so the first detail the fetch
        // delivers already has its observers registered.
        initViews()
        initCompareItemRemoveListener()
        observeData()
        setCollect()
        sendViewProductEvents()
        fetchProductDetail()
        initBottomSheetButton()
    }

    /**
     * Reuses this instance for another product: the previous product's goods, curator choice, sale
     * state, treasure events and compatibility result are cleared, and the app bar is reset before
     * the new fetch starts.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs before the login check, so open compare and compatibility UI closes even when the
        // screen is about to leave for login.
        resetCompareState()
        if (!checkSearchValidity()) {
            return
        }
        // Reads the extras from the new intent passed in here, not from the activity's stored
        // intent.
        handleIntent(intent)

        productDetailViewModel.clearGoods()
        productDetailViewModel.clearCuratorSelection()
        // The sale countdown is stopped here. onResume restarts it only while a sale is running.
        productDetailViewModel.cancelCountdown()
        productDetailViewModel.resetRentaRiaSale()
        treasureViewModel.dispatchIntent(TreasureViewModel.UiIntent.ClearViewEvent)
        compatibilityViewModel.dispatchIntent(CompatibilityViewModel.ViewIntent.Clear)
        resetCompatibilityState()
        refresh()
        // The view events are counted again for each new intent, so view_product is logged once
        // per product opened in this instance.
        sendViewProductEvents()
        fetchProductDetail()
    }

    /**
     * Values that other screens can change, namely products by ids, cart count and the
     * first-purchase deal, are reloaded on every return to this screen.
     */
    override fun onResume() {
        super.onResume()

        productDetailViewModel.getProductsByIdsUseCase()
        productDetailViewModel.fetchCartCount()

        firstPurchaseDealViewModel.dispatchIntent(FirstPurchaseDealAction.Refresh)
        if (productDetailViewModel.isRentaRiaSale()) {
            productDetailViewModel.startRentaRiaCountdown()
        }
    }

    /**
     * Pairs with onResume: the sale countdown runs only while the screen is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        if (productDetailViewModel.isRentaRiaSale()) {
            productDetailViewModel.cancelCountdown()
        }
    }

    /**
     * After state restoration, compare and compatibility UI are closed and the app bar is reset;
     * no new fetch is started here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        resetCompareState()
        resetCompatibilityState()
        refresh()
    }

    /**
     * Hides the compatibility section and resets top info state; onCreate, onNewIntent and
     * onRestoreInstanceState each call it.
     */
    fun resetCompatibilityState() {
        productDetailViewModel.setCompatibilityVisible(false)
        topInfoViewModel.reset()
    }

    /**
     * Sends the dismiss intent to the compatibility view model, closes every attached
     * CompatibilityBottomSheetFragment and hides the recommendation sheet.
     */
    fun resetCompareState() {
        compatibilityViewModel.dispatchIntent(CompatibilityViewModel.ViewIntent.DialogDismissEvent)
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is CompatibilityBottomSheetFragment) {
                fragment.dismiss()
            }
        }
        goodsCTAViewModel.recommendationSheet.hide()
    }

    // Only a logged-in user can see the product detail.
    private fun checkSearchValidity(): Boolean {
        // isBlank also treats an empty or whitespace-only id as logged out.
        if (productDetailViewModel.getUserId().isBlank()) {
            moveToLogin()
            return false
        }
        return true
    }

    /**
     * A null intent returns early and leaves the arguments from the previous call in place.
     * Missing extras fall back to subProductId 0, goodsId -1, productId -1, null strings and false
     * flags; for example, an intent from openSearchResults with goods 42 gives productId -1,
     * subProductId 0 and goodsId 42.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        productDetailViewModel.setArguments(
            intent.getStringExtra(EXTRA_ENCRYPTED_PRODUCT_ID),
            intent.getIntExtra(EXTRA_SUB_PRODUCT_ID, 0),
            intent.getIntExtra(EXTRA_GOODS_ID, -1),
            intent.getStringExtra(EXTRA_TAB),
            intent.getIntExtra(EXTRA_PRODUCT_ID, -1),
            intent.getStringExtra(EXTRA_AFCD),
            intent.getBooleanExtra(EXTRA_SHOW_COMPATIBILITY, false)
        )
        // The review-topic expansion flag goes to ralreVelViewModel, and the wish state is set
        // back to idle for every intent handled.
        ralreVelViewModel.setExpandedValue(intent.getBooleanExtra(EXTRA_EXPAND_REVIEW_TOPIC, false))
        wishViewModel.setStateIdle()
    }

    /**
     * All LiveData observers use this activity as owner, so they stop when it is destroyed; the
     * flow collector launched here runs in lifecycleScope.
     */
    private fun observeData() {
        // The message depends on the view model's type, could_not_load_product for Product and
        // could_not_load_goods otherwise, and the dialog finishes the activity when confirmed.
        productDetailViewModel.errorState.observe(this) {
            val message = getString(
                if (productDetailViewModel.type == ProductDetailViewModel.CompareType.Product) {
                    R.string.could_not_load_product
                } else {
                    R.string.could_not_load_goods
                }
            )
            showErrorDialog(message)
        }
        // An exception without a message gives an empty dialog text.
        productDetailViewModel.notEnoughState.observe(this) { exception ->
            showErrorDialog(exception.message.orEmpty())
        }
        // Expands the app bar with no animation.
        productDetailViewModel.expandAppBarEvent.observe(this) {
            binding.appBar.setExpanded(true, false)
        }
        // Central fan-out for each new detail: analytics, tabs, the compatibility score, awards
        // and sub products, brand, point exchange, related goods, first-purchase deal, quantity
        // reset and the treasure reward fetch.
        productDetailViewModel.productDetail.observe(this) { productDetail ->
            val detail = productDetail!!
            sendContentViewEvent(detail)
            sendView5TimesDailyBrazeEvent()
            setDetailTabs(detail)
            // The product view event waits for checkCompatibility's callback so that the score can
            // be attached; the score is null when none was fetched.
            checkCompatibility(detail) { score ->
                sendProductViewEvent(detail, productDetailViewModel.wishTrackId, score)
            }
            // One detail can carry several product summaries, so awards and sub products are
            // requested for every summary id.
            val productIds = detail.productSummaries.map { it.id }
            productDetailViewModel.fetchProductsAwards(productIds)
            productDetailViewModel.fetchSubProducts(productIds)
            productDetailViewModel.onLoaded(detail)
            productDetailViewModel.fetchBrandDetail(detail.brand.id)
            productDetailViewModel.fetchPointExchange(detail)
            loadRelatedGoods(detail)
            firstPurchaseDealViewModel.setProductDetail(detail)
            // The quantity selector starts at the goods' minimum for each new detail; for example,
            // a minPurchaseCount of 2 sets the selection to 2.
            if (detail.hasGoods) {
                goodsCTAViewModel.selectedQuantity.value = detail.goods!!.minPurchaseCount
            }
            treasureViewModel.dispatchIntent(TreasureViewModel.UiIntent.FetchTreasureReward(TreasurePage.ProductDetail, true))
        }
        // The shimmer follows loading, and the dev button shows only when dev tools are enabled
        // and loading has ended.
        productDetailViewModel.loadingState.observe(this) { isLoading ->
            if (isLoading) {
                binding.layoutBottomLoading.shimmer.showShimmer(true)
            } else {
                binding.layoutBottomLoading.shimmer.hideShimmer()
            }
            binding.btnTest.isVisible = productDetailViewModel.isDevToolEnabled() && !isLoading
        }
        // getContentIfNotHandled hands each event out once, so a value delivered again to a new
        // observer gives null and falls through to else.
        productDetailViewModel.viewEventsState.observe(this) {
            when (val event = it.getContentIfNotHandled()) {
                is ProductDetailViewModel.ProductDetailUiState.BrandClicked -> startBrand(event.uiName, event.brand)
                is ProductDetailViewModel.ProductDetailUiState.FavoriteBrandAdded -> logBrandAddToFavorites(event.brandId)
                is ProductDetailViewModel.ProductDetailUiState.FavoriteBrandRemoved -> logBrandRemoveFromFavorites(event.brandId)
                is ProductDetailViewModel.ViewEvent.RequestCorrect -> requestCorrect(event.productDetail)
                is ProductDetailViewModel.ViewEvent.ReviewClick -> selectProductToViewReview(event.productDetail)
                is ProductDetailViewModel.ProductDetailUiState.ProductDetailUpdated -> selectProductToCompare(event.productDetail)
                is ProductDetailViewModel.ProductDetailUiState.ProductDetailDismissed -> scrollToPigment()
                is ProductDetailViewModel.ViewEvent.IngredientClick -> startIngredientDetail(event.productDetail)
                else -> Unit
            }
        }
        // A message event that was already handled returns from the observer without showing
        // anything.
        productDetailViewModel.uiEventsState.observe(this) {
            val messageEvent = it.getContentIfNotHandled() ?: return@observe
            handleMessageEvent(messageEvent)
        }
        productDetailViewModel.isCompareVisibleState.observe(this) {
            binding.showFloatingButton = it
        }
        productDetailViewModel.isCompareButtonVisible.observe(this) {
            binding.showCompareButton = it
        }
        productDetailViewModel.showPigmentEntry.observe(this) {
            binding.showPigmentEntry = it
        }
        // The badge shows the size of the compare list; three products give "3".
        productDetailViewModel.compareProductsState.observe(this) {
            binding.compareCountText = it.size.toString()
        }
        // Each wish index emitted is written into the goods of the detail loaded at that moment;
        // before a detail is loaded, the value is dropped.
        lifecycleScope.launch {
            wishViewModel.getWishIndex().collect { wishIndex ->
                productDetailViewModel.productDetail.value?.goods?.let { goods ->
                    updateGoodsWishIndex(goods, wishIndex)
                }
            }
        }
        // GoodsReady toggles the wish with the index it carries; RelatedGoodsClick closes the
        // option sheet.
        wishViewModel.state.observe(this) {
            when (val event = it.getContentIfNotHandled()) {
                is WishViewModel.CtaState.GoodsReady -> toggleWish(event.goods, event.product, event.wishIndex)
                is WishViewModel.CtaState.RelatedGoodsClick -> onRelatedGoodsClick()
                else -> Unit
            }
        }
        // Both cart events work in two steps: while the option sheet is closed they only open it
        // and log the intent, and once the sheet is open the same event performs the action with
        // the selected quantity.
        goodsCTAViewModel.events.observe(this) {
            when (val event = it.getContentIfNotHandled()) {
                is GoodsCTAViewModel.AddCartEvent.AddCartSuccessEvent -> {
                    if (goodsCTAViewModel.addCartSheet.isVisible) {
                        addToCart(event.goods, goodsCTAViewModel.selectedQuantity.value!!, event.product)
                    } else {
                        showOptionSheet(true, event.goods)
                    }
                }

                is GoodsCTAViewModel.AddCartEvent.AddCartDuplicateEvent -> {
                    if (goodsCTAViewModel.addCartSheet.isVisible) {
                        purchaseDirectly(event.goods, event.product, goodsCTAViewModel.selectedQuantity.value!!)
                    } else {
                        showOptionSheet(false, event.goods)
                    }
                }

                is GoodsCTAViewModel.AddCartEvent.AmountChangedEvent -> changeAmount(event.goods, event.amount, -1)
                is GoodsCTAViewModel.AddCartEvent.QuantityChangedEvent -> changeAmount(event.goods, event.amount, 1)
                else -> Unit
            }
        }
    }

    private fun initViews() {
        initToolbar()
        initFloatingView()
        initCTA()
        initImageSlider()
        initTabs()
        initProductTopInfo()
        initHighlightReviews()
        initCertifications()
        initBrandEntry()
        initAppBar()
        initPigmentUpload()
        initSyroRexEvent()
        initPointExchangeBanner()
    }

    /**
     * The top bar recomposes whenever cartCountState changes, switching between the badge and the
     * plain cart icon.
     */
    private fun initToolbar() {
        binding.toolbar.setContent {
            val cartCount by productDetailViewModel.cartCountState.observeAsState()
            val backAction = UiItem.IconButtonItem.BackButtonItem(onClick = {
                logBackClick()
                finish()
            })
            // The home button opens the main tab screen without finishing this one.
            val homeAction = UiItem.IconButtonItem.HomeButtonItem(onClick = {
                startActivity(createMainIntent.openTabWithIds(this))
            })
            val shareAction = UiItem.IconButtonItem.ShareButtonItem(onClick = {
                share(productDetailViewModel.productDetail.value)
            })
            // The search click is logged before the search screen starts.
            val searchAction = UiItem.IconButtonItem.SearchButtonItem(onClick = {
                trackSearchClick()
                startActivity(createSearchEntranceIntent.createIntent(this))
            })
            val count = cartCount
            // A count that is not loaded yet or exactly 0 shows the plain cart icon. Every other
            // value uses the badge.
            val cartAction = if (count != null && count != 0) {
                UiItem.ActionItem.ShoppingBagActionItem(count.toString(), onClick = {
                    logCartClick()
                    startActivity(createCartIntent.createIntent(this))
                })
            } else {
                UiItem.IconButtonItem.ShoppingBagButtonItem(onClick = {
                    logCartClick()
                    startActivity(createCartIntent.createIntent(this))
                })
            }
            HDSTopBar(
                leftIcon = backAction,
                leftIconSecond = homeAction,
                rightIcon = shareAction,
                rightIconSecond = searchAction,
                rightIconThird = cartAction,
            )
        }
    }

    /**
     * Builds the detail pager with skeleton tabs. TabLayoutOnPageChangeListener keeps the tab
     * strip in step with pager swipes, and tabSelectionPending starts out cleared.
     */
    fun initTabs() {
        // On the first call the pager has no adapter yet, so resetTabs skips setTabs and only
        // clears the tab strip.
        resetTabs()

        // Two pages on each side of the current one stay alive.
        binding.vpDetail.offscreenPageLimit = 2
        binding.vpDetail.adapter = ProductDetailTabAdapter(this)

        // Old page listeners are cleared first so that repeated calls do not stack tab sync
        // listeners.
        binding.vpDetail.clearOnPageChangeListeners()
        binding.vpDetail.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabDetail))
        tabSelectionPending = false
    }

    /**
     * Clears the tab strip and its listeners, shows skeleton tabs in the adapter and jumps to the
     * first page without animation.
     */
    fun resetTabs() {
        binding.tabDetail.removeAllTabs()
        binding.tabDetail.clearOnTabSelectedListeners()
        val layout = binding.tabDetail
        layout.applySelectedTabStyle()
        (binding.vpDetail.adapter as? ProductDetailTabAdapter)?.setTabs(productDetailViewModel.getSkeletonTabs())
        binding.vpDetail.setCurrentItem(0, false)
    }

    /**
     * Replaces the skeleton tabs with the real ones for this detail, then after 500 ms selects the
     * starting tab and attaches the click logger.
     */
    fun setDetailTabs(productDetail: ProductDetail) {
        resetTabs()
        val tabs = productDetailViewModel.getDetailTabs(productDetail)
        // With one tab or none, the tab strip is hidden and only the page shows.
        binding.tabDetail.isVisible = tabs.size > 1
        for (tab in tabs) {
            binding.tabDetail.addTab(binding.tabDetail.newTab().setText(tab.label))
        }
        (binding.vpDetail.adapter as? ProductDetailTabAdapter)?.setTabs(tabs)
        binding.vpDetail.postDelayed({
            // A missing or unknown tab gives -1. Products then fall back to the
            // ReviewIngredient tab and goods fall back to the first tab.
            var index = tabs.indexOfFirst { it.key == productDetailViewModel.brandName }
            if (index <= -1) {
                index = if (productDetailViewModel.type == ProductDetailViewModel.CompareType.Product) {
                    tabs.indexOf(DetailTab.ReviewTab)
                } else {
                    0
                }
            }
            binding.vpDetail.setCurrentItem(index, false)
            // The starting tab is logged here by hand because the tab listener is attached only
            // after this line, so this programmatic selection is not logged twice.
            logTabClick(tabs[index])
            // Lets the next app bar touch reach the pager without the one-second wait.
            tabSelectionPending = true
            binding.tabDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The clicked position is looked up in the adapter's tab list; getOrNull skips
                // logging for a position outside that list.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (binding.vpDetail.adapter as? ProductDetailTabAdapter)?.getTabs()?.getOrNull(tab.position)
                        ?.let { logTabClick(it) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }, 500L)
    }

    /**
     * The CTA composable gets the tooltip anchor view from the layout and a ripple indication for
     * its buttons.
     */
    fun initCTA() {
        binding.cta.setContent {
            CompositionLocalProvider(
                LocalTooltipAnchorView provides binding.tooltipAnchor,
                LocalIndication provides ripple(color = Color(0xFFFFFF)),
            ) {
                ProductDetailCTA(this@ProductDetailActivity)
            }
        }
    }

    fun initFloatingView() {
        binding.floatingView.setContent {
            CompositionLocalProvider(LocalIndication provides ripple(color = Color(0xFFFFFF))) {
                ProductDetailFloatingView(this@ProductDetailActivity)
            }
        }
    }

    /**
     * This second observer on productDetail fetches highlight reviews by encrypted product id for
     * each new detail; the section stays empty while the state is null or the review list is
     * empty.
     */
    fun initHighlightReviews() {
        productDetailViewModel.productDetail.observe(this) { detail ->
            highlightReviewViewModel.dispatchIntent(HighlightReviewEvent.FetchReviews(detail.product.encryptedProductId))
        }
        binding.highlightReviews.setContent {
            val highlightReviewState = highlightReviewViewModel.state
            if (highlightReviewState != null) {
                if (highlightReviewState.reviewList.isNotEmpty()) {
                    HDSTooltipBoxProvider {
                        HighlightReviewsContent(highlightReviewState, this@ProductDetailActivity).Content()
                    }
                }
            }
        }
    }

    /**
     * Each certification shows only when its text is non-blank and the goods is not a sample; a
     * detail without goods counts as not a sample because the check is isSample != true.
     */
    fun initCertifications() {
        binding.certifications.setContent {
            val productDetail by productDetailViewModel.productDetail.observeAsState(null)
            Column {
                val kcCertification = productDetail?.kcCertification
                if (kcCertification != null && !kcCertification.isBlank()) {
                    if (productDetail?.goods?.isSample != true) {
                        HDSDivider(DividerStyle.Thickness.THICK, DividerStyle.Orientation.HORIZONTAL)
                        ProductCertification(
                            rememberVectorPainter(ImageVector.vectorResource(R.drawable.icon_kc_certification)),
                            stringResource(R.string.certification_of_kc),
                            productDetail?.kcCertification ?: "",
                            Modifier,
                        )
                    }
                }
                val medicalCertification = productDetail?.medicalDevice
                if (medicalCertification != null && !medicalCertification.isBlank()) {
                    if (productDetail?.goods?.isSample != true) {
                        HDSDivider(DividerStyle.Thickness.THICK, DividerStyle.Orientation.HORIZONTAL)
                        ProductCertification(
                            HDSIcon.GeneralIcon.InfoLine.painterResource(),
                            stringResource(R.string.certification_of_medical),
                            productDetail?.medicalDevice ?: "",
                            Modifier,
                        )
                    }
                }
            }
        }
    }

    /**
     * The banner shows only while its state is valid; the first callback logs the impression, and
     * the second logs the click and opens the banner's landing link.
     */
    fun initPointExchangeBanner() {
        binding.pointExchangeBanner.setContent {
            val bannerState by productDetailViewModel.pointExchangeBannerState.collectAsStateWithLifecycle()
            if (bannerState.isValid) {
                PointExchangeBanner(
                    bannerState,
                    Modifier
                        .background(HDSColors.surfaceSecondary)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp),
                    {
                        EventTracker.logEvent(
                            this, LogEvent.UI_IMPRESSION,
                            bundleOf("ui_name" to "point_exchange_banner")
                        )
                    },
                    {
                        EventTracker.logEvent(
                            this, LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "point_exchange_banner")
                        )
                        internalLinkManager.openLinkString(this, bannerState.landingLink)
                    },
                )
            }
        }
    }

    /**
     * Nothing is drawn until a detail has loaded; the badge, top info, banner and analysis states
     * are passed on as State objects so that ProductTopInfo reads them itself.
     */
    fun initProductTopInfo() {
        binding.topInfo.setContent {
            val productDetail by productDetailViewModel.productDetail.observeAsState()
            val topInfoBadge = productDetailViewModel.productBadgeFlowState.collectAsStateWithLifecycle()
            val topInfoState = topInfoViewModel.state.observeAsState()
            val topInfoDisplayState = productDetailViewModel.brandNotificationTalkBannerState.collectAsStateWithLifecycle()
            // For example, a detail with hasGoods false, or with sample goods, is marked not for
            // sale.
            val isNotForSale = productDetail?.hasGoods == false || productDetail?.goods?.isSample == true
            val compatibilityScore = compatibilityViewModel.scoreStateFlow.collectAsStateWithLifecycle().value.score
            // Only test group "B" sees the score; for other non-empty groups checkCompatibility
            // still fetches the score and logs it, but null is passed here.
            val displayedScore = if (compatibilityScore != null && MyFirebase.compatibilityTestGroup() == "B") {
                compatibilityScore
            } else {
                null
            }
            val analysisState = compatibilityViewModel.analysisStateFlow.collectAsStateWithLifecycle()
            val detail = productDetail
            if (detail != null) {
                CompositionLocalProvider(LocalIndication provides ripple(color = Color(0xFFFFFF))) {
                    ProductTopInfo(
                        this@ProductDetailActivity,
                        detail,
                        displayedScore,
                        isNotForSale,
                        analysisState,
                        topInfoBadge,
                        topInfoState,
                        topInfoDisplayState,
                    )
                }
            }
        }
    }

    /**
     * The brand section appears once brandDetail is set. Its LaunchedEffect reads the event's
     * content directly rather than through getContentIfNotHandled, so it still sees favorite
     * events that observeData has already consumed.
     */
    fun initBrandEntry() {
        binding.brandEntry.visibility = View.VISIBLE
        binding.brandEntry.setContent {
            val brandEntry = productDetailViewModel.brandDetail
            if (brandEntry != null) {
                val addSnackBarState = rememberHDSSnackBarState()
                val removeSnackBarState = rememberHDSSnackBarState()
                val viewEvent by productDetailViewModel.viewEventsState.observeAsState()
                LaunchedEffect(viewEvent) {
                    when (viewEvent?.content) {
                        is ProductDetailViewModel.ProductDetailUiState.FavoriteBrandAdded -> addSnackBarState.show(this)
                        is ProductDetailViewModel.ProductDetailUiState.FavoriteBrandRemoved -> removeSnackBarState.show(this)
                        else -> Unit
                    }
                }
                HDSSnackBar(
                    stringResource(R.string.add_favorite_brand_snack_bar),
                    addSnackBarState,
                    Feedback.Action.Clickable(stringResource(R.string.move_to_wish_list)) {
                        // The snack bar's action opens the favorite brand list.
                        startActivity(createFavoriteBrandIntent.createIntent(this))
                    },
                )
                HDSSnackBar(
                    stringResource(R.string.remove_favorite_brand_snack_bar),
                    removeSnackBarState,
                )
                Column {
                    HDSDivider(DividerStyle.Thickness.THICK, DividerStyle.Orientation.HORIZONTAL)
                    ProductDetailBrandEntry(
                        brandEntry,
                        { productDetailViewModel.clickAddFavoriteBrand(brandEntry.idValue) },
                        { productDetailViewModel.clickDeleteFavoriteBrand(brandEntry.idValue) },
                        {
                            // Opens the affiliate link for the current detail's brand, and does
                            // nothing if no detail has loaded.
                            productDetailViewModel.productDetail.value?.let {
                                productDetailViewModel.openAffiliate("brand_hall_banner", it.brand)
                            }
                        },
                    )
                }
            }
        }
    }

    // Touches on the app bar are forwarded to the detail pager so that its scrolling stops.
    @SuppressLint("ClickableViewAccessibility")
    fun initAppBar() {
        // A finger-down is forwarded only when tabSelectionPending is set or more than 1000 ms
        // have passed since the last forwarded one. For example, a touch 400 ms after the previous
        // forward with the flag cleared returns false and is left to the app bar.
        binding.appBar.setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN &&
                (tabSelectionPending || System.currentTimeMillis() - lastTouchTimeMillis > 1000L)
            ) {
                lastTouchTimeMillis = System.currentTimeMillis()
                tabSelectionPending = false
                // A synthetic down event at 0,0 goes to the pager and the real event goes to the
                // root; returning true consumes the touch at the app bar.
                binding.vpDetail.dispatchTouchEvent(
                    MotionEvent.obtain(
                        motionEvent.downTime,
                        motionEvent.eventTime,
                        MotionEvent.ACTION_DOWN,
                        0f,
                        0f,
                        0
                    )
                )
                binding.root.dispatchTouchEvent(motionEvent)
                true
            } else {
                false
            }
        }

        // An offset of 0 means fully expanded; any negative offset marks the app bar collapsed,
        // and every change also requests a new layout of the swipe refresh view.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            productDetailViewModel.setAppBarCollapsed(verticalOffset < 0)
            refreshLayout()
        })

        // The app bar starts in the not-collapsed state.
        productDetailViewModel.setAppBarCollapsed(false)
    }

    // Pages at the edges are duplicates; jump to the matching real page to loop endlessly.
    fun initImageSlider() {
        binding.vpImage.clearOnPageChangeListeners()
        binding.vpImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                val adapter = binding.vpImage.adapter as? LoopingImagePagerAdapter
                reposition(position, adapter)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            // If edgeCount were 1, realCount 3 and count 5, landing on page 0 would jump to 3,
            // landing on 4 would jump to 1, and pages 1 to 3 would stay as they are.
            private fun reposition(position: Int, adapter: LoopingImagePagerAdapter?) {
                adapter ?: return

                // An adapter with no edge pages does not loop.
                if (adapter.getEdgeCount() < 1) {
                    return
                }

                val newPosition = when {
                    position < adapter.getEdgeCount() -> adapter.getRealCount() + position
                    position >= adapter.count - adapter.getEdgeCount() -> position - adapter.getRealCount()
                    else -> position
                }

                if (newPosition != position) {
                    // Jumping without animation keeps the switch to the matching page invisible.
                    binding.vpImage.setCurrentItem(newPosition, false)
                }
            }
        })
        // The listener is attached before the adapter, and the indicator is bound to the pager
        // last.
        binding.vpImage.adapter = LoopingImagePagerAdapter()
        val indicator = binding.indicator
        val pager = binding.vpImage
        indicator.setViewPager(pager)
    }

    fun initPigmentUpload() {
        // The remote config flag alone decides whether the pigment upload entry shows.
        binding.showPigmentUpload = MyFirebase.getRemoteConfigBoolean("show_pigment_upload_product_detail")
    }

    /**
     * The event id is read from remote config as a Long and narrowed to Int for the event content
     * intent, and the click is logged after the screen is started.
     */
    fun initSyroRexEvent() {
        binding.onSyroRexClick = View.OnClickListener {
            startActivity(
                createEventContentIntent.createIntent(
                    this,
                    MyFirebase.getRemoteConfigLong("pigment_review_write_event_id").toInt(),
                    null
                )
            )
            EventTracker.logEvent(
                this, LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "participate_pigment_review_event_btn",
                    "event_name_hint" to "pigment_review_event_entry_point"
                )
            )
        }
    }

    private fun initCompareItemRemoveListener() {
        // The view model calls this hook whenever a compare item is deleted, so the removal is
        // logged here.
        productDetailViewModel.onCompareItemDelete = {
            logCompareItemRemove()
        }
    }

    private fun initBottomSheetButton() {
        // The dev dialog takes the loaded ids; each one is null while no detail has loaded.
        binding.btnTest.setOnClickListener {
            val detail = productDetailViewModel.productDetail.value
            ProductIdInfoDialogFragment.newInstance(
                detail?.goods?.id,
                detail?.product?.encryptedProductId,
                detail?.product?.id
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * Both collectors run in lifecycleScope until the activity is destroyed: one logs whether the
     * user is a first-deal target, the other shows or hides the deal container.
     */
    private fun setCollect() {
        lifecycleScope.launch {
            firstPurchaseDealViewModel.sharedIsTargetUser.collect { isFirstDealTargetUser ->
                logFirstDealUserStatus(isFirstDealTargetUser)
            }
        }
        lifecycleScope.launch {
            // The first-purchase deal's container (the older binding's isFirstDealVisible) shows for
            // a target user only.
            firstPurchaseDealViewModel.isTargetUser.collect { isTarget ->
                findViewById<View>(R.id.first_deal_container).isVisible = isTarget
            }
        }
    }

    /**
     * The score is fetched only for a detail with a single product, goods that is not a sample,
     * and a test group other than an empty string. Every path calls increaseLoadedCount once and
     * then onComplete; sample goods, for example, give onComplete(null) at once.
     */
    fun checkCompatibility(productDetail: ProductDetail, onComplete: (Int?) -> Unit) {
        if (!productDetail.hasMultipleProducts) {
            if (productDetail.goods?.type != GoodsType.SAMPLE) {
                if (MyFirebase.compatibilityTestGroup() != "") {
                    compatibilityViewModel.dispatchIntent(
                        CompatibilityViewModel.ViewIntent.FetchScore(
                            productDetail.product.id,
                            productDetail.product.imageUrl ?: ""
                        ) { score ->
                            productDetailViewModel.increaseLoadedCount()
                            onComplete(score)
                        }
                    )
                    return
                }
            }
        }
        productDetailViewModel.increaseLoadedCount()
        onComplete(null)
    }

    /**
     * Earlier requests are reset first, and related goods load only for goods that have them and
     * are not samples. Either path increments the loaded count once: in the load callback, or
     * directly after clearing.
     */
    fun loadRelatedGoods(productDetail: ProductDetail) {
        relatedGoodsViewModel.resetRequests()
        val goods = productDetail.goods
        if (goods != null && goods.hasRelatedGoods) {
            if (!productDetail.goods!!.isSample) {
                relatedGoodsViewModel.loadRelatedGoods(productDetail.goods!!.id) {
                    productDetailViewModel.increaseLoadedCount()
                }
                return
            }
        }
        relatedGoodsViewModel.clearRelatedGoods()
        productDetailViewModel.increaseLoadedCount()
    }

    /**
     * Maps each UiEvent kind to its UI: a toast, an alert, a confirm dialog or a compare popup
     * log.
     */
    fun handleMessageEvent(messageEvent: ProductDetailViewModel.UiEvent) {
        when (messageEvent) {
            is ProductDetailViewModel.UiEvent.Toast -> ToastUtils.show(this, messageEvent.messageId)
            is ProductDetailViewModel.UiEvent.Alert -> {
                val builder: ValraZoDialogBuilder = ValraZoAlertDialogBuilder(this)
                // A titleId of 0 or below leaves the alert without a title.
                if (messageEvent.titleId > 0) {
                    builder.setTitle(messageEvent.titleId)
                }
                builder.setMessage(getString(messageEvent.messageId)).show()
            }

            is ProductDetailViewModel.UiEvent.Dialog -> showConfirmDialog(
                messageEvent.titleId,
                messageEvent.messageId,
                messageEvent.positiveId,
                messageEvent.negativeId,
                messageEvent.callback
            )

            is ProductDetailViewModel.UiEvent.InsertResult -> {
                val result = messageEvent.insertResult
                // EmptyState and FoodTypeDivergedState log the same-type popup, SuccessState logs
                // the compare-limit popup, and any other result logs nothing.
                if (result is CompareAddResult.EmptyState || result is CompareAddResult.FoodTypeDivergedState) {
                    logSameProductTypePopup()
                } else if (result is CompareAddResult.SuccessState) {
                    logCompareLimitPopup()
                }
            }
        }
    }

    /**
     * The click is tracked before the count check, so a tap with fewer than two products is still
     * logged; then it either opens the compare screen or shows the toast.
     */
    fun onCompareButtonClick(view: View) {
        val context = view.context
        val compareProducts = productDetailViewModel.compareProductsState.value
        val ids = compareProducts?.map { p -> p.productId }
        trackCompare(context, ids)
        if (compareProducts != null && compareProducts.isNotEmpty() && compareProducts.size >= 2) {
            // The compare screen is opened with the product type of the first entry in the list.
            val first = compareProducts.first()
            val intent = createProductCompareIntent.createIntent(
                context,
                first.productType,
                compareProducts
            )

            // An existing compare screen in the task is brought forward rather than a second one
            // being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(intent)
            return
        }
        ToastUtils.show(this, R.string.compare_toast_more_two)
    }

    /**
     * Logs up to three product ids as product, product2 and product3, and ignores the rest; for
     * example, [5, 9] gives product=5 and product2=9.
     */
    fun trackCompare(context: Context, products: List<Int>?) {
        val bundle = bundleOf("ui_name" to "product_compare_btn").apply {
            products?.getOrNull(0)?.let { putInt("product", it) }
            products?.getOrNull(1)?.let { putInt("product2", it) }
            products?.getOrNull(2)?.let { putInt("product3", it) }
        }
        EventTracker.logEvent(context, LogEvent.PRODUCT_COMPARE, bundle)
    }

    /**
     * Opens the option sheet and logs which action led to it, add_to_cart or purchase_direct.
     */
    fun showOptionSheet(isCartAction: Boolean, goods: Goods) {
        goodsCTAViewModel.addCartSheet.show()
        val eventNameHint = if (isCartAction) "add_to_cart" else "purchase_direct"
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "purchase_btn",
                "event_name_hint" to eventNameHint,
                "item_id" to goods.id,
                "item_type" to if (goods.isSample) "sample" else "goods"
            )
        )
    }

    /**
     * addGoodsToCartWithCheck reports through three callbacks: success, a duplicate already in the
     * cart, or a failure message; an empty message shows no dialog.
     */
    fun addToCart(goods: Goods, amount: Int, product: Product) {
        goodsCTAViewModel.addGoodsToCartWithCheck(
            goods, product, amount,
            { _ -> onAddCartSuccess(goods, amount, product) },
            { duplicatedGoods, duplicatedAmount -> confirmDuplicatedCart(duplicatedGoods, duplicatedAmount, product) },
            { message ->
                if (message.isNotEmpty()) {
                    showMessageDialog(message)
                }
            }
        )
    }

    /**
     * With the cart bottom sheet enabled, the duplicate goods is added again without asking;
     * otherwise a yes/no dialog asks first and "no" only closes it.
     */
    fun confirmDuplicatedCart(goods: Goods, amount: Int, product: Product) {
        if (MyFirebase.useCartBottomSheet()) {
            goodsCTAViewModel.addGoodsToCart(
                goods, product, amount,
                { _ -> onAddCartSuccess(goods, amount, product) },
                { message ->
                    if (message.isNotEmpty()) {
                        showMessageDialog(message)
                    }
                }
            )
        } else {
            ValraZoDialogBuilder(this).setMessageRes(R.string.addcart_duplicate)
                .setPositiveButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    goodsCTAViewModel.addGoodsToCart(
                        goods, product, amount,
                        { _ -> onAddCartSuccess(goods, amount, product) },
                        { message ->
                            if (message.isNotEmpty()) {
                                showMessageDialog(message)
                            }
                        }
                    )
                }
                .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ -> dialog.dismiss() }
                .show()
        }
    }

    /**
     * After logging, the bottom sheet flow swaps the option sheet for the recommendation sheet,
     * while the dialog flow offers to open the cart; both then reload the cart badge count.
     */
    fun onAddCartSuccess(goods: Goods, amount: Int, product: Product) {
        EventTracker.logEvent(
            this, LogEvent.ADD_TO_CART,
            bundleOf(
                "items" to arrayOf(
                    bundleOf(
                        "item_id" to goods.id,
                        "item_type" to if (goods.isSample) "sample" else "goods"
                    )
                )
            )
        )
        sendBrazeAddToCart(goods, amount, product)
        sendAppsFlyerAddToCart(goods, amount)
        if (MyFirebase.useCartBottomSheet()) {
            goodsCTAViewModel.addCartSheet.hide()
            goodsCTAViewModel.recommendationSheet.show()
        } else {
            ValraZoDialogBuilder(this).setMessageRes(R.string.addcart_success)
                .setPositiveButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    startActivity(createCartIntent.createIntent(this))
                }
                .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ -> dialog.dismiss() }
                .show()
        }
        productDetailViewModel.fetchCartCount()
    }

    /**
     * The settle screen opens only when the buy-now call returns a non-null AddCartDto; a null
     * result does nothing.
     */
    fun purchaseDirectly(goods: Goods, product: Product, amount: Int) {
        goodsCTAViewModel.addGoodsToCartWithBuyNow(
            goods, product, amount,
            { addCartDto -> addCartDto?.let { startDirectPurchase(it, goods) } },
            { message ->
                if (message.isNotEmpty()) {
                    showMessageDialog(message)
                }
            }
        )
    }

    fun startDirectPurchase(addCartDto: AddCartDto, goods: Goods) {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "purchase_direct_btn",
                "event_name_hint" to "order_begin",
                "item_id" to goods.id,
                "item_type" to if (goods.isSample) "sample" else "goods"
            )
        )
        // The settle screen receives the new cart entry as a query, e.g. index 77 gives
        // "cartIndexList=77".
        startActivity(createSettleIntent.createIntent(this, "cartIndexList=" + addCartDto.index))
    }

    /**
     * For stock 3, a maximum purchase of 5 and a current quantity of 3, a plus tap gives 4; if
     * isQuantityInRange rejects it, a dialog names the limit as 3, the smaller of stock and
     * maximum. A rejected minus tap returns with no message.
     */
    fun changeAmount(goods: Goods, currentAmount: Int, changeCount: Int) {
        val newAmount = currentAmount + changeCount
        val maxAmount = goods.availableStockCount.coerceAtMost(goods.maxPurchaseCount)
        if (changeCount > 0 && !goodsCTAViewModel.isQuantityInRange(goods, newAmount)) {
            ValraZoAlertDialogBuilder(this).setListener { dialog, _, _ -> dialog.dismiss() }
                .setMessage(getString(R.string.buyable_limit_max, goods.name, maxAmount))
                .show()
            return
        }
        if (changeCount < 0 && !goodsCTAViewModel.isQuantityInRange(goods, newAmount)) {
            return
        }
        val uiName = if (changeCount > 0) "goods_option_plus_btn" else "goods_option_minus_btn"
        EventTracker.logEvent(this, LogEvent.UI_CLICK, bundleOf("ui_name" to uiName))
        // Only a change that passed the range check is logged and stored as the selected quantity.
        goodsCTAViewModel.selectedQuantity.value = newAmount
    }

    /**
     * Builds the AppsFlyer add-to-cart map in KRW; goods id 12 with quantity 2 gives af_content
     * [{"id": "12", "quantity": 2}].
     */
    fun sendAppsFlyerAddToCart(goods: Goods, quantity: Int) {
        val map = HashMap<String, Any>()
        map["af_content_id"] = goods.id.toString()
        map["af_content"] = "[{\"id\": \"" + goods.id + "\", \"quantity\": " + quantity + "}]"
        map["af_content_type"] = "product"
        map["af_currency"] = "KRW"
        map["af_quantity"] = quantity
        map["af_price"] = goods.price
        AppsFlyerLib.getInstance().logEvent(this, "af_add_to_cart", map)
    }

    /**
     * Sends the cart add to Braze with the first-deal target flag's current value at the time of
     * the call.
     */
    fun sendBrazeAddToCart(goods: Goods, amount: Int, product: Product) {
        myBraze.trackCartAdd(
            this,
            goods.id,
            goods.name,
            product.brand.id,
            product.brand.name,
            product.categoryName,
            product.primaryCategory?.idValue,
            product.primaryCategory?.nameValue ?: "",
            amount,
            goods.price,
            firstPurchaseDealViewModel.isTargetUser.value
        )
    }

    /**
     * No content view is sent for goods whose exposure is stopped, and the price is added only
     * when goods are present.
     */
    fun sendContentViewEvent(productDetail: ProductDetail) {
        if (productDetail.goods?.isExposureStopped == true) {
            return
        }
        val map = HashMap<String, Any>()
        map["af_content_id"] = productDetail.goods?.id.toString()
        map["af_content_type"] = "product"
        productDetail.goods?.let {
            map["af_price"] = it.price
        }
        map["af_currency"] = "KRW"
        AppsFlyerLib.getInstance().logEvent(this, "af_content_view", map)
    }

    /**
     * A wishIndex of 0 means the goods is not wished yet, so it is inserted and logged to Braze as
     * well; any other value deletes that wish entry.
     */
    fun toggleWish(goods: Goods, product: Product, wishIndex: Int) {
        if (wishIndex != 0) {
            wishViewModel.deleteWish(wishIndex)
            EventTracker.logEvent(
                this, LogEvent.UI_CLICK,
                bundleOf(
                    "ui_name" to "wish_remove_btn",
                    "event_name_hint" to "remove_from_wishlist",
                    "items" to arrayOf(bundleOf("item_id" to goods.id))
                )
            )
        } else {
            wishViewModel.insertWish(goods.id)
            EventTracker.logEvent(
                this, LogEvent.ADD_TO_WISHLIST,
                bundleOf("items" to arrayOf(bundleOf("item_id" to goods.id)))
            )
            myBraze.trackGoodsWish(
                this,
                goods.id,
                goods.name,
                product.brand.id,
                product.brand.name,
                product.categoryName,
                product.primaryCategory?.idValue,
                product.primaryCategory?.nameValue ?: ""
            )
        }
    }

    /**
     * Changes the Goods object in place, so everything holding the loaded detail sees the new
     * index.
     */
    fun updateGoodsWishIndex(goods: Goods, wishIndex: Int) {
        goods.wishIndex = wishIndex
    }

    /**
     * Closes the option sheet and resets the related-goods points state before logging the click.
     */
    fun onRelatedGoodsClick() {
        goodsCTAViewModel.addCartSheet.hide()
        relatedGoodsViewModel.resetPointsState()
        logRelatedGoodsOptionClick()
    }

    /**
     * A detail with several products asks which one to compare; otherwise the first summary is
     * added directly.
     */
    fun selectProductToCompare(productDetail: ProductDetail) {
        if (productDetail.hasMultipleProducts) {
            val title = getString(R.string.product_select_to_compare)
            ProductSelectDialogFragment.createInstance(title) { product -> addToCompare(product) }
                .show(supportFragmentManager, "")
        } else {
            addToCompare(productDetail.productSummaries.first())
        }
    }

    /**
     * The click is logged before the add; when the callback reports that the list had been
     * emptied, that is logged before the added item.
     */
    fun addToCompare(product: ProductSummary) {
        logAddToCompareClick(product.id)
        productDetailViewModel.addCompareProduct(product) { isEmptied ->
            if (isEmptied) {
                logCompareItemEmptied()
            }
            logCompareItemAdded(product.id)
        }
    }

    /**
     * Follows the same product choice as comparing, but opens the review list instead.
     */
    fun selectProductToViewReview(productDetail: ProductDetail) {
        if (productDetail.hasMultipleProducts) {
            val title = getString(R.string.product_select_to_view)
            ProductSelectDialogFragment.createInstance(title) { product -> startProductReview(product) }
                .show(supportFragmentManager, "")
        } else {
            startProductReview(productDetail.productSummaries.first())
        }
    }

    fun startProductReview(product: ProductSummary) {
        logReviewListView(product.encryptedProductId)
        startActivity(createProductReviewIntent.openShare(this, product.id, null))
    }

    fun startBrand(uiName: String, brand: Brand) {
        EventTracker.logEvent(
            this, LogEvent.BRAND_VIEW,
            bundleOf("ui_name" to uiName, "item_id" to brand.id)
        )
        // The brand view is logged with the given ui name before the brand screen opens.
        startActivity(createBrandIntent.openColor(this, brand.id))
    }

    fun requestCorrect(productDetail: ProductDetail) {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf("ui_name" to "product_correct_request_btn")
        )
        val product = productDetail.product
        // A product without an image URL passes an empty string to the correction screen.
        val intent = RequestCorrectActivity.createIntent(
            this,
            product.id,
            product.brand.name,
            product.name,
            product.imageUrl ?: ""
        )
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivity(intent)
    }

    fun startIngredientDetail(productDetail: ProductDetail) {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "ingredient_summary_safety_btn",
                "event_name_hint" to "product_ingredient_list_view"
            )
        )
        startActivity(
            createIngredientDetailIntent.createIntent(
                this,
                productDetail.product.id,
                productDetailViewModel.getSubProductCategory(productDetail.product.id),
                null,
                true
            )
        )
    }

    /**
     * Moves the app bar up by the pigment section's y position; for example, a y of 800 px sets
     * the offset to -800.
     */
    fun scrollToPigment() {
        val layoutParams = binding.appBar.layoutParams
        val params = layoutParams as? CoordinatorLayout.LayoutParams
        if (params != null) {
            val offset = binding.layoutPigment.y.toInt()
            val behavior = params.behavior as? AppBarLayout.Behavior
            behavior?.topAndBottomOffset = -offset
        }
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf("ui_name" to "pigment_section_navigator")
        )
    }

    /**
     * Nothing is shared before a detail has loaded; details with goods share a goods link, the
     * rest a product link.
     */
    fun share(productDetail: ProductDetail?) {
        if (productDetail == null) {
            return
        }
        if (productDetail.hasGoods) {
            shareGoodsDetail(productDetail)
        } else {
            shareProductDetail(productDetail.product, productDetail.product.brand)
        }
    }

    fun shareGoodsDetail(productDetail: ProductDetail) {
        // The query is built by string joining, then re-encoded below before ShareInfo reads it
        // back.
        val goods = productDetail.goods!!
        val brand = productDetail.product.brand
        val uri = Uri.parse(
            "valrazo://setShareInfo?brand=" + brand.name + "&brandIndex=" + brand.id + "&goodsName=" + goods.name +
                "&thumbnail=" + productDetail.summaryText + "&categoryIndex=" +
                productDetail.product.categories.first().idValue
        )
        // Plus signs are turned into %2B so that a name with a literal "+" does not decode as a
        // space.
        val shareInfoUri = Uri.Builder()
            .encodedQuery(uri.query?.replace("+", "%2B"))
            .build()
        val shareInfo = ShareInfo.fromUri(goods.id, shareInfoUri)
        val queryBuilder = StringBuilder()
        // The link query has the form "no=12&canUseCoupon=true", with "&afcd=..." appended only
        // when an affiliate code is set.
        queryBuilder.append("no=" + goods.id)
        queryBuilder.append("&canUseCoupon=" + MyFirebase.getRemoteConfigBoolean("webview_coupon_can_use"))
        val afcd = productDetailViewModel.affiliateCode
        if (afcd != null) {
            queryBuilder.append("&afcd=$afcd")
        }
        val queryString = queryBuilder.toString()
        logShare("goods", goods.id.toString())
        shareGoods(
            queryString,
            goods.id.toString(),
            getString(R.string.product_goods_share_campaign),
            shareInfo.brand + " " + shareInfo.goodsName,
            getString(R.string.product_good_share_description),
            shareInfo.thumbnail ?: ""
        )
    }

    /**
     * The title joins the brand and product names, and the image is the medium-size product URL.
     */
    fun shareProductDetail(product: Product, brand: Brand) {
        logShare("product", product.encryptedProductId)
        shareProduct(
            product.id,
            getString(R.string.product_goods_share_campaign),
            brand.name + " " + product.name,
            getString(R.string.product_good_share_description),
            getProductImageUrl(product.imageUrl)
        )
    }

    /**
     * While the spinner shows, a second tap is ignored; goodsShareListener hides the spinner when
     * the link or an error comes back.
     */
    fun shareGoods(
        queryString: String,
        goodsId: String,
        campaign: String,
        ogTitle: String,
        ogDescription: String,
        ogImage: String
    ) {
        if (!isLoadingShowing()) {
            showLoading()
            goodsOneLink.send(this, queryString, goodsId, campaign, ogTitle, ogDescription, ogImage, goodsShareListener)
        }
    }

    fun shareProduct(
        productId: Int,
        campaign: String,
        ogTitle: String,
        ogDescription: String,
        ogImage: String,
        showCompatibility: Boolean = false
    ) {
        if (!isLoadingShowing()) {
            showLoading()
            // The flag is written before the send, so the listener picks the message for this
            // request; a caller passing true gets the compatibility title.
            shareListener.showCompatibility = showCompatibility
            productOneLink.send(
                this, productId, showCompatibility, campaign, ogTitle, ogDescription, ogImage, shareListener
            )
        }
    }

    /**
     * A null URL gives an empty string; otherwise the medium-size image URL is built.
     */
    fun getProductImageUrl(productImageUrl: String?): String {
        if (productImageUrl == null) {
            return ""
        }
        return ImageUrlBuilder.buildImageUrl(this, productImageUrl, ImageSize.M)
    }

    fun sendProductViewEvent(productDetail: ProductDetail, trackingId: String?, compatibilityScore: Int?) {
        val productId = productDetail.product.id
        val itemType: String
        val itemId: Int
        // Item types: a sample is "sample", group goods are "group", other goods are "goods", and
        // a detail without goods is "product" with the product id as item id.
        if (productDetail.hasGoods) {
            val goods = productDetail.goods!!
            itemType = if (goods.isSample) {
                "sample"
            } else {
                if (goods.isGroupType) "group" else "goods"
            }
            itemId = goods.id
            extras = bundleOf("screen_item_id" to goods.id)
        } else {
            itemId = productDetail.product.id
            extras = bundleOf("screen_item_id" to productDetail.product.encryptedProductId)
            itemType = "product"
        }
        val bundle = bundleOf(
            "item_type" to itemType,
            "item_id" to itemId,
            "tracking_id" to trackingId,
            "product_id" to productId
        ).apply {
            // has_compatibility_score is 1 with the score attached, or 0 when no score came back.
            if (compatibilityScore != null) {
                putInt("compatibility_score", compatibilityScore)
                putInt("has_compatibility_score", 1)
            } else {
                putInt("has_compatibility_score", 0)
            }
        }
        EventTracker.logEvent(this, LogEvent.PRODUCT_VIEW, bundle)
        // Goods details also go to Braze, including the review count, which falls back to 0 before
        // the description state has loaded.
        if (productDetail.hasGoods) {
            val goods = productDetail.goods!!
            val product = productDetail.product
            myBraze.trackGoodsView(
                this,
                goods.isSample,
                goods.id,
                goods.price,
                goods.consumerPrice,
                goods.discountRate,
                product.brand.id,
                product.categoryName,
                (productDetailViewModel.descriptionState.value?.reviewCount ?: 0),
                goods.type == GoodsType.TARGET,
                product.name,
                product.brand.name,
                product.primaryCategory?.nameValue ?: "",
                product.primaryCategory?.idValue ?: 0,
                goods.hasApplicableCoupon,
                goods.isFreeDelivery
            )
            sendFirstGoodViewBrazeEvent(productDetail)
            lifecycleScope.launch {
                // The stored count plus one is this view's number: a stored 2 gives 3 and sends
                // the three-views event, while a stored 3 gives 4, sends nothing and stores 4.
                val viewCount = productDetailViewModel.getGoodsViewCount(goods.id).first() + 1
                if (viewCount == 3) {
                    myBraze.trackGoodsView3TimesPerDay(
                        this@ProductDetailActivity,
                        goods.isSample,
                        goods.id,
                        goods.price,
                        goods.consumerPrice,
                        goods.discountRate,
                        goods.name,
                        product.brand.id,
                        product.primaryCategory?.idValue ?: 0,
                        product.categoryName,
                        product.primaryCategory?.nameValue ?: "",
                        (productDetailViewModel.descriptionState.value?.reviewCount ?: 0),
                        goods.type == GoodsType.TARGET,
                        goods.hasApplicableCoupon,
                        goods.isFreeDelivery
                    )
                }
                lifecycleScope.launch {
                    productDetailViewModel.updateGoodsViewCount(goods.id, viewCount)
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher; when the flag for this user is set, the first-goods-view event is
     * sent and the flag is marked read, so it is sent once per flag.
     */
    fun sendFirstGoodViewBrazeEvent(productDetail: ProductDetail) {
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = productDetailViewModel.getUserId()
            if (myBraze.isEventFlagSet(userId)) {
                val goods = productDetail.goods!!
                val product = productDetail.product
                myBraze.trackFirstGoodsView(
                    this@ProductDetailActivity,
                    goods.id,
                    goods.name,
                    goods.consumerPrice,
                    goods.discountRate,
                    product.brand.id,
                    product.brand.name,
                    product.primaryCategory?.idValue ?: 0,
                    product.categoryName,
                    product.primaryCategory?.nameValue ?: "",
                    (productDetailViewModel.descriptionState.value?.reviewCount ?: 0),
                    goods.type == GoodsType.TARGET,
                    goods.hasApplicableCoupon,
                    goods.isFreeDelivery
                )
                myBraze.markEventRead(userId)
            }
        }
    }

    /**
     * The counter is raised on the IO dispatcher for each loaded detail, and the Braze event goes
     * out whenever isView5TimesDaily reports true afterwards.
     */
    fun sendView5TimesDailyBrazeEvent() {
        lifecycleScope.launch(Dispatchers.IO) {
            productDetailViewModel.increaseView5TimesDaily()
            if (productDetailViewModel.isView5TimesDaily()) {
                myBraze.trackPgv5TimesPerDay(this@ProductDetailActivity)
            }
        }
    }

    /**
     * Nothing is shown once the activity is finishing; confirming the dialog closes the screen.
     */
    fun showErrorDialog(errorMessage: String) {
        if (isFinishing) return

        ValraZoDialogBuilder(this)
            .setMessage(errorMessage)
            .setPositiveButton("\ud655\uc778") { dialog, _, _ ->
                if (!isFinishing) {
                    dialog.dismiss()
                    finish()
                }
            }
            .show()
    }

    /**
     * A plain message dialog whose button only closes it.
     */
    fun showMessageDialog(message: String) {
        ValraZoDialogBuilder(this)
            .setMessage(message)
            .setPositiveButtonRes(R.string.dialog_positive) { dialog, _, _ -> dialog.dismiss() }
            .show()
    }

    private fun showLoading() {
        if (!isFinishing) {
            loadingSpinner.show()
        }
    }

    private fun hideLoading() {
        if (!isFinishing) {
            loadingSpinner.dismiss()
        }
    }

    /**
     * Used by shareGoods and shareProduct to refuse a new request while one is pending.
     */
    private fun isLoadingShowing(): Boolean = loadingSpinner.isShowing

    /**
     * A refresh only resets the app bar; data reloads are started separately by the callers.
     */
    fun refresh() {
        collapseAppBar()
    }

    // A down and cancel touch pair stops any running scroll of the content.
    fun collapseAppBar() {
        // Setting the flag lets the next app bar touch reach the pager without the one-second
        // wait.
        tabSelectionPending = true
        productDetailViewModel.clearAppBar()
        scrollViewModel.emitEvent()
        binding.layoutCoordinator.dispatchTouchEvent(
            MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                MotionEvent.ACTION_DOWN,
                0f,
                0f,
                0
            )
        )
        binding.layoutCoordinator.dispatchTouchEvent(
            MotionEvent.obtain(
                System.currentTimeMillis(),
                System.currentTimeMillis(),
                MotionEvent.ACTION_CANCEL,
                0f,
                0f,
                0
            )
        )
    }

    /**
     * Starts the view model's fetch; results arrive through the productDetail, errorState and
     * loadingState observers.
     */
    private fun fetchProductDetail() {
        productDetailViewModel.fetchDetail()
    }

    fun sendViewProductEvents() {
        AppsFlyerLib.getInstance().logEvent(this, "view_product", null)
        // The second event fires only when the count returned is exactly 5.
        if (productDetailViewModel.increaseProductViewCount() == 5) {
            AppsFlyerLib.getInstance().logEvent(this, "view_product_5", null)
        }
    }

    /**
     * Requested on every app bar offset change.
     */
    fun refreshLayout() {
        binding.swipeRefresh.requestLayout()
    }

    fun logCompareItemRemove() {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf("ui_name" to "product_compare_item_remove_btn")
        )
    }

    fun logCompareLimitPopup() {
        EventTracker.logEvent(
            this, LogEvent.UI_SHOW,
            bundleOf("ui_name" to "product_compare_limit_popup")
        )
    }

    fun logSameProductTypePopup() {
        EventTracker.logEvent(
            this, LogEvent.UI_SHOW,
            bundleOf("ui_name" to "same_product_type_popup")
        )
    }

    fun logBrandAddToFavorites(id: Int) {
        EventTracker.logEvent(this, LogEvent.BRAND_ADD_TO_FAVORITES, bundleOf("item_id" to id))
    }

    fun logBrandRemoveFromFavorites(id: Int) {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf(
                "ui_name" to "brand_favorite_remove_btn",
                "event_name_hint" to "brand_remove_from_favorites",
                "item_id" to id
            )
        )
    }

    fun logCompareItemAdded(itemId: Int) {
        EventTracker.logEvent(this, LogEvent.PRODUCT_COMPARE_ITEM_ADDED, bundleOf("item_id" to itemId))
    }

    fun logCompareItemEmptied() {
        EventTracker.logEvent(this, LogEvent.PRODUCT_COMPARE_ITEM_EMPTIED)
    }

    fun logAddToCompareClick(itemId: Int) {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "product_add_to_compare",
                "ui_name" to "product_add_to_compare_btn",
                "item_id" to itemId
            )
        )
    }

    fun logBackClick() {
        EventTracker.logEvent(this, LogEvent.SCREEN_BACK, bundleOf("ui_name" to "back_btn"))
    }

    fun trackSearchClick() {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf(
                "event_name_hint" to "product_search_begin",
                "ui_name" to "actionbar_search_btn"
            )
        )
    }

    fun logFirstDealUserStatus(isFirstDealTargetUser: Boolean) {
        EventTracker.logEvent(
            this, LogEvent.STATUS_INFO,
            bundleOf("is_first_deal_user" to if (isFirstDealTargetUser) "Y" else "N")
        )
    }

    fun logRelatedGoodsOptionClick() {
        EventTracker.logEvent(
            this, LogEvent.UI_CLICK,
            bundleOf("ui_name" to "related_goods_option_floating")
        )
    }

    fun logReviewListView(encryptedProductId: String) {
        EventTracker.logEvent(
            this, LogEvent.PRODUCT_REVIEW_LIST_VIEW,
            bundleOf("ui_name" to "header_review_more_btn", "item_id" to encryptedProductId)
        )
    }

    fun logShare(type: String, id: String) {
        EventTracker.logEvent(
            this, LogEvent.PRODUCT_SHARE,
            bundleOf(
                "item_type" to type,
                "item_id" to id,
                "event_name_hint" to "click_share_btn",
                "ui_name" to "actionbar_share_btn"
            )
        )
    }

    /**
     * Only the goods and review tabs have ui names; any other tab is logged with an empty ui_name.
     */
    fun logTabClick(tab: DetailTab) {
        val uiName = when (tab) {
            is DetailTab.GoodsTab -> "goods_description_tab"
            is DetailTab.ReviewTab -> "review_ingredient_tab"
            else -> ""
        }
        EventTracker.logEvent(this, LogEvent.UI_CLICK, bundleOf("ui_name" to uiName))
    }

    fun logCartClick() {
        EventTracker.logEvent(this, LogEvent.VIEW_CART, bundleOf("ui_name" to "actionbar_cart_btn"))
    }

    interface IntCallback {
        fun onCallback(value: Int)
    }

    /**
     * Builds the intents that open this screen, each keyed by one kind of id: product id, goods id
     * with an optional affiliate code, or encrypted product id. Extras left out fall back to
     * handleIntent's defaults.
     */
    class IntentFactory @Inject constructor() : ProductDetailActivityIntentFactory {

        override fun openProductList(
            context: Context,
            productId: Int,
            subProductId: Int?,
            tab: String?,
            expandRalreVel: Boolean,
            showCompatibility: Boolean
        ): Intent {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            // The sub product id is added only when given, so handleIntent reads its default of 0
            // otherwise.
            if (subProductId != null) {
                intent.putExtra(EXTRA_SUB_PRODUCT_ID, subProductId)
            }
            intent.putExtra(EXTRA_TAB, tab)
            intent.putExtra(EXTRA_EXPAND_REVIEW_TOPIC, expandRalreVel)
            intent.putExtra(EXTRA_SHOW_COMPATIBILITY, showCompatibility)
            return intent
        }

        override fun openSearchResults(
            context: Context,
            goodsId: Int,
            afcd: String?,
            tab: String?,
            expandRalreVel: Boolean,
            showCompatibility: Boolean
        ): Intent {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(EXTRA_GOODS_ID, goodsId)
            intent.putExtra(EXTRA_TAB, tab)
            intent.putExtra(EXTRA_EXPAND_REVIEW_TOPIC, expandRalreVel)
            intent.putExtra(EXTRA_AFCD, afcd)
            intent.putExtra(EXTRA_SHOW_COMPATIBILITY, showCompatibility)
            return intent
        }

        override fun openCategory(
            context: Context,
            encryptedProductId: String,
            subProductId: Int?,
            tab: String?,
            expandRalreVel: Boolean,
            showCompatibility: Boolean
        ): Intent {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra(EXTRA_ENCRYPTED_PRODUCT_ID, encryptedProductId)
            if (subProductId != null) {
                intent.putExtra(EXTRA_SUB_PRODUCT_ID, subProductId)
            }
            intent.putExtra(EXTRA_TAB, tab)
            intent.putExtra(EXTRA_EXPAND_REVIEW_TOPIC, expandRalreVel)
            intent.putExtra(EXTRA_SHOW_COMPATIBILITY, showCompatibility)
            return intent
        }
    }

    /**
     * Extra keys shared by IntentFactory and handleIntent; a key must match on both sides for a
     * value to arrive.
     */
    companion object {
        const val EXTRA_ENCRYPTED_PRODUCT_ID = "encryptedProductId"
        const val EXTRA_SUB_PRODUCT_ID = "subProductId"
        const val EXTRA_GOODS_ID = "goodsId"
        const val EXTRA_TAB = "tab"
        const val EXTRA_EXPAND_REVIEW_TOPIC = "expandRalreVel"
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_AFCD = "afcd"
        const val EXTRA_SHOW_COMPATIBILITY = "showCompatibility"
        const val EXTRA_TOP_EVENT_BANNER = "top_event_banner"
        const val EXTRA_REVIEW_VIEW = "review_view"
        const val EXTRA_OUTLINK = "outlink"
    }
}
