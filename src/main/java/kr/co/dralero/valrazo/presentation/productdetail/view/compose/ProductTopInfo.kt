/*
 * Connects ProductDetailActivity to the ProductDetailTopInfo composable. It reads ranking info
 * from the activity's product view model and a sample-goods review from a Hilt view model. The
 * product, compatibility score and brand banner come in as parameters. Each top-info callback
 * becomes an activity navigation, a view-model intent or an event-log call.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import app.deal2.BrandNotificationTalkBannerEntity as BrandNotificationTalkBanner
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityAnalysisViewModel
import kr.co.dralero.valrazo.presentation.log.EventLogger.LogEvent
import kr.co.dralero.valrazo.presentation.log.EventTracker
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.SampleGoodsReviewViewModel
import productdetail.model.ProductDetail

/** The product detail screen's top info, read from its activity's states. */
@Composable
fun ProductTopInfo(
    activity: ProductDetailActivity,
    productDetail: ProductDetail,
    compatibilityScore: Int?,
    isNotForSale: Boolean,
    analysisState: State<CompatibilityAnalysisViewModel.AnalysisViewState>,
    productBadge: State<Boolean>,
    topInfoState: State<Boolean?>,
    brandNotificationTalkBanner: State<BrandNotificationTalkBanner?>,
) {
    // observeAsState yields null until descriptionState holds a value, so productRankingInfo can
    // be null on the first composition.
    val productRankingInfo by activity.productDetailViewModel.descriptionState.observeAsState()
    // This view model's review LiveData is what feeds sampleReviewSummary below. fetchReview and
    // clearReview decide what it holds.
    val sampleGoodsReviewViewModel: SampleGoodsReviewViewModel = hiltViewModel()
    val sampleGoodsReview by sampleGoodsReviewViewModel.review.observeAsState()
    // Only a sample goods has a satisfaction summary (its survey); any other detail clears it.
    val sampleGoodsId = productDetail.goods?.takeIf { it.isSample }?.id
    // The effect is keyed on the sample id. It reruns only when that id changes, so recompositions
    // for the same product do not refetch. It also reruns when the detail switches to a non-sample
    // product, whose null id clears the old review.
    LaunchedEffect(sampleGoodsId) {
        if (sampleGoodsId != null) {
            // The completion callback passed here is empty; the result reaches the UI only through
            // the review LiveData observed above.
            sampleGoodsReviewViewModel.fetchReview(sampleGoodsId) {}
        } else {
            sampleGoodsReviewViewModel.clearReview()
        }
    }
    // For a compatibility score tap, ClickScore with the product id and score goes to the filter
    // view model first, then DialogShowEvent goes to the analysis view model. A banner tap starts
    // the brand message activity and then logs UI_CLICK. The impression callback logs
    // UI_IMPRESSION with the same bundle keys. The top info's layout coordinates are passed to the
    // analysis view model as ScoreAlignLayoutCoordinates.
    ProductDetailTopInfo(
        productDetail = productDetail,
        productRankingInfo = productRankingInfo,
        sampleReviewSummary = sampleGoodsReview?.aggregations,
        compatibilityResult = compatibilityScore,
        brandNotificationTalk = brandNotificationTalkBanner.value,
        onClickBrand = { brand -> activity.productDetailViewModel.openAffiliate("brand_hall_btn", brand) },
        onClickRating = { activity.selectProductToViewReview(productDetail) },
        onClickIngredientComposition = { activity.startIngredientDetail(productDetail) },
        onShowCompatibility = { activity.productDetailViewModel.setCompatibilityVisible(true) },
        onClickCompatibility = { score ->
            activity.compatibilityFilterViewModel.dispatchIntent(
                CompatibilityViewModel.CompatibilityAction.ClickScore(productDetail.product.id, score)
            )
            activity.compatibilityViewModel.dispatchIntent(CompatibilityAnalysisViewModel.ViewIntent.DialogShowEvent)
        },
        onClickBrandNotificationTalkBanner = { messageId, adPurchaseId, brandId ->
            activity.startActivity(activity.createBrandNotificationMessageIntent.create(activity, messageId))
            EventTracker.logEvent(
                activity, LogEvent.UI_CLICK,
                bundleOf("ui_name" to "brand_message_banner", "ad_purchase_id" to adPurchaseId, "item_id" to brandId)
            )
        },
        onImpressionBrandNotificationTalkBanner = { adPurchaseId, brandId ->
            EventTracker.logEvent(
                activity, LogEvent.UI_IMPRESSION,
                bundleOf("ui_name" to "brand_message_banner", "ad_purchase_id" to adPurchaseId, "item_id" to brandId)
            )
        },
        onTopInfoGloballyPositioned = { layoutCoordinates ->
            activity.compatibilityViewModel.dispatchIntent(
                CompatibilityAnalysisViewModel.ViewIntent.ScoreAlignLayoutCoordinates(layoutCoordinates)
            )
        },
    )
}
