/*
 * Shows the order-return web page for the order query passed in the intent, and swaps the
 * toolbar's back and close buttons while the page's zip-code popup is open. The close button is
 * added hidden in onCreate. The URL listener shows it when the page reports the popup opening and
 * hides it again on dismissal. The close button and the back key both run the page's
 * closeDaumPostcode script and restore the back button. Links to the order view or the order
 * catalog are redirected to their own screens.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.SettingsIntents
import app.navigation.WebPageIntents

@AndroidEntryPoint
class OrderReturnActivity : Hilt_OrderReturnActivity() {
    override var screenName: String? = "order_return"

    @Inject
    lateinit var createOrderCatalogIntent: SettingsIntents

    @Inject
    lateinit var createOrderViewIntent: WebPageIntents

    private fun getCloseButton(toolbarWrapper: CustomToolbarWrapper): View? {
        return toolbarWrapper.getButtonView(CustomToolbarWrapper.ToolbarButton.CLOSE)
    }

    /**
     * Loads the return page with the raw query and records the order code from it as the screen
     * item id; runs on creation and on every new intent.
     */
    private fun handleIntentQuery(intent: Intent) {
        with(intent) {
            val query = getStringExtra(QUERY_KEY)

            loadUrl("/mypage/order_return", query)

            // Prefixing "?" lets the extra parse as a query string, so "order_code=A1&x=2" gives
            // "A1"; a null extra becomes "?null", which yields null.
            val orderCode = "?$query".toUri().getQueryParameter(ORDER_CODE_KEY)
            this@OrderReturnActivity.extras = bundleOf("screen_item_id" to orderCode)
        }
    }

    private fun showBackButtonHideClose(toolbarWrapper: CustomToolbarWrapper) {
        toolbarWrapper.setBackButtonVisibility(View.VISIBLE)
        getCloseButton(toolbarWrapper)?.visibility = View.GONE
    }

    private fun hideBackButtonShowClose(toolbarWrapper: CustomToolbarWrapper) {
        toolbarWrapper.setBackButtonVisibility(View.INVISIBLE)
        getCloseButton(toolbarWrapper)?.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        val close = getCloseButton(toolbarWrapper)

        // A visible close button means the popup is open, so back closes the popup instead of
        // leaving the screen.
        if (close != null && close.visibility == View.VISIBLE) {
            evaluateJavascript("javascript:closeDaumPostcode()", null)
            showBackButtonHideClose(toolbarWrapper)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.apply {
            setBackButton()
            addActionButton(CustomToolbarWrapper.ToolbarButton.CLOSE) {
                evaluateJavascript("javascript:closeDaumPostcode()", null)
                showBackButtonHideClose(this@OrderReturnActivity.toolbarWrapper)
                EventTracker.logEvent(
                    this@OrderReturnActivity,
                    EventLogger.LogEvent.UI_CLICK,
                    bundleOf("ui_name" to "close_btn")
                )
            }
            // Stays hidden until the page reports that its zip-code popup has opened.
            getCloseButton(this)?.visibility = View.GONE
        }

        handleIntentQuery(intent)

        // 주소찾기 버튼 눌렀을 때, back버튼과 close 버튼을 교체한다.
        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun shouldInterceptPath(url: String): Boolean {
                return false
            }

            override fun shouldInterceptUrl(url: String): Boolean {
                return when {
                    url.contains("mypage/order_view") ->
                        createOrderViewIntent.createIntent(
                            this@OrderReturnActivity,
                            url.toUri().query.orEmpty()
                        ).apply {
                            // Reorder-to-front brings an existing order view instance forward
                            // instead of stacking a new one; this screen then finishes, and true
                            // marks the URL as handled.
                            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        }.run {
                            startActivity(this)
                            finish()
                            true
                        }

                    url.contains("mypage/order_catalog") ->
                        createOrderCatalogIntent.createIntent(this@OrderReturnActivity)
                            .apply {
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }.run {
                                startActivity(this)
                                // Unlike the order-view branch, this screen stays open beneath the
                                // catalog.
                                true
                            }

                    else -> false
                }
            }

            override fun onUrlIntercepted(url: String) {
                when {
                    // Popup markers in a URL only toggle the toolbar; any other intercepted URL is
                    // ignored.
                    url.contains("displayZipCodePopup") -> hideBackButtonShowClose(toolbarWrapper)
                    url.contains("dismissZipCodePopup") -> showBackButtonHideClose(toolbarWrapper)
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance reloads the page and updates the screen item id for the new query.
        handleIntentQuery(intent)
    }

    companion object {
        const val ORDER_CODE_KEY = "order_code"
        const val QUERY_KEY = "query"
    }
}
