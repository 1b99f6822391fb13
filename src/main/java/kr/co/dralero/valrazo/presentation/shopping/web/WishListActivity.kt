/*
 * Hosts the wishlist web page inside a toolbar-equipped web activity and turns the page's
 * add-to-cart requests into native cart calls. Each ViewIntent from the page goes through
 * pageCallback into WishViewModel. WishViewModel's results flow emits CartAction.AddCart, which is
 * mapped to an AddCart model and passed through requestAddCart. That leads to the duplicate check,
 * the success handling or the error handling, and each outcome reports back to the page through
 * JavascriptCallback. onCreate must add the cart toolbar button and set the bottom-sheet content
 * before collect() starts, because the collectors and the success path use both.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import badgeview.NotificationBadgeImageView
import cart.CartAction
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.AndroidEntryPoint
import dialog.DelegatingDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.javascriptInterface.JavascriptCallback
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.AddCartResultBottomSheet
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartViewModel.AddCartParams.AddCart
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.WishViewModel
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeEventTracker
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import app.navigation.OnboardingIntents
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.SplashIntentFactory

/**
 * 위시리스트 화면
 */
@AndroidEntryPoint
class WishListActivity : Hilt_WishListActivity() {

    /**
     * Used only when a recommendation's moreButtonLink is non-blank; the parsed Uri is handed to
     * it instead of opening a category screen.
     */
    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Fallback for the recommendation "more" action when the model carries no usable link.
     */
    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    @Inject
    lateinit var myBraze: BrazeEventTracker

    /**
     * Its createIntent is what both the bottom sheet's cart action and the success dialog's "yes"
     * button start.
     */
    @Inject
    lateinit var createCartIntent: SplashIntentFactory

    /**
     * Routes every ViewIntent the base activity delivers into shoppingViewModel through
     * dispatchViewIntent.
     */
    override var pageCallback: ((ViewIntent) -> Unit)? = ::dispatchViewIntent

    override var screenName: String? = "goods_wishlist"

    private val homeViewModel: TopBarViewModel by viewModels()

    private val productDetailViewModel: AddCartViewModel by viewModels()

    val shoppingViewModel: WishViewModel by viewModels()

    /**
     * Currency is fixed to KRW and the content type to product. af_content is a hand-built JSON
     * array string: goodsId 12 with amount 2 gives [{"id": "12", "quantity": 2}].
     */
    fun logAppsFlyerAddToCart(addCart: AddCart) {
        val appsFlyerParams = mutableMapOf<String, Any>(
            "af_content_id" to addCart.goodsId.toString(),
            "af_content" to "[{\"id\": \"${addCart.goodsId}\", \"quantity\": ${addCart.amount}}]",
            "af_content_type" to "product",
            "af_currency" to "KRW",
            "af_quantity" to addCart.amount,
            "af_price" to addCart.price
        )
        AppsFlyerLib.getInstance().logEvent(this, "af_add_to_cart", appsFlyerParams)
    }

    fun trackAddToCartBraze(
        addCart: AddCart
    ) {
        // The last argument is passed as null for every add from this screen.
        myBraze.trackCartAdd(
            this,
            addCart.goodsId,
            addCart.goodsName,
            addCart.brandId,
            addCart.brandName,
            addCart.categoryCode,
            addCart.thirdCategoryId,
            addCart.thirdCategoryName,
            addCart.amount,
            addCart.price,
            null
        )
    }

    fun dispatchViewIntent(intent: ViewIntent) {
        shoppingViewModel.dispatchIntent(intent)
    }

