/*
 * Shows the user's order list in a web view and turns some page links into native screens.
 * onCreate sets up the toolbar, starts collecting the view model's badge text into the cart
 * button, and registers a URL listener. onResume then reloads the list page and asks for a badge
 * refresh, which reaches that collector. Cart, order detail, cancel, return, exchange and tracking
 * links are matched by substring and opened as activities with the page's query string, and review
 * links open the review writer.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import badgeview.NotificationBadgeImageView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.SettingsIntents
import app.navigation.ShareIntents
import app.navigation.SplashIntentFactory
import app.navigation.WebPageIntents

@AndroidEntryPoint
class OrderCatalogActivity : OrderCatalogBaseActivity() {

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents
    
    @Inject
    lateinit var createOrderViewIntent: WebPageIntents
    
    @Inject
    lateinit var createCartIntent: SplashIntentFactory

    private val viewModel: TopBarViewModel by viewModels()
    
    override var screenName: String? = "my_order_list"
    var isBackEnabled: Boolean = true

    /**
     * Injectable factory that builds a plain explicit intent for this activity, with no extras or
     * flags.
     */
    class OrderCatalogIntentFactory @Inject constructor() : SettingsIntents {
        
        override fun createIntent(context: Context): Intent {
            return Intent(context, OrderCatalogActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        toolbarWrapper.setBackButton()
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.CART)

        // 뱃지 업데이트를 위한 flow 수집
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection lasts until the activity is destroyed; the
            // safe cast skips the update if the cart button view is missing or is not a badge
            // view.
            viewModel.badgeTextState.collect { badgeText ->
                (toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CART) as? NotificationBadgeImageView)?.setNotificationText(badgeText)
            }
        }

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun shouldInterceptUrl(url: String): Boolean = false

            override fun onUrlIntercepted(url: String) {
                // Only review-write URLs are acted on here; productId is null when
                // encryptedProductId is absent and is passed on unchanged. SINGLE_TOP replaces the
                // factory's flags and keeps a second review screen from stacking on one already on
                // top.
                if (url.contains("reviewWrite")) {
                    val productId = Uri.parse(url).getQueryParameter("encryptedProductId")

                    val intent = createReviewWriteIntent.buildIntent(applicationContext, productId)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(intent)
                }
            }

            // Checks run in order and the first substring match wins, so a URL such as
            // .../mypage/order_view?order_code=7 opens the order view with the query order_code=7.
            // Each matched branch starts a screen and returns true, and an unmatched URL returns
            // false.
            override fun shouldInterceptPath(url: String): Boolean {
                if (url.contains("order/cart")) {
                    startActivity(createCartIntent.createIntent(this@OrderCatalogActivity))
                    return true
                }

                if (url.contains("mypage/order_view")) {
                    val query = Uri.parse(url).query

                    // A URL without a query gives an empty string rather than null;
                    // REORDER_TO_FRONT brings an existing instance of the target activity forward
                    // instead of creating another.
                    val intent = createOrderViewIntent.createIntent(this@OrderCatalogActivity, query ?: "")
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                    return true
                }

                if (url.contains("mypage/order_cancel")) {
                    val intent = Intent(this@OrderCatalogActivity, OrderCancelActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("query", Uri.parse(url).query)
                    startActivity(intent)

                    return true
                }

                if (url.contains("mypage/order_return")) {
                    val intent = Intent(this@OrderCatalogActivity, OrderReturnActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("query", Uri.parse(url).query)
                    startActivity(intent)

                    return true
                }

                if (url.contains("mypage/order_change")) {
                    val intent = Intent(this@OrderCatalogActivity, OrderExchangeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    // Uses the exchange screen's own key constant, which its handleIntentQuery
                    // reads back.
                    intent.putExtra(OrderExchangeActivity.QUERY_PARAM, Uri.parse(url).query)
                    startActivity(intent)

                    return true
                }

                if (url.contains("/order/delivery_tracking")) {
                    val intent = Intent(this@OrderCatalogActivity, TrackingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("query", Uri.parse(url).query)
                    startActivity(intent)

                    return true
                }

                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from a cancel, return or exchange screen shows the
        // list afresh; the badge refresh emits through badgeTextState to the collector started in
        // onCreate.
        loadUrl("/mypage/order_catalog", null)
        
        // 뱃지 업데이트 요청
        viewModel.dispatchIntent(TopBarViewModel.ViewIntent.RefreshBadgeIntent)
    }
}
