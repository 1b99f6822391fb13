/*
 * Opens the ask-writing web page for the raw query string carried in the intent, and records the
 * goodsIndex from that query as the screen item id. Handling a new intent does the same work
 * again.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import bundle.BundleUtils.createBundle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AskEditActivity : AskEditBaseActivity() {
    override var screenName: String? = "goods_ask_write"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()

        handleIntent(intent)

        registerUrlLoadingListener(UrlLoadingListener())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see the newest query.
        setIntent(intent)

        handleIntent(intent)
    }

    /**
     * The query is prefixed with "?" so that Uri can parse its parameters. For example,
     * "goodsIndex=42&a=1" gives "42". A missing extra becomes "?null", which has no goodsIndex, so
     * id is null.
     */
    private fun handleIntent(intent: Intent?) {
        intent ?: return

        val query = intent.getStringExtra(EXTRA_QUERY)

        loadUrl(PATH_ASK_EDIT, query)

        val uri = Uri.parse("?$query")

        val id = uri.getQueryParameter(EXTRA_GOODS_INDEX)

        extras = createBundle("screen_item_id" to id)
    }

    companion object {
        private const val PATH_ASK_EDIT = "/ask/edit"

        private const val EXTRA_QUERY = "query"
        private const val EXTRA_GOODS_INDEX = "goodsIndex"
    }
}
