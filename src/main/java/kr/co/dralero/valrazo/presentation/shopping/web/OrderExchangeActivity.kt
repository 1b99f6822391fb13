/*
 * Hosts the exchange request web page for one order and swaps the back button for a close button
 * while the page's postcode popup is open. The order query arrives as an intent extra, on creation
 * or through onNewIntent, and handleIntentQuery loads the page with it and stores the order code
 * in extras. Popup open and close signals, the close button and the back key all go through
 * showBackHideClose and hideBackShowClose, so only one of the two buttons shows at a time. Links
 * to the order view or order list open those native screens.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.SettingsIntents
import app.navigation.WebPageIntents

/**
 * 주문내역 > 교환 신청
 */
@AndroidEntryPoint
class OrderExchangeActivity : Hilt_OrderExchangeActivity() {

    @Inject
    lateinit var createOrderCatalogIntent: SettingsIntents
    
    @Inject
    lateinit var createOrderViewIntent: WebPageIntents

    override var screenName: String? = "order_exchange"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()
        // Closes the postcode popup through the page's script and restores the back button; the
        // button is added and then hidden at once, appearing only when the page reports the popup
        // open.
        toolbarWrapper.addActionButton(CustomToolbarWrapper.ToolbarButton.CLOSE) {
            evaluateJavascript("javascript:closeDaumPostcode()", null)
            showBackHideClose(toolbarWrapper)
            EventTracker.logEvent(this, EventLogger.LogEvent.UI_CLICK, bundleOf("ui_name" to "close_btn"))
        }
        toolbarWrapper.closeImageButton?.visibility = View.GONE
        handleIntentQuery(intent)

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun shouldInterceptUrl(url: String): Boolean = false

            override fun onUrlIntercepted(url: String) {
                // 우편번호 팝업이 떠 있는 동안에는 뒤로가기 대신 닫기 버튼을 보여준다
                when {
                    url.contains("displayZipCodePopup") -> hideBackShowClose(toolbarWrapper)
                    url.contains("dismissZipCodePopup") -> showBackHideClose(toolbarWrapper)
                }
            }

            override fun shouldInterceptPath(url: String): Boolean {
                // Starts the order view and finishes this screen, whereas the order list link
                // below leaves this screen in the back stack.
                if (url.contains("mypage/order_view")) {
                    val query = Uri.parse(url).query

                    val intent = createOrderViewIntent.createIntent(this@OrderExchangeActivity, query ?: "")
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)
                    finish()
                    return true
                }

                if (url.contains("mypage/order_catalog")) {
                    val intent = createOrderCatalogIntent.createIntent(this@OrderExchangeActivity)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    startActivity(intent)

                    return true
                }

                return false
            }
        })
    }

    private fun handleIntentQuery(intent: Intent) {
        // let runs even when the extra is missing. The query is prefixed with ? so Uri parses it
        // as a query string: order_code=A1&x=2 gives A1 as screen_item_id, while a null extra
        // becomes ?null, which has no order_code, so the id is null.
        intent.getStringExtra(QUERY_PARAM).let { query ->
            loadUrl("/mypage/order_change", query)
            extras = (
                bundleOf("screen_item_id" to Uri.parse("?$query").getQueryParameter(ORDER_CODE_PARAM))
            )
        }
    }

    /**
     * A REORDER_TO_FRONT launch that reaches an existing instance lands here, so the page is
     * reloaded with the new query.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        handleIntentQuery(intent)
    }

    /**
     * While the close button is visible the back key closes the popup instead of leaving; if the
     * button is hidden or missing, normal back handling runs.
     */
    override fun onBackPressed() {
        toolbarWrapper.closeImageButton?.takeIf { it.visibility == View.VISIBLE }?.let {
            evaluateJavascript("javascript:closeDaumPostcode()", null)
            showBackHideClose(toolbarWrapper)
        } ?: super.onBackPressed()
    }

    private fun showBackHideClose(toolbarWrapper: CustomToolbarWrapper) {
        toolbarWrapper.setBackButtonVisibility(View.VISIBLE)
        toolbarWrapper.closeImageButton?.visibility = View.GONE
    }

    private fun hideBackShowClose(toolbarWrapper: CustomToolbarWrapper) {
        toolbarWrapper.setBackButtonVisibility(View.INVISIBLE)
        toolbarWrapper.closeImageButton?.visibility = View.VISIBLE
    }

    /**
     * Looked up on each access; null when no close button view exists.
     */
    private val CustomToolbarWrapper.closeImageButton: View?
        get() = getButtonView(CustomToolbarWrapper.ToolbarButton.CLOSE)

    companion object {
        const val QUERY_PARAM = "query"
        const val ORDER_CODE_PARAM = "order_code"
    }
}
