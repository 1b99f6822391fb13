/*
 * Shows the order-detail web page for a query from the intent, with a cart button whose badge text
 * comes from TopBarViewModel's state through NotificationTextCollector. onCreate or onNewIntent
 * stores the query. Every onResume reloads the page and refreshes the badge, so returning from a
 * child screen shows fresh data. A URL listener diverts cancel, return, exchange, tracking and
 * inquiry-edit links to their native activities, and opens review writing from intercepted URLs.
 * OrderViewIntentFactory builds the intent this screen reads.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.home.viewmodel.TopBarViewModel
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.ShareIntents
import app.navigation.WebPageIntents

@AndroidEntryPoint
class OrderViewActivity : Hilt_OrderViewActivity() {
    override var screenName: String? = "my_order"

    @Inject
    lateinit var createReviewWriteIntent: ShareIntents

    private val viewModel by viewModels<TopBarViewModel>()
    /**
     * Holds the query last received from an intent; onResume reads it, so it must be set before
     * the first resume.
     */
    private var currentQuery = ""

    private fun handleIntentQuery(intent: Intent) {
        // A missing extra becomes "", so currentQuery is never null; "" then parses as "?" and
        // gives a null order code.
        intent.getStringExtra(EXTRA_QUERY_KEY).orEmpty().let {
            currentQuery = it
            reportScreenItemId(extractOrderCode(it))
        }
    }

    private fun reportScreenItemId(orderCode: String?) {
        extras = bundleOf("screen_item_id" to orderCode)
    }

    /**
     * Prefixes "?" so the query parses as a URI query, so "order_code=123&x=1" gives "123".
     */
    fun extractOrderCode(orderCode: String?) =
        "?$orderCode".toUri().getQueryParameter(ORDER_CODE_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper.apply {
            setBackButton()
            addActionButton(CustomToolbarWrapper.ToolbarButton.CART)
        }

        handleIntentQuery(intent)
        lifecycleScope.launch {
            // collect suspends for the life of the lifecycle scope and pushes each badge state
            // value to the cart button.
            viewModel.badgeTextState.collect(NotificationTextCollector(this@OrderViewActivity))
        }

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {

            override fun shouldInterceptPath(url: String): Boolean {
                return false
            }

            override fun shouldInterceptUrl(url: String): Boolean {
                // Branches are tried in order and the first substring match wins; each forwards
                // the link's query under "query", which is null when the link has none.
                when {
                    url.contains("mypage/order_cancel") ->
                        startActivity(
                            Intent(
                                this@OrderViewActivity,
                                OrderCancelActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                putExtra("query", url.toUri().query)
                            }
                        )
                    url.contains("mypage/order_return") ->
                        startActivity(
                            Intent(
                                this@OrderViewActivity,
                                OrderReturnActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                putExtra("query", url.toUri().query)
                            }
                        )
                    url.contains("mypage/order_change") ->
                        startActivity(
                            Intent(
                                this@OrderViewActivity,
                                OrderExchangeActivity::class.java
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                putExtra("query", url.toUri().query)
                            }
                        )
                    url.contains("/order/delivery_tracking") ->
                        startActivity(
                            Intent(this@OrderViewActivity, TrackingActivity::class.java)
                                .apply {
                                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                    putExtra("query", url.toUri().query)
                                }
                        )
                    url.contains("/ask/edit") ->
                        startActivity(
                            Intent(this@OrderViewActivity, AskEditActivity::class.java)
                                .apply {
                                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                                    putExtra("query", url.toUri().query)
                                }
                        )

                    else -> return false
                }
                // Reached only from a matched branch, marking the URL as handled here; unmatched
                // URLs return false above.
                return true
            }

            override fun onUrlIntercepted(url: String) {
                when {
                    url.contains("reviewWrite") -> {
                        val uri = url.toUri()
                        // The encryptedProductId parameter is null when absent and is passed on as
                        // is.
                        createReviewWriteIntent.buildIntent(
                            applicationContext,
                            uri.getQueryParameter("encryptedProductId")
                        ).run {
                            // Assigning flags replaces any flags the built intent already carried.
                            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                            startActivity(this)
                        }
                    }
                }
            }
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntentQuery(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and onNewIntent, so the page always reflects the latest query.
        loadUrl(ORDER_VIEW_PATH, currentQuery)
        viewModel.dispatchIntent(TopBarViewModel.ViewIntent.RefreshBadgeIntent)
    }

    companion object {
        const val ORDER_VIEW_PATH = "/mypage/order_view"
        const val ORDER_CODE_KEY = "order_code"
        const val EXTRA_QUERY_KEY = "extra_query"
    }

    /**
     * Puts the query under EXTRA_QUERY_KEY, the key handleIntentQuery reads, and sets no flags,
     * leaving those to callers.
     */
    class OrderViewIntentFactory @Inject constructor() : WebPageIntents {
        override fun createIntent(context: Context, query: String): Intent =
            Intent(context, OrderViewActivity::class.java).apply {
                putExtra(EXTRA_QUERY_KEY, query)
            }
    }
}
