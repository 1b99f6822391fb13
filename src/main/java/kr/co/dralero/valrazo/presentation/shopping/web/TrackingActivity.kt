/*
 * Opens the delivery-tracking web page on a fixed path, using the query string carried by the
 * launching or new intent.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.presentation.view.CustomToolbarWrapper

@AndroidEntryPoint
class TrackingActivity : Hilt_TrackingActivity() {

    override var screenName: String? = "delivery_status"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbarWrapper.setBackButton()
        handleQueryIntent(intent)
        registerUrlLoadingListener(UrlLoadingListener())
    }

    /**
     * Every new intent reloads the page with its own query.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleQueryIntent(intent)
    }

    /**
     * A null intent loads nothing; a missing query extra passes null to loadUrl.
     */
    private fun handleQueryIntent(intent: Intent?) {
        intent?.let {
            loadUrl(DELIVERY_TRACKING_PATH, it.getStringExtra(QUERY_KEY))
        }
    }

    companion object {
        const val DELIVERY_TRACKING_PATH = "/order/delivery_tracking"
        const val QUERY_KEY = "query"
    }
}
