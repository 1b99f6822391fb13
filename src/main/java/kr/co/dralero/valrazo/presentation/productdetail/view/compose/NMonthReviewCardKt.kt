/*
 * Renders a card showing the user's own written review of a product, with a full-width button that
 * asks them to write an N-month follow-up review. NMonthReviewCard stacks a title, ReviewContents
 * and ReviewWriteCta inside one white, shadowed, rounded card. A tap on the card goes to
 * onClickReview, and the button's tap goes to onClickWrite. The button's impressions reach
 * onImpressionWriteButton through trackImpression. The month shown on the button comes from the
 * review's writableRewriteBadge, and everything else is read directly from the Review entity.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import designsystem.button.HDSSolidButton
import button.ButtonConfig
import app.image.coil.imageWithStateCallbacks as NetworkImage
import kotlinx.datetime.LocalDate
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import image.ImageSize
import app.ui.theme.ThemeColors as SemanticColors
import app.ui.theme.ThemeColors.surfaceSecondary as backgroundSecondary
import app.ui.theme.ThemeColors.yellow as iconScore
import app.ui.theme.ThemeColors.white as textOnDim
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import app.typography.Typography
import app.typography.toTextStyle
import app.review2.RewriteBadge as ReviewPeriod
import app.review2.WritableProductEntity

/**
 * Design-time preview that feeds a sample Review with two images and a MONTH_3 badge, with no-op
 * callbacks.
 */
@Preview
@Composable
fun NMonthReviewCardPreview() {
    NMonthReviewCard(
        review = WritableProductEntity.Review(
            0,
            4,
            "\uc720\ud23d\ud1b5\ud574 \uc81c\ud488\uc744 \uc54c\uac8c\ub418\uc5b4\uc11c \uc131\ubd84 \ube44\uad50\ud574\ubcf4\uace0 \uad6c\ub9e4\ud588\uc5b4\uc694 \uc800\ub294 \uc9c0\uc131\uc774\ub77c",
            "",
            "",
            "25.06.13",
            "25.06.13",
            0,
            listOf(
                WritableProductEntity.Review.Image("", "", ""),
                WritableProductEntity.Review.Image("", "", ""),
            ),
            ReviewPeriod.MONTH_3,
        ),
        onClickReview = {},
        onClickWrite = {},
        onImpressionWriteButton = {},
        modifier = ComposeModifier.padding(20.dp),
    )
}

/**
 * The whole card is one clickable area. The modifier chain ends with padding, so the 20dp inset
 * sits inside the white rounded background and the shadow.
 */
@Composable
fun NMonthReviewCard(
    review: WritableProductEntity.Review,
    onClickReview: () -> Unit,
    onClickWrite: () -> Unit,
    onImpressionWriteButton: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClickReview)
            .hdsShadow(HdsShadowStyle.CARD, 16.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.my_written_review),
            style = Typography.title.toTextStyle(SemanticColors.Text.primary),
        )
        // Shows the review body beneath the title, taking the card's full inner width.
        ReviewContents(review)
        // The button's month text comes from the badge enum on the review. The button gets a fresh
        // modifier, so the caller's card modifier does not leak onto it.
        ReviewWriteCta(
            month = review.writableRewriteBadge.month,
            onClick = onClickWrite,
            modifier = ComposeModifier.trackImpression(Unit) { onImpressionWriteButton() },
        )
    }
}

/**
 * Lays out two rows: rating, star and date first, then the review text, like badge and thumbnail.
 */
@Composable
fun ReviewContents(
    review: WritableProductEntity.Review,
    modifier: ComposeModifier = ComposeModifier,
) {
    // Shown as "yy.MM.dd"
    val formattedDate = remember(review.createdAt) {
        // kotlinx.datetime parses ISO text, so createdAt must look like 2025-06-13. Other text
        // makes parse throw, and nothing here catches it.
        val date = LocalDate.parse(review.createdAt)
        // The last two year digits are joined into the format string, and month and day are
        // zero-padded. For 2025-06-13 the format becomes "25.%02d.%02d", which gives 25.06.13.
        String.format(
            date.year.toString().takeLast(2) + ".%02d.%02d",
            date.monthNumber,
            date.dayOfMonth,
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundSecondary, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Score.iconRes),
                contentDescription = null,
                modifier = ComposeModifier.size(16.dp),
                tint = iconScore,
            )
            Text(
                text = review.rating.toString(),
                style = Typography.title.toTextStyle(SemanticColors.Text.primary),
            )
            // The weight(1f) lets the date take all width left after the star and rating, and
            // TextAlign.End pushes it to the right edge.
            Text(
                text = formattedDate,
                modifier = ComposeModifier.weight(1f),
                textAlign = TextAlign.End,
                style = Typography.caption.toTextStyle(SemanticColors.Text.secondary),
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weighted so the text column fills the width left over beside the fixed 64dp
            // thumbnail. Without an image it takes the whole row.
            Column(
                modifier = ComposeModifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Long review text is cut to two lines with an ellipsis so the row height stays
                // bounded.
                Text(
                    text = review.goodText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Typography.body.toTextStyle(SemanticColors.Text.primary),
                )
                // The reaction badge appears only for a positive likeCount. Zero hides it
                // entirely.
                if (review.likeCount > 0) {
                    HDSBadge(
                        BadgeEnums.BadgeShape.RECTANGLE,
                        BadgeEnums.BadgeSize.S,
                        BadgeEnums.BadgeColor.LIGHT_GRAY,
                        text = stringResource(R.string.review_react_count, review.likeCount),
                    )
                }
            }
            // The thumbnail appears only when the list is non-empty, so first() below is never
            // called on an empty list.
            if (review.images.isNotEmpty()) {
                // Clipping the Box rounds the corners of both the image and the count overlay.
                Box(modifier = ComposeModifier.clip(RoundedCornerShape(8.dp))) {
                    NetworkImage(
                        review.images.first().originUrl,
                        null,
                        ImageSize.S,
                        modifier = ComposeModifier.size(64.dp),
                    )
                    // Image count overlay when there is more than one image
                    if (review.images.size > 1) {
                        // Shows the total image count, not the hidden remainder. Two images show 2
                        // on a dimmed strip at the bottom-end corner.
                        Text(
                            text = review.images.size.toString(),
                            modifier = ComposeModifier
                                .align(Alignment.BottomEnd)
                                .background(SemanticColors.Overlay.dim)
                                .padding(horizontal = 6.dp, vertical = 1.dp),
                            style = Typography.caption.toTextStyle(textOnDim),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Full-width primary button whose label fills the month into a string resource, with the PointFill
 * icon on its left side.
 */
@Composable
fun ReviewWriteCta(
    month: Int,
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
) {
    // The arguments are positional, so their order must match HDSSolidButton's parameters.
    // fillMaxWidth is appended after the caller's modifier, which keeps the impression tracker
    // that the card passes in.
    HDSSolidButton(
        ButtonConfig.ButtonVariant.Primary,
        ButtonConfig.ButtonSize.M,
        ButtonConfig.ButtonState.Enabled,
        modifier.fillMaxWidth(),
        stringResource(R.string.n_month_review_write_cta, month),
        ButtonConfig.IconSide.LeftIcon(HDSIcon.GeneralIcon.PointFill),
        onClick,
    )
}
