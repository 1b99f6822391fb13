package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.deal2.BrandNotificationTalkBannerEntity as BrandNotificationTalkBanner
import kr.co.dralero.valrazo.presentation.compatibility.viewmodel.CompatibilityViewModel3
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import productdetail.model.ProductDetail

/** The product detail screen's top info, read from its activity's states. */
@Composable
fun ProductTopInfo(
    activity: ProductDetailActivity,
    productDetail: ProductDetail,
    compatibilityScore: Int?,
    isNotForSale: Boolean,
    analysisState: State<CompatibilityViewModel3.AnalysisViewState>,
    productBadge: State<Boolean>,
    topInfoState: State<Boolean?>,
    brandNotificationTalkBanner: State<BrandNotificationTalkBanner?>,
) {
    ProductDetailTopInfo(
        product = productDetail.product,
        compatibilityResult = compatibilityScore,
        brandNotificationTalk = brandNotificationTalkBanner.value,
        onClickIngredientComposition = { activity.startIngredientDetail(productDetail) },
    )
}
