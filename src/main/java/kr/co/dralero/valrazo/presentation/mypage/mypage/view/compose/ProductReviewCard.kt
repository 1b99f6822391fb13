/*
 * Renders a card that pairs a product with an existing review of it, for a
 * `ReviewRequestProduct.Rewrite` item on the my-page screen. `ProductReviewCard` reads the item's
 * fields and hands product fields to `ProductContents` and review fields to `ReviewContents`,
 * stacking them 12dp apart inside a shadowed white rounded card. The composables are stateless and
 * hold no shared state, so they only re-render from the values passed in.
 * `ProductReviewCardPreview` feeds a sample item through the same path.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImage
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize
import app.ui.theme.ThemeColors as SemanticColor
import app.ui.theme.ThemeColors.iconBackground
import app.ui.theme.ThemeColors.white as overlayText
import app.ui.theme.ThemeColors.surfaceSecondary as reviewBackground
import app.ui.theme.ThemeColors.yellow as scoreTint
import app.ui.theme.ThemeColors.textPrimary as textDark
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import mypage.profile.ReviewRequestProduct
import app.review2.RewriteBadge
import foundation.shadow.hdsShadow as designShadow
import foundation.shadow.style.HdsShadowStyle as ShadowType
import app.typography.Typography as HwaHaeTypography
import app.typography.textStyleOf as textStyle

/**
 * Lays out one row with three slots: a fixed 32dp category icon on the left, a flexible text
 * column in the middle and a fixed 64dp thumbnail on the right.
 */
@Composable
fun ProductContents(
    productName: String,
    thumbnailUrl: String,
    brandName: String,
    categoryName: String,
    categoryImageUrl: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Modifier order matters here: size 32dp, then background, then 4dp padding. The rounded
        // tile fills all 32dp, and the image is drawn in the inner 24dp. A null content
        // description marks the icon as decorative.
        ValraZoAsyncImage(
            categoryImageUrl,
            null,
            ImageSize.S,
            modifier =
                Modifier
                    .size(32.dp)
                    .background(iconBackground, RoundedCornerShape(12.dp))
                    .padding(4.dp),
        )
        // `weight(1f)` gives this column whatever width is left after the two fixed images and the
        // two 12dp gaps. Long brand or product names are then ellipsized (1 and 2 lines) instead
        // of pushing the thumbnail out of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = brandName,
                style = textStyle(HwaHaeTypography.caption, SemanticColor.SurfaceColors.textTertiary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = productName,
                style = textStyle(HwaHaeTypography.body, textDark),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // This column sets no spacing arrangement, so the badge's 2dp gap comes from this
            // spacer alone.
            Spacer(modifier = Modifier.size(2.dp))
            HDSBadge(
                text = categoryName,
                shape = BadgeShape.RECTANGLE,
                size = BadgeSize.S,
                color = BadgeColor.LIGHT_GRAY
            )
        }
        // `clip` comes after `size`, so the 64dp thumbnail's corners are rounded at 8dp.
        ValraZoAsyncImage(
            thumbnailUrl,
            null,
            ImageSize.S,
            Modifier.size(64.dp).clip(RoundedCornerShape(8.dp)),
        )
    }
}

/**
 * The 20dp padding passed as the modifier is applied before the card's own `fillMaxWidth` and
 * shadow. This leaves a margin around the card inside the preview.
 */
@Preview(showBackground = true)
@Composable
fun ProductReviewCardPreview() {
    ProductReviewCard(
        product = ReviewRequestProduct.Rewrite(
            "", "",
            "마녀공장",
            "퓨어 클렌징밀크",
            null,
            RewriteBadge.MONTH_3,
            "",
            "클렌징/필링",
            4,
            "25.06.13",
            "유툽통해 제품을 알게되어서 성분 비교해보고 구매했어요 저는 지성이라",
            listOf("", ""),
            10
        ),
        modifier = Modifier.padding(20.dp),
    )
}

