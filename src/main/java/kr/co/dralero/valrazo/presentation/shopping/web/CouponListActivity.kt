/*
 * Shows the goods coupon download page for the query carried in the intent and reloads it on each
 * new intent. The coupon number from that query is recorded as screen_item_id in extras.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CouponListActivity : CouponListBaseActivity() {

    override var screenName: String? = "coupon_download"

    companion object {
        const val QUERY_KEY = "query"
        const val GOODS_COUPONS_PATH = "/goods/view/coupons"
        const val COUPON_NO_KEY = "no"
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val query = intent.getStringExtra(QUERY_KEY)
        loadUrl(GOODS_COUPONS_PATH, query)
        // For a query like no=42&goods=7, the ? prefix lets getQueryParameter read 42; with no
        // extra the string is ?null and the id is null.
        extras = (
            bundleOf(
                "screen_item_id" to Uri.parse("?$query").getQueryParameter(
                    COUPON_NO_KEY
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()
        handleIntent(intent)
    }

    /**
     * An intent delivered to the existing instance replaces the page and the recorded id.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
