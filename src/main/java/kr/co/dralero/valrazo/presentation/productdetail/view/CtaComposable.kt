/*
 * Builds the product detail screen's bottom call-to-action by passing ProductDetailCTA the
 * activity's view models and a set of callbacks. The class holds only the activity. Each callback
 * looks up the intent factories, the link manager and the week id on that activity when it runs,
 * so it uses the activity's state at the time of the event. Each callback navigates, logs through
 * EventTracker, or logs and then navigates. The week-recommendation callbacks always log before
 * they open anything.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.ProductDetailCTA

/** Bottom call-to-action content of the product detail screen. */
class CtaComposable(private val activity: ProductDetailActivity) {

    /**
     * The operator lets a holder call an instance directly inside composition, as in
     * ctaComposable(). It adds nothing beyond Content.
     */
    @Composable
    operator fun invoke() {
        Content()
    }

    /**
     * Runs on every recomposition and passes the activity's current view model references. The
     * activity itself is passed as the lifecycle owner.
     */
    @Composable
    fun Content() {
        // The modifier fills the available width and lets the CTA take only as much height as its
        // content needs.
        ProductDetailCTA(
            activityLifecycleOwner = activity,
            activityViewModel = activity.productDetailViewModel,
            firstPurchaseDealViewModel = activity.firstPurchaseDealViewModel,
            relatedGoodsViewModel = activity.relatedGoodsViewModel,
            goodsCTAViewModel = activity.wishViewModel,
            addCartViewModel = activity.goodsCTAViewModel,
            treasureRewardViewModel = activity.treasureViewModel,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            moveToCart = {
                activity.startActivity(activity.createCartIntent.createIntent(activity))
            },
            moveToRecommendationHerb = { uiState ->
                if (!uiState.moreButtonLink.isNullOrBlank()) {
                    // A null or blank link, including whitespace only, falls through to the
                    // product-list intent instead.
                    activity.internalLinkManager.openInternalLink(activity, Uri.parse(uiState.moreButtonLink))
                } else {
                    // Without a link, the state's inventory and title go to openProductCategory,
                    // followed by a null argument and the literal "product". For example,
                    // inventory "x" and title "T" open the category call with ("x", "T", null,
                    // "product").
                    activity.startActivity(
                        activity.createRecommendationHerbIntent.openProductCategory(
                            activity,
                            uiState.inventory,
                            uiState.title,
                            null,
                            "product",
                        )
                    )
                }
            },
            moveToByProductId = {
                activity.startActivity(activity.createProductDetailIntent.openProductList(activity, it))
            },
            moveToByGoodsId = {
                activity.startActivity(activity.createProductDetailIntent.openSearchResults(activity, it))
            },
            onValrazoWeekTitleClick = { recommendation ->
                // Log name is derived from the week id, e.g. "a-b" -> "recommend_a_b"
                val uiName = "recommend_" + activity.goodsCTAViewModel.valrazoWeekId.replace("-", "_")
                val bundle = bundleOf("ui_name" to uiName + "_more")
                if (!recommendation.inventory.moreButtonLink.isNullOrBlank()) {
                    // The bundle always carries ui_name and exactly one of two keys: the link
                    // under "value", or the list hint. For example, week id "x-y" with link L logs
                    // ui_name "recommend_x_y_more" and value L.
                    bundle.putString("value", recommendation.inventory.moreButtonLink)
                } else {
                    // This hint names the list view that the matching else branch below opens when
                    // no link exists.
                    bundle.putString("event_name_hint", "recommend_list_view")
                }
                EventTracker.logEvent(
                    context = activity,
                    event = EventLogger.LogEvent.UI_CLICK,
                    data = bundle,
                )
                if (!recommendation.inventory.moreButtonLink.isNullOrBlank()) {
                    // The same blank check is repeated after logging, so the key that was logged
                    // always matches the destination that opens.
                    activity.internalLinkManager.openInternalLink(activity, Uri.parse(recommendation.inventory.moreButtonLink))
                } else {
                    // Fallback list uses the cart view model's week id, an empty title and a null
                    // position, unlike the add-cart sheet's path, which passes the state's own title.
                    activity.startActivity(
                        activity.createRecommendationHerbIntent.openProductCategory(
                            activity,
                            activity.goodsCTAViewModel.valrazoWeekId,
                            "",
                            null,
                            "product",
                        )
                    )
                }
            },
            onValrazoWeekItemImpression = { item, position ->
                val uiName = "recommend_" + activity.goodsCTAViewModel.valrazoWeekId.replace("-", "_")
                EventTracker.logEvent(
                    context = activity,
                    event = EventLogger.LogEvent.PRODUCT_IMPRESSION,
                    data = item.toPromotionBundle(uiName, position),
                )
            },
            onValrazoWeekItemClick = { item, position ->
                val uiName = "recommend_" + activity.goodsCTAViewModel.valrazoWeekId.replace("-", "_")
                EventTracker.logEvent(
                    context = activity,
                    event = EventLogger.LogEvent.PRODUCT_CLICK,
                    data = item.toPromotionBundle(uiName, position),
                )
                activity.startActivity(
                    if (item.isProduct) {
                        // isProduct picks between the same two factory calls used by
                        // moveToByProductId and moveToByGoodsId. Here a PRODUCT_CLICK is logged
                        // first, using the same toPromotionBundle call as the impression callback.
                        // That way a click and its impression share ui_name and position.
                        activity.createProductDetailIntent.openProductList(activity, item.id)
                    } else {
                        // Items that are not products pass their id to openSearchResults.
                        activity.createProductDetailIntent.openSearchResults(activity, item.id)
                    }
                )
            },
            onMoveToWishClick = {
                activity.startActivity(activity.createWishListIntent.createIntent(activity))
            },
            sendWishSnackBarActionClick = {
                EventTracker.logEvent(
                    context = activity,
                    event = EventLogger.LogEvent.UI_CLICK,
                    data = bundleOf(
                        "ui_name" to "goods_wishlist_snack_bar",
                        "event_name_hint" to "goods_wishlist_view",
                    ),
                )
            },
        )
    }
}