/**
 * The caller's modifier comes first in the chain, so outer spacing from the caller wraps the
 * shadow. The shadow comes before the white background, so it is drawn behind the fill. The 20dp
 * padding comes last, so it spaces the content inside the white area.
 */
@Composable
fun ProductReviewCard(
    product: ReviewRequestProduct.Rewrite,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .designShadow(ShadowType.CARD, 16.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No modifier is passed, so the product row takes its natural height within the card's
        // padded width.
        ProductContents(
            productName = product.productName,
            thumbnailUrl = product.thumbnailUrl,
            brandName = product.brandName,
            categoryName = product.categoryName,
            categoryImageUrl = product.categoryImageUrl
        )

        // Only the review fields of the item are forwarded. Badge and other fields of the item are
        // not shown by this card.
        ReviewContents(
            reviewRating = product.reviewRating,
            reviewCreatedAt = product.reviewCreatedAt,
            reviewText = product.reviewText,
            reviewLikes = product.reviewLikes,
            reviewImages = product.reviewImages,
        )

    }
}

/**
 * Draws a grey rounded panel with two rows: rating and date on top, then review text with a
 * like-count badge and an optional image below.
 */
@Composable
fun ReviewContents(
    reviewRating: Int,
    reviewCreatedAt: String,
    reviewText: String,
    reviewLikes: Int,
    reviewImages: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(reviewBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.Score.iconRes),
                contentDescription = null,
                tint = scoreTint,
                modifier = Modifier
                    .size(16.dp)
            )

            // The rating is printed as the bare integer, e.g. 4 becomes "4", next to a single
            // score icon. No per-star rendering is done.
            Text(
                text = reviewRating.toString(),
                style = textStyle(HwaHaeTypography.title, SemanticColor.SurfaceColors.textPrimary),
            )

            // The date string is used as is, as the format argument of the string resource.
            // `weight(1f)` lets the date take the rest of the row, and start alignment keeps it
            // next to the rating.
            Text(
                text = stringResource(
                    id = R.string.first_review_date,
                    reviewCreatedAt,
                ),
                style = textStyle(HwaHaeTypography.caption, SemanticColor.SurfaceColors.textSecondary),
                textAlign = TextAlign.Start,
                modifier = Modifier.weight(1f),
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f)` lets the text column take the width left after the 64dp image and the
            // 12dp gap. When there is no image, it takes the whole row.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = reviewText,
                    style = textStyle(HwaHaeTypography.bodySmall, SemanticColor.SurfaceColors.textPrimary),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )

                // The like count is inserted as the format argument of the resource string. A
                // count of 0 still shows the badge.
                HDSBadge(
                    text = stringResource(
                        id = R.string.review_react_count,
                        reviewLikes,
                    ),
                    shape = BadgeShape.RECTANGLE,
                    size = BadgeSize.S,
                    color = BadgeColor.LIGHT_GRAY
                )
            }
            // The image slot is only composed for a non-empty list. This guard is what makes the
            // following `first()` call unable to throw.
            if (reviewImages.isNotEmpty()) {
                // Clipping the Box rounds the image's corners at 8dp and also cuts anything
                // overlaid on the image at the same edges.
                Box(modifier = Modifier.clip(RoundedCornerShape(8.dp))) {
                    ValraZoAsyncImage(
                        reviewImages.first(),
                        null,
                        ImageSize.S,
                        modifier = Modifier.size(64.dp),
                    )
                    // Count badge over the first image when there are more images
                    if (reviewImages.size > 1) {
                        // The number shown is the total image count, including the visible first
                        // image. For example, 3 images show "3" centered over the thumbnail on a
                        // dimmed background.
                        Text(
                            text = reviewImages.size.toString(),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .background(SemanticColor.OverlayColor.dim)
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                            style = textStyle(HwaHaeTypography.caption, overlayText),
                        )
                    }
                }
            }
        }
    }
}