    /**
     * Both collectors run in lifecycleScope, so they stop when the activity is destroyed.
     */
    private fun collect() {
        lifecycleScope.launch {
            // If the toolbar's cart view is not a NotificationBadgeImageView, the safe cast yields
            // null and the badge text is dropped without error.
            homeViewModel.badgeTextState.collect { badgeText ->
                val cartButton =
                    toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CART)
                (cartButton as? NotificationBadgeImageView)?.setNotificationText(badgeText)
            }
        }
        lifecycleScope.launch {
            // Only CartAction.AddCart is acted on, and any other action is ignored.
            shoppingViewModel.results.collect { action ->
                if (action is CartAction.AddCart) {
                    // Field names differ between the two types: optionIndex becomes optionId and
                    // quantity becomes amount. The page's result handle is carried along so the
                    // outcome can be reported back to it.
                    val viewAction = AddCart(
                        goodsId = action.goodsId,
                        optionId = action.optionIndex,
                        imageUrl = action.imageUrl,
                        stampImageUrl = action.stampImageUrl,
                        amount = action.quantity,
                        goodsName = action.goodsName,
                        brandId = action.brandId,
                        brandName = action.brandName,
                        price = action.price,
                        categoryCode = action.categoryCode,
                        thirdCategoryId = action.thirdCategoryId,
                        thirdCategoryName = action.thirdCategoryName,
                        result = action.result
                    )
                    requestAddCart(viewAction)
                }
            }
        }
    }

    /**
     * Fills the alert compose view with the bottom sheet that onAddCartSucceeded reveals through
     * addCartSheet.show(). It must run before any add can succeed.
     */
    fun initAlertComposeView() {
        getAlertComposeView().setContent {
            AddCartResultBottomSheet(
                uiState = productDetailViewModel.state,
                recommendationSheetState = productDetailViewModel.addCartSheet,
                retryRecommendations = {
                    productDetailViewModel.refreshRecommendations()
                },
                moveToCart = {
                    startActivity(createCartIntent.createIntent(this))
                },
                moveToRecommendationHerb = { model ->
                    val linkUrl = model.moreButtonLink
                    if (!linkUrl.isNullOrBlank()) {
                        val parsedUrl = Uri.parse(linkUrl)
                        internalLinkManager.openInternalLink(this, parsedUrl)
                    } else {
                        // With no link, the category screen is opened from the model's inventory,
                        // experimentConfig and goodsId, with the fixed source "goods".
                        startActivity(
                            createRecommendationHerbIntent.openProductCategory(
                                this,
                                model.inventory,
                                model.experimentConfig,
                                model.goodsId,
                                "goods"
                            )
                        )
                    }
                },
                moveToByProductId = { productId ->
                    startActivity(createProductDetailIntent.openProductList(this, productId))
                },
                moveToByGoodsId = { searchId ->
                    startActivity(
                        createProductDetailIntent.openSearchResults(
                            this,
                            searchId
                        )
                    )
                }
            )
        }
    }

    /**
     * Starts the add-to-cart flow, which has three outcomes. Success goes to onAddCartSucceeded,
     * and a duplicate goes to addCartWithDuplicateCheck.
     */
    fun requestAddCart(model: AddCart) {
        productDetailViewModel.addToCartWithCheck(
            addCartParams = model,
            onSuccess = {
                onAddCartSucceeded(model)
            },
            onDuplicate = {
                addCartWithDuplicateCheck(model)
            },
            onError = { errorMessage ->
                if (errorMessage.isNotEmpty()) {
                    // An empty message suppresses the dialog, but the page is still told the call
                    // failed.
                    showErrorDialog(errorMessage)
                }
                runOnUiThread {
                    // Android WebView methods must be called on the main thread, so the callback
                    // is posted there whatever thread onError runs on.
                    JavascriptCallback.fail(getWebView(), model.result)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cart button must exist before collect() starts, because the badge collector looks it
        // up on every emission.
        toolbarWrapper.setBackButton()
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.CART)
        registerUrlLoadingListener(UrlLoadingListener())
        initAlertComposeView()
        collect()
        loadUrl("/mypage/wishes")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the badge count updates after returning from the cart or
        // another screen.
        homeViewModel.dispatchIntent(TopBarViewModel.ViewIntent.RefreshBadgeIntent)
    }

    /**
     * When the flag is true, the duplicate item is added without asking. Otherwise a confirmation
     * dialog asks first. Choosing "no" only dismisses the dialog, and no JavascriptCallback is
     * sent in that case.
     */
    fun addCartWithDuplicateCheck(addCartModel: AddCart) {
        if (MyFirebase.isRecommendationAddCartBottomSheetShown()) {
            productDetailViewModel.addToCart(
                addCartParams = addCartModel,
                onSuccess = {
                    onAddCartSucceeded(addCartModel)
                },
                onError = { errorMessage ->
                    if (errorMessage.isNotEmpty()) {
                        showErrorDialog(errorMessage)
                    }
                    runOnUiThread {
                        JavascriptCallback.fail(getWebView(), addCartModel.result)
                    }
                }
            )
        } else {
            DelegatingDialog(this)
                .setMessageRes(R.string.addcart_duplicate)
                .setNeutralButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    productDetailViewModel.addToCart(
                        addCartParams = addCartModel,
                        onSuccess = { _ ->
                            onAddCartSucceeded(addCartModel)
                        },
                        onError = { errorMessage ->
                            if (errorMessage.isNotEmpty()) {
                                showErrorDialog(errorMessage)
                            }
                            runOnUiThread {
                                JavascriptCallback.fail(getWebView(), addCartModel.result)
                            }
                        }
                    )
                }
                .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * Analytics are sent first, then the success UI is shown, then the page is notified and the
     * badge is refreshed. The flag picks between the recommendation bottom sheet and a plain
     * dialog whose "yes" opens the cart.
     */
    fun onAddCartSucceeded(addCartModel: AddCart) {
        trackAddToCartBraze(addCartModel)
        logAppsFlyerAddToCart(addCartModel)
        if (MyFirebase.isRecommendationAddCartBottomSheetShown()) {
            productDetailViewModel.addCartSheet.show()
        } else {
            DelegatingDialog(this)
                .setMessageRes(R.string.addcart_success)
                .setNeutralButtonRes(R.string.valrazo_yes) { dialog, _, _ ->
                    dialog.dismiss()
                    startActivity(createCartIntent.createIntent(this))
                }
                .setNegativeButtonRes(R.string.valrazo_no) { dialog, _, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        runOnUiThread {
            // Hands the page's own result handle back, so the page can match this success to its
            // request.
            JavascriptCallback.success(getWebView(), addCartModel.result)
        }
        homeViewModel.dispatchIntent(TopBarViewModel.ViewIntent.RefreshBadgeIntent)
    }

    /**
     * The message is shown as given, with a single dismiss button.
     */
    private fun showErrorDialog(message: String) {
        DelegatingDialog(this)
            .setMessage(message)
            .setNeutralButtonRes(R.string.dialog_positive) { dialog, _, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Builds an explicit Intent for this activity, so other code can open the wishlist through the
     * OnboardingIntents interface without referencing the class.
     */
    class WishListIntentFactory @Inject constructor(
    ) : OnboardingIntents {

        override fun createIntent(context: Context): Intent {
            return Intent(context, WishListActivity::class.java)
        }
    }
}
