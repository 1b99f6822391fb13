/*
 * Lays out the top information block of the product detail screen from the values passed in, and
 * sends every tap, impression and layout event back through the caller's lambdas. It holds no
 * state of its own. The content runs from top to bottom: a sample badge or brand row, the title,
 * an optional rating and compatibility block, an optional sample review summary and an optional
 * notification banner. Everything except the banner sits in an inner column, and that column's
 * position is reported to the caller.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model4.BrandEntity as Brand
import app.deal2.BrandNotificationTalkBannerEntity as BrandNotificationTalk
import productdetail.model.ProductDetail
import productdetail.model.ProductDescription as ProductRankingInfo
import productdetail.model.ProductType
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.brand.view.compose.BrandNotificationTalkBanner
import app.ui.theme.ThemeColors as SemanticColor
import app.ui.theme.MaterialColors.badgeBackground
import app.ui.theme.MaterialColors.LabelForeground as badgeText
import app.velrara.SampleGoodsReviewEntity as SampleReview
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpacer
import app.typography.Typography as AppTypography
import app.typography.textStyleOf as textStyle

/**
 * 상품 상세 상단 정보 영역
 * - 브랜드명
 * - 상품명
 * - 평점 정보
 * - 호환성 테스트 결과
 * - 샘플 리뷰
 * - 브랜드 공부방 톡톡 홍보 배너
 *
 * @param modifier 부모 컴포저블에서 전달받은 [Modifier]
 */
@Composable
internal fun ProductDetailTopInfo(
    productDetail: ProductDetail,
    productRankingInfo: ProductRankingInfo?,
    sampleReviewSummary: SampleReview.AggregationsEntity?,
    compatibilityResult: Int?,
    brandNotificationTalk: BrandNotificationTalk?,
    onClickBrand: (Brand) -> Unit,
    onClickRating: () -> Unit,
    onClickIngredientComposition: () -> Unit,
    onShowCompatibility: () -> Unit,
    onClickCompatibility: (Int) -> Unit,
    onClickBrandNotificationTalkBanner: (Int, Int, Int) -> Unit,
    onImpressionBrandNotificationTalkBanner: (Int, Int) -> Unit,
    onTopInfoGloballyPositioned: (LayoutCoordinates) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The outer column gives 20dp of horizontal padding to both the measured inner column and the
    // banner.
    Column(
        modifier = modifier
            .padding(
                horizontal = 20.dp,
            ),
    ) {
        // Only this inner column is measured, so the coordinates passed to
        // onTopInfoGloballyPositioned cover everything from the first spacer through the trailing
        // 16dp spacer. They exclude the notification banner and its spacer. The callback can fire
        // again after any layout pass that repositions the column.
        Column(
            modifier = Modifier
                .onGloballyPositioned { layoutCoordinates: LayoutCoordinates ->
                    onTopInfoGloballyPositioned(layoutCoordinates)
                },
        ) {
            VerticalSpacer(Spacing.SPACING_16)
            // A detail without goods counts as not an experience sample, so the badge replaces the
            // brand row only for sample goods.
            if (productDetail.goods?.isSample == true) {
                // The brand name is formatted into the string resource. The order of the modifiers
                // matters: the first 8dp bottom padding sits outside the rounded background, and
                // the 4dp/2dp padding added after the background sits inside it.
                Text(
                    text = stringResource(R.string.brand_sample_goods_experience, productDetail.brand.name),
                    style = textStyle(AppTypography.label, badgeText),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .background(badgeBackground, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                )
            } else {
                // The brand click callback goes straight to ProductDetailBrandInfo, which gets its
                // own 4dp bottom padding.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ProductDetailBrandInfo(productDetail.brand, onClickBrand, Modifier.padding(bottom = 4.dp))
                }
            }
            // Long titles are cut after two lines with an ellipsis.
            Text(
                text = productDetail.goodsTitle,
                style = textStyle(AppTypography.headline, SemanticColor.Content.primary),
                modifier = Modifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // A detail whose goods is null passes the isSample check here, so it can still show
            // ratings if ranking info exists.
            if (productDetail.goods?.isSample != true && productRankingInfo != null) { // 체험샘플이 아닌 경우에만 평점 정보 노출
                // As an example, take a COSMETIC detail with multiple products whose trySample has
                // a goods id and whose goods is null. The first branch fails, but isSoldOut !=
                // true holds for null goods, so ingredient composition is shown.
                // compatibilityLevel falls back to 0 when primaryCategory is null, and a null
                // compatibilityResult is passed through unchanged.
                VerticalSpacer(Spacing.SPACING_8)
                // Compatibility is expected only for COSMETIC products that either are a single
                // product (as checkCompatibility requires) or offer a trial sample goods that is
                // not sold out.
                ProductDetailRatingInfo(
                    rating = productRankingInfo,
                    showIngredientComposition = (!productDetail.hasMultipleProducts && productDetail.product.productType == ProductType.COSMETIC) ||
                        (
                            productDetail.trySample.hasGoodsId &&
                                productDetail.goods?.isSoldOut != true &&
                                productDetail.product.productType == ProductType.COSMETIC
                            ),
                    compatibilityLevel = productDetail.product.primaryCategory?.idValue ?: 0,
                    compatibilityScore = compatibilityResult,
                    onClickRating = onClickRating,
                    onClickIngredientComposition = onClickIngredientComposition,
                    onShowCompatibility = onShowCompatibility,
                    onClickCompatibility = onClickCompatibility,
                )
            }
            // The summary is shown only when it is present and its display flag is true.
            if (sampleReviewSummary != null && sampleReviewSummary.display) {
                VerticalSpacer(Spacing.SPACING_10)
                ProductDetailSampleReview(
                    reviewAggregations = sampleReviewSummary,
                )
            }
            // This spacer is inside the measured column, so the reported height includes it.
            VerticalSpacer(Spacing.SPACING_16)
        }
        brandNotificationTalk?.let { brandNotificationTalk ->
            key(brandNotificationTalk.title) {
                // Keying on the title makes Compose treat a banner with a new title as new content
                // and discard any state remembered inside it. A click reports the message id, the
                // ad purchase id and the brand id. An impression reports only the ad purchase id
                // and the brand id.
                BrandNotificationTalkBanner(
                    title = brandNotificationTalk.title,
                    subTitle = brandNotificationTalk.subTitle,
                    onClick = {
                        onClickBrandNotificationTalkBanner(
                            brandNotificationTalk.brandAlimTalkReceivedMessageId,
                            brandNotificationTalk.adPurchaseId,
                            productDetail.brand.id,
                        )
                    },
                    onImpression = {
                        onImpressionBrandNotificationTalkBanner(
                            brandNotificationTalk.adPurchaseId,
                            productDetail.brand.id,
                        )
                    },
                )
            }
            // This spacer is inside let, so no gap is left when there is no banner.
            VerticalSpacer(Spacing.SPACING_16)
        }
    }
}
