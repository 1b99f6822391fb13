/*
 * Opens the coupon box web page and builds its query from the tab passed in the intent and a
 * boolean flag read through MyFirebase. The page reloads whenever a new intent arrives. The nested
 * factory creates the launching intent, so its optional parameter lands under the extra name this
 * activity reads.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.DownloadIntents

@AndroidEntryPoint
class CouponBoxActivity : CouponBoxBaseActivity() {

    companion object {
        const val COUPONS_PATH = "/mypage/coupons"
        const val MAIN_TAB_PARAM = "mainTab"
        const val MAIN_TAB_KEY = "mainTab"
        const val CAN_USE_COUPON_KEY = "canUseCoupon"
    }

    override var screenName: String? = "my_coupon"

    /**
     * The query comes out as, e.g., mainTab=used&canUseCoupon=true; the flag is read again on each
     * call. A null intent loads nothing.
     */
    private fun appendQueryParams(intent: Intent?) {
        if (intent == null) return
        loadUrl(
            COUPONS_PATH,
            "$MAIN_TAB_PARAM=" + intent.getStringExtra(MAIN_TAB_KEY)
                    + "&$CAN_USE_COUPON_KEY="
                    + MyFirebase.getBoolean("webview_coupon_can_use")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()
        appendQueryParams(intent)
        registerUrlLoadingListener(UrlLoadingListener())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        appendQueryParams(intent)
    }

    /**
     * A null param leaves the extra unset, so the tab value read later is null.
     */
    class CouponBoxIntentFactory @Inject constructor() : DownloadIntents {
        override fun createIntent(context: Context, param: String?): Intent {
            return Intent(context, CouponBoxActivity::class.java).apply {
                param?.let {
                    putExtra(MAIN_TAB_KEY, it)
                }
            }
        }
    }
}
