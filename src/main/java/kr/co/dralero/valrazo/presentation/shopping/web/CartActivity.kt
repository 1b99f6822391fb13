/*
 * Hosts the cart web page and reloads it on every resume, adding three recommendation values from
 * MyFirebase as query parameters. Settle links are taken out of the web view and opened through
 * the injected factory, which receives the link's query. The nested factory opens the cart so that
 * it reuses an existing instance.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import app.navigation.KeywordIntentFactory
import app.navigation.SplashIntentFactory

@AndroidEntryPoint
class CartActivity : CartBaseActivity() {

    /**
     * Used only to build the intent for settle links.
     */
    @Inject lateinit var createSettleIntent: KeywordIntentFactory

    override var screenName: String? = "cart"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        toolbarWrapper.setBackButton()

        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun onUrlIntercepted(url: String) {}

            override fun shouldInterceptUrl(url: String): Boolean {
                return false
            }

            // Any path containing "order/settle" passes its query to the factory. The method
            // returns true only when that screen is started.
            override fun shouldInterceptPath(url: String): Boolean {
                var openReviewScreen = false

                if (url.contains("order/settle")) {
                    startActivity(createSettleIntent.createIntent(this@CartActivity, Uri.parse(url).query))

                    openReviewScreen = true
                }

                return openReviewScreen
            }
        })
    }

    /**
     * Runs on every resume, so the MyFirebase values are read again each time the cart comes back
     * to the front.
     */
    override fun onResume() {
        super.onResume()

        loadUrl(
            "/order/cart",
            "recommend_cart_deliverybundle=" + MyFirebase.getRecommendCartDeliverybundleJson() +
                    "&recommend_cart_suggestion=" + MyFirebase.getRecommendCartSuggestionJson() +
                    "&show_recommend_cart_suggestion=" + MyFirebase.isRecommendCartSuggestionShown
        )
    }

    /**
     * CLEAR_TOP with SINGLE_TOP removes any activities above an existing cart and reuses that cart
     * rather than creating a second one.
     */
    class CartIntentFactory @Inject constructor() : SplashIntentFactory {

        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, CartActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            return intent
        }
    }
}
