/*
 * Builds a bottom sheet that asks the user to review a product, with a layout that depends on
 * which subtype of ReviewRequestProduct it gets. ReviewRequestBottomSheet is the public entry
 * point and picks the layout. SheetTitle chooses the heading text and style. ProductInfo or
 * ProductReviewCard shows the product, ReviewRating draws the star row, and ReviewRequestCta adds
 * the two action buttons. Both "write review" entry points, the star row and the primary button,
 * invoke the same onClickReviewWrite callback. Showing and hiding the sheet is left to the caller
 * through the BottomSheetState it passes in.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import button.CompactButtonConfig
import designsystem.button.HDSTextButton as HDSCompactButton
import designsystem.button.HDSSolidButton
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import designsystem.productlist.BrandProductName
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.ThumbnailImage
import mypage.profile.ReviewRequestProduct
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions
import app.ui.theme.MaterialColors.scoreIcon as ScoreActiveColor
import app.ui.theme.MaterialColors.iconSecondary as ScoreInactiveColor
import app.ui.theme.ThemeColors
import app.designsystem.typography.HDSTitle
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Shows the review request for one product inside HDSBottomSheet. For a Rewrite product, the stars
 * come before the product card. For every other subtype, the thumbnail and name come first and the
 * stars follow. The caller-supplied modifier is applied only to the inner Column, not to the sheet
 * itself.
 */
@Composable
fun ReviewRequestBottomSheet(
    sheetState: BottomSheetState,
    product: ReviewRequestProduct,
    onClickDismiss7days: () -> Unit,
    onClickReviewWrite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    HDSBottomSheet(
        state = sheetState,
        config = null,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the Rewrite layout gets 24dp of top padding above the title. Other subtypes
            // start at 0dp top, and all subtypes get 16dp below the title.
            SheetTitle(
                product = product,
                modifier = Modifier.padding(
                    top = if (product is ReviewRequestProduct.Rewrite) 24.dp else 0.dp,
                    bottom = 16.dp,
                ),
            )
            if (product is ReviewRequestProduct.Rewrite) {
                ReviewRating(
                    rating = product.draftRating ?: 0,
                    onWriteReviewClickListener = onClickReviewWrite,
                )
                RowSpacing(Spacing.SPACING_32)
                ProductReviewCard(
                    product = product,
                    modifier = Modifier.padding(horizontal = 20.dp),
                )
            } else {
                ProductInfo(
                    product = product,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                )
                ReviewRating(
                    rating = product.draftRating ?: 0,
                    onWriteReviewClickListener = onClickReviewWrite,
                )
            }
            // This spacing and the CTA row are shared by both branches, so the buttons sit at the
            // bottom in every layout.
            RowSpacing(Spacing.SPACING_24)
            ReviewRequestCta(
                onClickDismiss7days = onClickDismiss7days,
                onClickReviewWrite = onClickReviewWrite,
            )
        }
    }
}

@Composable
private fun SheetTitle(
    product: ReviewRequestProduct,
    modifier: Modifier = Modifier,
) {
    val isRewriteRequest = product is ReviewRequestProduct.Rewrite
    // For Rewrite, a null draftRating selects the first-review title and a non-null rating selects
    // the draft title. Both titles are formatted with rewriteBadge.month. Order and MyPick each
    // map to their own fixed string, and any other subtype gets an empty title.
    val title = when (product) {
        is ReviewRequestProduct.Rewrite -> if (product.draftRating == null) {
            stringResource(
                R.string.rewrite_first_review_request_title,
                product.rewriteBadge.month,
            )
        } else {
            stringResource(
                R.string.rewrite_draft_review_request_title,
                product.rewriteBadge.month,
            )
        }

        is ReviewRequestProduct.Order -> stringResource(R.string.my_page_review_write_order_product_title)
        is ReviewRequestProduct.MyPick -> stringResource(R.string.my_page_review_write_my_product_title)
        else -> ""
    }

    // Rewrite titles are drawn as plain Text with the title3 typography in the surface color. All
    // other subtypes use the design-system HDSTitle at size M.
    if (isRewriteRequest) {
        Text(
            text = title,
            modifier = modifier,
            style = Typography.title3.toTextStyle(ThemeColors.SurfaceColors.color),
        )
    } else {
        HDSTitle(
            text = title,
            size = TextOptions.TitleSize.M,
            modifier = modifier,
        )
    }
}

@Composable
private fun ReviewRequestCta(
    onClickDismiss7days: () -> Unit,
    onClickReviewWrite: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds the secondary "dismiss for 7 days" button and the primary write-review button, spaced
    // 8dp apart with 20dp side insets.
    Row(
        modifier = modifier.padding(
            start = 20.dp,
            top = 12.dp,
            end = 20.dp,
            bottom = 16.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HDSCompactButton(
            text = stringResource(R.string.dismiss_7_days),
            variant = CompactButtonConfig.CompactButtonVariant.Secondary,
            size = CompactButtonConfig.CompactButtonSize.S,
            state = CompactButtonConfig.CompactButtonState.Enabled,
            onClick = onClickDismiss7days,
        )

        // weight(1f) lets the primary button take all the width left after the compact dismiss
        // button has been measured.
        HDSSolidButton(
            text = stringResource(R.string.my_page_review_write_cta),
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.XL,
            state = ButtonConfig.ButtonState.Enabled,
            modifier = Modifier.weight(1f),
            onClick = onClickReviewWrite,
        )
    }
}

@Composable
private fun ProductInfo(
    product: ReviewRequestProduct,
    modifier: Modifier = Modifier,
) {
    // Stacks the small outlined thumbnail above the brand and product name, centered with 12dp
    // between them. Only the non-Rewrite layout uses this.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HdsProductListItem.ThumbnailImage(
            thumbnail = product.thumbnailUrl,
            state = HdsProductListItem.ItemType.PRODUCT,
            type = HdsProductListItem.ImageSizeOption.SizedOption.Small,
            outlineStyle = HdsProductListItem.OutlineStyle.OUTLINE,
        )

        HdsProductListItem.BrandProductName(
            brandName = product.brandName,
            productName = product.productName,
        )
    }
}

@Composable
private fun ReviewRating(
    rating: Int,
    onWriteReviewClickListener: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole row is one no-ripple tap target that calls the write-review listener, so
    // individual stars cannot be tapped to set a rating. Worked example: with rating 3, indices 0,
    // 1 and 2 get the active tint and indices 3 and 4 get the inactive tint. A rating of 5 or more
    // fills every star, and 0 or less fills none.
    Row(
        modifier = modifier.noRippleClickable { onWriteReviewClickListener() },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Five stars; those below the rating are drawn filled
        repeat(5) { index ->
            Icon(
                imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Score.iconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if (index < rating) ScoreActiveColor else ScoreInactiveColor,
            )
        }
    }
}

@Preview
@Composable
private fun ReviewRequestBottomSheetPreview() {
    // The state is remembered so it survives recomposition, and LaunchedEffect(Unit) calls hide()
    // once, on the first composition only.
    val sheetState = remember { BottomSheetState() }
    LaunchedEffect(Unit) {
        sheetState.hide()
    }
    // The preview passes an Order product, so it renders the thumbnail-first layout with an empty
    // star row.
    ReviewRequestBottomSheet(
        sheetState = sheetState,
        product = ReviewRequestProduct.Order(
            "",
            "",
            "비플레인",
            "선뮤즈 모이스처 선크림",
            1,
        ),
        onClickDismiss7days = {},
        onClickReviewWrite = {}
    )
}
