/*
 * Shows a goods' question list in a web view. The goods number is read from the intent's query and
 * stored in extras, and the page is loaded again on every resume. Links to the edit page are taken
 * out of the web view and opened in AskEditActivity. The intent factory and createIntent both
 * build the "query" extra that this screen reads.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import bundle.BundleUtils.createBundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.AskListActivityIntentFactory as ReviewIntentFactory

@AndroidEntryPoint
class AskListActivity : AskListBaseActivity() {
    override var screenName: String? = "goods_ask_list"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()

        // Only extras are set here; the page itself loads in onResume, which also runs after
        // onNewIntent and so picks up the new query.
        openAsksScreen(getGoodsSeq(intent))

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun onUrlIntercepted(url: String) {}

            override fun shouldInterceptUrl(url: String) = false

            // Any URL containing "/ask/edit" has its query forwarded to AskEditActivity under the
            // key "query", the key that activity reads. REORDER_TO_FRONT brings an existing edit
            // screen forward, where onNewIntent handles the query. The method returns true only
            // when it started that screen.
            override fun shouldInterceptPath(url: String): Boolean {
                var openAskEditScreen = false

                if (url.contains("/ask/edit")) {
                    val intent = Intent(this@AskListActivity, AskEditActivity::class.java)

                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

                    intent.putExtra(AskListActivity.EXTRA_QUERY, Uri.parse(url).query)

                    startActivity(intent)

                    openAskEditScreen = true
                }

                return openAskEditScreen
            }
        })
    }

    /**
     * For example, the query "no=123" is parsed as "?no=123" and gives "123".
     */
    private fun getGoodsSeq(intent: Intent): String? {
        val query = getQueryFromIntent(intent)

        val uri = Uri.parse("?$query")

        return uri.getQueryParameter("no")
    }

    private fun openAsksScreen(currentGoodsIndex: String?) {
        extras = createBundle("screen_item_id" to currentGoodsIndex)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openAsksScreen(getGoodsSeq(intent))
    }

    override fun onResume() {
        super.onResume()

        loadUrl(GOODS_ASKS_PATH, getQueryFromIntent(intent))
    }

    private fun getQueryFromIntent(intent: Intent): String? {
        return intent.getStringExtra(EXTRA_QUERY)
    }

    /**
     * Builds "no=<id>", the shape that getGoodsSeq parses.
     */
    class AskListIntentFactory @Inject constructor() : ReviewIntentFactory {
        override fun openReview(context: Context, goodsId: Int): Intent {
            val intent = Intent(context, AskListActivity::class.java)

            intent.putExtra(EXTRA_QUERY, "no=$goodsId")

            return intent
        }
    }

    companion object {
        const val GOODS_ASKS_PATH = "/goods/view/asks"

        private const val EXTRA_QUERY = "query"

        private const val EXTRA_NO = "no"

        /**
         * The query is stored as given, and REORDER_TO_FRONT reuses an existing list screen.
         */
        fun createIntent(context: Context, query: String): Intent {
            val intent = Intent(context, AskListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra(EXTRA_QUERY, query)
            return intent
        }
    }
}
