/*
 * Shows a partner's web page for the query passed in the intent and records the partner number
 * from that query as the screen item id, reloading both when a new intent arrives.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PartnerInfoActivity : Hilt_PartnerInfoActivity() {
    override var screenName: String? = "partner_information"

    /**
     * A null intent loads nothing and leaves extras unchanged.
     */
    private fun handleIntentQuery(intent: Intent?) {
        intent?.let {
            val query = it.getStringExtra(QUERY_KEY)
            loadUrl(PARTNER_PATH, query)

            // "no=42&x=1" parses as "?no=42&x=1" and gives "42"; a null query becomes "?null" and
            // gives null.
            val partnerNo = "?$query".toUri().getQueryParameter(NO_KEY)
            extras = bundleOf("screen_item_id" to partnerNo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(toolbarWrapper) {
            setBackButton()
        }

        handleIntentQuery(intent)

        registerUrlLoadingListener(UrlLoadingListener())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the query now loaded.
        setIntent(intent)
        handleIntentQuery(intent)
    }

    companion object {
        const val QUERY_KEY = "query"
        const val PARTNER_PATH = "/partner"
        const val NO_KEY = "no"

        fun createIntent(context: Context, query: String) =
            Intent(context, PartnerInfoActivity::class.java).apply {
                // Reorder-to-front brings a running instance forward rather than stacking a second
                // one; onNewIntent then handles a changed query.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra(QUERY_KEY, query)
            }
    }
}
