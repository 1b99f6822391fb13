/*
 * Shows a product's reviews in a web view inside Compose, under a top bar whose right-hand
 * purchase text leads to the product's goods. Launch extras are turned into a review URL built on
 * the injected base URL, and that URL is sent to the view model as a LoadUrl intent once the
 * content is set. The view model's UI state then drives both the web view and the purchase button,
 * and web view state changes flow back through dispatchIntent. The nested factory writes the
 * extras this screen reads.
 */
package kr.co.dralero.valrazo.presentation.review.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductBasedGoodsListDialogFragment
import kr.co.dralero.valrazo.presentation.review.viewmodel.ProductReview2ViewModel
import app.designsystem.items.UiItem as TopBarItem
import app.designsystem.items.HDSTopBar as TopBarWithRightText
import app.navigation.ProductDetailActivityIntentFactory
import app.navigation.ProductReviewActivityIntentFactory
import kr.co.dralero.valrazo.domain.di.ProductReviewUrl
import bundle.BundleUtils
import kr.co.dralero.valrazo.presentation.webview.ValraZoWebFragmentInCompose

@AndroidEntryPoint
class ProductReviewActivity : ProductReviewBaseActivity() {

    /**
     * The top bar is drawn in Compose, so no view-based toolbar is supplied.
     */
    override val toolbar: Toolbar? = null

    private val viewModel: ProductReview2ViewModel by viewModels()

    @Inject
    lateinit var createProductDetailIntent: ProductDetailActivityIntentFactory

    /**
     * Lazy because the intent can only be read once the activity is running; a missing extra gives
     * 0.
     */
    private val productId: Int by lazy { intent.getIntExtra(PRODUCT_ID, 0) }

    override var screenName: String? = "product_review_list"

    @Inject
    @ProductReviewUrl
    lateinit var webViewUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val uiState = viewModel.getUiState()
            val context = LocalContext.current

            // Does nothing without goods ids. Exactly one id opens that goods' detail screen
            // directly. Two or more open a dialog listing the goods for this product instead.
            val onCopClick = {
                if (uiState.hasGoodsIds) {
                    if (uiState.goodsIds.size == 1) {
                        // The non-null assertion throws if firstGoodsId is null while goodsIds
                        // holds one element.
                        val goodsId = uiState.firstGoodsId!!
                        val intent = createProductDetailIntent.openProductList(
                            context = context,
                            productId = goodsId
                        )
                        // Brings an existing detail activity to the front rather than stacking a
                        // new one.
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        startActivity(intent)
                        logProductClick(goodsId)
                    } else {
                        // The dialog and its log event are keyed by the product id, not by any
                        // goods id.
                        ProductBasedGoodsListDialogFragment.newInstance(productId)
                            .show(
                                supportFragmentManager,
                                ProductBasedGoodsListDialogFragment::class.java.simpleName
                            )
                        logMappedGoodsListView(productId)
                    }
                }
            }

            Column(
                modifier = Modifier
                    .background(Color.White)
                    .windowInsetsPadding(WindowInsets.systemBars)
            ) {
                TopBarWithRightText(
                    leftIconType = TopBarItem.IconButtonItem.BackButtonItem(onClick = ::onBackPressed),
                    titleType = TopBarItem.TitleItem.PlainTitleItem(stringResource(R.string.product_review)),
                    rightText = TopBarItem.TextButtonItem(
                        if (uiState.hasGoodsIds) stringResource(R.string.do_purchase) else "",
                        onCopClick
                    )
                )

                // weight(1f) lets the web view take all the height left below the top bar.
                ValraZoWebFragmentInCompose(
                    uiState.webViewState,
                    Modifier.weight(1f),
                    false,
                    stateListener = viewModel::dispatchIntent,
                )
            }
        }

        // Runs on every onCreate, including recreation, so the URL is sent again each time.
        loadReviewUrl()
    }

    private fun loadReviewUrl() {
        viewModel.dispatchIntent(ProductReview2ViewModel.ProductReviewIntent.LoadUrl(buildReviewUrl()))
    }

    private fun logMappedGoodsListView(id: Int) {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.PRODUCT_MAPPED_GOODS_LIST_VIEW,
            data = BundleUtils.bundleOf(
                "ui_name" to "purchase_btn",
                "item_id" to id
            )
        )
    }

    private fun logProductClick(id: Int) {
        EventTracker.logEvent(
            context = this,
            event = EventLogger.LogEvent.PRODUCT_CLICK,
            data = BundleUtils.bundleOf(
                "ui_name" to "purchase_btn",
                "item_type" to "goods",
                "item_id" to id
            )
        )
    }

    /**
     * For example, a base URL ending in /reviews with productId 42, no topic, my-info filter off,
     * no scroll extra and the feature off gives
     * /reviews/42?is_my_information_filter_on=false&is_review_like_experiment=false. Query
     * parameters appear in the order they are appended.
     */
    private fun buildReviewUrl(): String {
        return Uri.parse(webViewUrl).buildUpon()
            .apply {
                appendPath(productId.toString())

                // The topic parameter is omitted entirely when the extra is absent or null.
                intent.getStringExtra(TOPIC_FILTER_ID)
                    ?.let { appendQueryParameter(TOPIC_FILTER_ID, it) }
                appendQueryParameter(
                    MY_INFO_FILTER_ON,
                    intent.getBooleanExtra(MY_INFO_FILTER_ON, false).toString()
                )

                // -1 means no scroll position was passed
                intent.getIntExtra(SCROLL_ACTIVE, -1).takeIf { it != -1 }?.let {
                    appendQueryParameter(SCROLL_ACTIVE, it.toString())
                }

                appendQueryParameter(REVIEW_LIKE_EXPERIMENT, viewModel.isFeatureEnabled().toString())
            }.build().toString()
    }

    /**
     * Only product id, topic filter and my-info filter are set here, so screens opened through
     * this factory never get a scroll_active parameter. A null topicFilterId leaves the topic
     * parameter out of the URL.
     */
    class ProductReviewIntentFactory @Inject constructor() : ProductReviewActivityIntentFactory {
        override fun openShare(
            context: Context,
            productId: Int,
            topicFilterId: String?,
            isMyInfoFilterOn: Boolean
        ): Intent {
            return Intent(context, ProductReviewActivity::class.java).apply {
                putExtra(PRODUCT_ID, productId)
                putExtra(TOPIC_FILTER_ID, topicFilterId)
                putExtra(MY_INFO_FILTER_ON, isMyInfoFilterOn)
            }
        }
    }

    /**
     * TOPIC_FILTER_ID, MY_INFO_FILTER_ON and SCROLL_ACTIVE each serve as both an intent extra key
     * and a URL query parameter name. Renaming one changes both.
     */
    companion object {
        const val PRODUCT_ID = "product_id"
        const val TOPIC_FILTER_ID = "product_topic_filter_id"
        const val MY_INFO_FILTER_ON = "is_my_information_filter_on"

        const val SCROLL_ACTIVE = "scroll_active"

        const val REVIEW_LIKE_EXPERIMENT = "is_review_like_experiment"
    }

}
