/*
 * Shows the order-complete web page for the query carried in the launching intent and, in weeks
 * the checker approves, overlays a Compose recommendation bottom sheet. handleIntent loads the
 * page and stores the order code as screen_item_id in extras. It runs from onCreate and again from
 * onNewIntent, while the sheet is only built in onCreate. Each sheet callback logs its click or
 * impression through EventTracker, then starts another screen through the injected intent
 * factories or the link manager. Web navigation to order-view URLs goes to a separate activity
 * through the listener registered in onCreate.
 */
package kr.co.dralero.valrazo.presentation.shopping.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.link.InternalLinkManager
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationBottomSheet
import kr.co.dralero.valrazo.presentation.view.ValraZoWebView
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.WebPageIntents
import weekcheck.WeekChecker

@AndroidEntryPoint
class CompleteActivity : CompleteBaseActivity() {

    companion object {
        /**
         * Name of the intent extra holding the raw query string, such as order_code=A1&x=2.
         */
        const val QUERY_KEY = "query"
        const val ORDER_COMPLETE_PATH = "/order/complete"
        /**
         * Query parameter whose value is recorded as screen_item_id.
         */
        const val ORDER_CODE_KEY = "order_code"
    }

    override var screenName: String? = "order_complete"

    @Inject
    lateinit var valrazoWeekChecker: WeekChecker

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    @Inject
    lateinit var createRecommendationHerbIntent: ProductCategoryIntentFactory

    @Inject
    lateinit var createOrderViewIntent: WebPageIntents

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    /**
     * Loads the completion page with the intent's query and records the order code; a null intent
     * changes nothing.
     */
    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val query = intent.getStringExtra(QUERY_KEY)
        loadUrl(ORDER_COMPLETE_PATH, query)
        // Prefixing ? makes the whole string the query of a relative URI, so for order_code=A1&x=2
        // the lookup yields A1; a missing extra gives ?null and the lookup yields null.
        extras = (
            bundleOf(
                "screen_item_id" to Uri.parse("?$query").getQueryParameter(
                    ORDER_CODE_KEY
                )
            )
        )
    }

    /**
     * The sheet is built only when isWeek() is true; otherwise nothing is added to the layout.
     */
    fun checkValrazoWeekBottomSheet() {
        if (!valrazoWeekChecker.isWeek()) return
        val composeView = ComposeView(this)
        with(composeView) {
            setContent {
                val bottomSheetState = rememberHDSBottomSheetState()
                // Keyed on Unit, show() runs once when the content first enters composition, not
                // on every recomposition.
                LaunchedEffect(Unit) {
                    bottomSheetState.show()
                }
                val weekId = valrazoWeekChecker.getWeekId()
                // Event prefix built from the week id with hyphens swapped, e.g. ab-12 becomes
                // recommend_ab_12.
                val recommendSource = "recommend_" + weekId.replace("-", "_")
                RecommendationBottomSheet(
                    sheetState = bottomSheetState,
                    inventoryCode = weekId,
                    experimentConfig = "",
                    type = "goods",
                    productId = null,
                    onTitleClick = { entity ->
                        EventTracker.logEvent(
                            this@CompleteActivity, LogEvent.UI_CLICK,
                            bundleOf("ui_name" to "${recommendSource}_more").apply {
                                // A null or blank more-link is logged with a list-view hint;
                                // otherwise the link itself goes into value.
                                if (entity.inventory.moreButtonLink.isNullOrBlank()) {
                                    putString("event_name_hint", "recommend_list_view")
                                } else {
                                    putString("value", entity.inventory.moreButtonLink)
                                }
                            })
                        if (!entity.inventory.moreButtonLink.isNullOrBlank()) {
                            // The same blank test as the log above picks the destination: a
                            // non-blank link is parsed and handed to the link manager.
                            internalLinkManager.openInternalLink(
                                context = this@CompleteActivity,
                                uri = Uri.parse(entity.inventory.moreButtonLink)
                            )
                        } else {
                            // With no usable link, the category screen opens keyed by the week id.
                            startActivity(
                                createRecommendationHerbIntent.openProductCategory(
                                    this@CompleteActivity,
                                    weekId,
                                    "",
                                    null,
                                    "product"
                                )
                            )
                        }
                    },
                    onItemImpression = { recommendationItem, position ->
                        EventTracker.logEvent(
                            this@CompleteActivity,
                            LogEvent.PRODUCT_IMPRESSION,
                            recommendationItem.toPromotionBundle(recommendSource, position)
                        )
                    },
                    onItemClick = { recommendationItem, position ->
                        EventTracker.logEvent(
                            this@CompleteActivity,
                            LogEvent.PRODUCT_CLICK,
                            recommendationItem.toPromotionBundle(recommendSource, position)
                        )
                        startActivity(
                            if (recommendationItem.isProduct) {
                                // Product items open through openProductList with the item id as
                                // productId; all others go to openSearchResults with the same id
                                // as goodsId.
                                createProductDetailIntent.openProductList(
                                    context = this@CompleteActivity,
                                    productId = recommendationItem.id
                                )
                            } else {
                                createProductDetailIntent.openSearchResults(
                                    context = this@CompleteActivity,
                                    goodsId = recommendationItem.id
                                )
                            }
                        )
                    }
                )
            }
            // Attaches the ComposeView to the web container; if that id is not in the layout, the
            // safe call skips it and the sheet never shows.
            findViewById<ViewGroup>(kr.co.dralero.valrazo.presentation.R.id.fl_shopping_web_container)?.addView(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent(intent)
        // Each onCreate adds a fresh ComposeView; onNewIntent reloads the page but does not repeat
        // this check.
        checkValrazoWeekBottomSheet()
        // Only path interception acts; the other two callbacks do nothing and return false,
        // leaving those loads to the web view.
        registerUrlLoadingListener(object : ValraZoWebView.OverrideUrlLoadingListener {
            override fun onUrlIntercepted(url: String) = Unit

            override fun shouldInterceptUrl(url: String): Boolean = false

            // Order detail links open in their own screen instead of this web view.
            override fun shouldInterceptPath(url: String): Boolean {
                val uri = Uri.parse(url)
                return when {
                    // Substring match, so the order-view path is caught anywhere in the URL,
                    // whatever the host.
                    url.contains("mypage/order_view") -> {
                        // The URL's query, or an empty string when absent, goes into the
                        // order-view intent, and REORDER_TO_FRONT brings an existing instance of
                        // that activity forward instead of stacking a new one.
                        startActivity(
                            createOrderViewIntent.createIntent(
                                this@CompleteActivity,
                                uri.query.orEmpty()
                            ).apply {
                                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            }
                        )
                        // Returning true reports this load as handled here.
                        true
                    }
                    else -> false
                }
            }
        })
    }

    /**
     * A new intent to the running instance reloads the page and replaces the recorded order code.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
