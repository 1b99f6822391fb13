/*
 * Opens the fixed return-guide web path with the query that the caller passed in. A new intent for
 * an instance that is already running replaces the stored intent and reloads the page with its
 * query.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoodsReturnGuideActivity : GoodsReturnGuideBaseActivity() {

    override var screenName: String? = "order_policy"

    companion object {
        const val EXTRA_QUERY_KEY = "query"
        const val RETURN_GUIDE_PATH = "/goods/view/return-guide"

        fun createIntent(context: Context, query: String): Intent {
            return Intent(context, GoodsReturnGuideActivity::class.java)
                .apply {
                    // Reuses an instance that is already open, so the query is delivered to
                    // onNewIntent.
                    flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    putExtra(EXTRA_QUERY_KEY, query)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper.setBackButton()
        handleIntent(intent)
        registerUrlLoadingListener(UrlLoadingListener())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later reads of getIntent see the newest query rather than the launching
        // one.
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            loadUrl(RETURN_GUIDE_PATH, intent.getStringExtra(EXTRA_QUERY_KEY))
        }
    }
}
