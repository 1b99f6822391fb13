/*
 * Shows the order-cancel web page for the query in the launching intent and records its order code
 * as the screen item id. A URL-loading listener watches page navigation. Paths to the order view
 * or the order catalog are sent to native screens built by the injected intent factories. All
 * other paths stay in the web view.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.SettingsIntents
import app.navigation.WebPageIntents

@AndroidEntryPoint
class OrderCancelActivity : OrderCancelBaseActivity() {

    override var screenName: String? = "order_cancel"

    @Inject
    lateinit var createOrderCatalogIntent: SettingsIntents

    @Inject
    lateinit var createOrderViewIntent: WebPageIntents

    companion object {
        const val EXTRA_QUERY_KEY = "query"
        const val EXTRA_ORDER_CODE_KEY = "order_code"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper.setBackButton()

        val intent: Intent = getIntent()
        handleIntent(intent)

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            // Full URLs are never intercepted here; only the path check below routes anything
            // away.
            override fun shouldInterceptUrl(url: String) = false

            override fun shouldInterceptPath(url: String): Boolean {
                return when {
                    // Passes the page's query string, or "" if there is none, to the order view
                    // screen. For example, "/mypage/order_view?order_code=A1" forwards
                    // "order_code=A1". This activity then finishes, so going back does not return
                    // to the cancel page.
                    url.contains("mypage/order_view") -> {
                        startActivity(
                            createOrderViewIntent
                                .createIntent(this@OrderCancelActivity, Uri.parse(url).query ?: "")
                                .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                        )
                        finish()
                        true
                    }
                    // Unlike the order-view case, this activity is not finished, so it stays in
                    // the task under the catalog.
                    url.contains("mypage/order_catalog") -> {
                        startActivity(
                            createOrderCatalogIntent
                                .createIntent(this@OrderCancelActivity)
                                .apply { flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT }
                        )
                        true
                    }
                    else -> false
                }
            }

            // Interception needs no follow-up because the matching branch has already started the
            // target screen.
            override fun onUrlIntercepted(url: String) = Unit
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val query = intent.getStringExtra(EXTRA_QUERY_KEY)
        loadUrl("/mypage/order_cancel", query)

        // The order code from the query identifies the screen item.
        val queryParams: String = "?$query"
        extras = bundleOf("screen_item_id" to queryParams.toUri().getQueryParameter(EXTRA_ORDER_CODE_KEY))
    }
}
