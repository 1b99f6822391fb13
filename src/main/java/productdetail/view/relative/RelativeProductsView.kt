/*
 * A LinearLayout that hosts a single ComposeView, whose content is driven by a Compose-observed
 * recommendation state. Nothing renders until updateRecommendation supplies a value. Once it does,
 * the view draws a header with a more action, an optional reason block and a product carousel.
 * Clicks log tracking events and then start activities built by the two intent factories.
 * Impressions log a product event for every item, plus an ad impression for advertised items.
 * Callers construct the view, then push data through updateRecommendation, and each call replaces
 * what is shown.
 */
package productdetail.view.relative

import ad.tracking.AdEventLogger
import ad.tracking.AdItem
import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import bundle.BundleUtils
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationReason
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelativeRecommendation
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationHerbActivity
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.navigation.ProductCategoryIntentFactory
import app.navigation.ProductDetailActivityIntentFactory

class RelativeProductsView(context: Context) : LinearLayout(context, null, 0) {
    companion object {
        const val TAG = "RelativeProductsView"
        /**
         * The same source label goes into toPromotionBundle for both product clicks and
         * impressions, so the two kinds of event are tagged alike.
         */
        const val SUGGESTION_SOURCE = "recommend_product_suggestion"
    }

    /**
     * Both factories are created once per view and reused for every click, rather than built
     * inside the click lambdas.
     */
    private val productDetailNavigator: ProductDetailActivityIntentFactory = ProductDetailActivity.IntentFactory()
    private val herbNavigator: ProductCategoryIntentFactory = RecommendationHerbActivity.IntentFactory()

    /**
     * Backing the field with mutableStateOf makes the setContent lambda read observable state, so
     * assigning it recomposes the view; null means nothing is shown.
     */
    private var recommendation: RelativeRecommendation? by mutableStateOf(null)

    init {
        this.setBackgroundColor(Color.WHITE)
        // The ComposeView is the layout's only child, and its content is set once here rather than
        // on each update.
        this.addView(
            ComposeView(context).apply {
                setContent {
                    // The null check sits inside setContent so the read is tracked; the view stays
                    // empty until the first updateRecommendation call.
                    recommendation?.let { relativeRecommendation ->
                        RelativeProductsScreen(recommendation = relativeRecommendation)
                    }
                }
            }
        )
    }

    /**
     * The parameter shadows the field, so the body renders the non-null snapshot passed in from
     * setContent rather than re-reading the state.
     */
    @Composable
    fun RelativeProductsScreen(recommendation: RelativeRecommendation) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The more action first logs a UI click, then opens the category screen with the
            // inventory, the remotely supplied suggestion JSON, the product id and the literal
            // "product".
            RecommendationHeader(
                title = recommendation.title,
                subTitle = recommendation.subTitle,
                onMoreClick = {
                    EventTracker.logEvent(context, LogEvent.UI_CLICK, BundleUtils.bundleOf(
                        "ui_name" to "recommend_product_suggestion_more",
                        "event_name_hint" to "recommend_list_view"
                    ))
                    val intent = herbNavigator.openProductCategory(
                        context,
                        recommendation.inventory,
                        MyFirebase.recommendProductSuggestionJson,
                        recommendation.productId,
                        "product"
                    )
                    context.startActivity(intent)
                },
                hasMore = recommendation.hasMore
            )

            // The reason block is skipped when the sort standard is empty or only whitespace, for
            // example "" or "  ".
            if (recommendation.reasonSortStandard.isNotBlank()) {
                RecommendationReason(
                    thumbnailUrls = recommendation.reasonThumbnails,
                    sortStandard = recommendation.reasonSortStandard,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    headerText = recommendation.reasonUserAction,
                    bodyText = recommendation.reasonProductName
                )
            }

            // An empty recommendation list drops the whole carousel, so no impressions or clicks
            // can be logged for it.
            if (recommendation.recommendations.isNotEmpty()) {
                RecommendationCarousel(
                    requestId = recommendation.requestId,
                    items = recommendation.recommendations,
                    onClickItem = { product, index ->
                        // A positive ad purchase id marks an advertised item
                        if (product.adPurchaseId > 0) {
                            // An ad click is recorded twice, once through the ad tracker and once
                            // as a UI_CLICK carrying the ad id. Items with an id of 0 or below
                            // take the else branch and log PRODUCT_CLICK instead.
                            AdEventLogger.trackClick(
                                context = context,
                                adItem = AdItem(
                                    adPurchaseIndex = product.adPurchaseId,
                                    name = "integrated_native_ad",
                                    subName = "product_detail_recommendation_products"
                                ),
                                userIndex = recommendation.userId
                            )
                            EventTracker.logEvent(
                                context,
                                LogEvent.UI_CLICK,
                                BundleUtils.bundleOf(
                                    "item_id" to product.adPurchaseId,
                                    "ad_name" to "integrated_native_ad",
                                    "ad_sub_name" to "product_detail_recommendation_products"
                                )
                            )
                        } else {
                            EventTracker.logEvent(
                                context,
                                LogEvent.PRODUCT_CLICK,
                                product.toPromotionBundle(SUGGESTION_SOURCE, index)
                            )
                        }

                        if (product.isProduct) {
                            // Navigation runs after logging whether or not the item is an ad;
                            // isProduct selects the product-list intent, otherwise the
                            // search-results intent, both keyed by the same product id.
                            val intent = productDetailNavigator.openProductList(context, product.id)
                            context.startActivity(intent)
                        } else {
                            val intent = productDetailNavigator.openSearchResults(context, product.id)
                            context.startActivity(intent)
                        }
                    },
                    onImpressionItem = { product, index ->
                        EventTracker.logEvent(context, LogEvent.PRODUCT_IMPRESSION, product.toPromotionBundle(SUGGESTION_SOURCE, index))

                        if (product.adPurchaseId > 0) {
                            // Unlike clicks, ad items also get the PRODUCT_IMPRESSION event above;
                            // this adds an ad impression that carries the carousel position, for
                            // example position 2 for the third item.
                            AdEventLogger.trackImpression(
                                context = context,
                                adItem = AdItem(
                                    adPurchaseIndex = product.adPurchaseId,
                                    name = "integrated_native_ad",
                                    subName = "product_detail_recommendation_products",
                                    position = index
                                ),
                                userIndex = recommendation.userId
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Each call replaces the previous recommendation and triggers recomposition, but under
     * mutableStateOf's default structural equality an equal value causes no redraw.
     */
    fun updateRecommendation(recommendation: RelativeRecommendation) {
        this.recommendation = recommendation
    }
}
