/*
 * Renders a review section for a my-page screen: a clickable title row showing total points, then
 * a horizontally scrolling row of three review cards. MyReviewCarousel picks the card order from
 * shoppingPoints and hasGgomReview. It forwards each card's clicks and impressions to its own
 * callbacks, tagged with a fixed string such as "SHOPPING", "GGOM" or "ORGANIC". Each of the three
 * card composables turns its inputs into a title, description, button text, badge flag and click
 * target, then hands layout to MyReviewItem, which holds the shared card look and the impression
 * tracking.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import designsystem.button.HDSSolidButton
import button.ButtonConfig
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.surface as cardBackgroundColor
import foundation.shadow.hdsShadow as dropShadow
import foundation.shadow.style.HdsShadowStyle as ShadowType
import app.typography.Typography
import app.typography.textStyleOf as toTextStyle

/**
 * Every branch below emits the same three cards (ShoppingReviewItem, GgomReviewItem and
 * UsedReviewItem); only their order changes, so adding a card means adding it to all four
 * branches. onClickWritableReview receives "SHOPPING" or "ORGANIC" depending on which card's write
 * action fired, and onImpression receives that same tag or "GGOM".
 */
@Composable
fun MyReviewCarousel(
    totalPoints: Int,
    usedPoints: Int,
    shoppingPoints: Int,
    hasGgomReview: Boolean,
    onClickTitle: () -> Unit,
    onClickMyReview: () -> Unit,
    onClickWritableReview: (String) -> Unit,
    onClickShopping: () -> Unit,
    onClickFreeTrial: () -> Unit,
    onClickWriteGgomReview: () -> Unit,
    onImpression: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 16dp spacing separates the title row from the card row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The whole title row, including the points text and arrow, runs onClickTitle without a
        // ripple. Padding comes after the click modifier, so the 20dp side inset is still part of
        // the tappable area.
        Row(
            modifier = Modifier
                .noRippleClickable(onClickTitle)
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take all leftover width, which pushes the points text and
            // arrow to the end of the row.
            Text(
                text = stringResource(R.string.review),
                modifier = Modifier.weight(1f),
                style = toTextStyle(
                    token = Typography.subtitle1,
                    color = ThemeColors.SurfaceColors.textPrimary(),
                ),
            )
            // totalPoints is passed as a format argument into the total_points string, and the
            // resource decides how the number is shown.
            Text(
                text = stringResource(R.string.total_points, totalPoints),
                style = toTextStyle(
                    token = Typography.regular13,
                    color = ThemeColors.SurfaceColors.textTertiary(),
                ),
            )
            // contentDescription is null, so accessibility services treat the arrow as decoration.
            Icon(
                imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.ArrowRight.getIconRes()),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp),
            )
        }
        // horizontalScroll is applied before padding, so the 20dp inset sits inside the scrolled
        // content and moves with the cards instead of staying fixed at the edges.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // 쇼핑 리뷰 남길 거 남김 > 꼼꼼 상세 리뷰 > 체험 리뷰
            if (shoppingPoints > 0 && hasGgomReview) {
                // This branch needs both shoppingPoints > 0 and hasGgomReview; for example,
                // shoppingPoints = 500 with hasGgomReview = true lands here.
                ShoppingReviewItem(
                    points = shoppingPoints,
                    onWriteClick = { onClickWritableReview("SHOPPING") },
                    onPurchaseClick = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )
                // hasGgomReview is true in this branch, so this card shows its winning state with
                // the write-review action.
                GgomReviewItem(
                    isWinning = hasGgomReview,
                    onWriteReview = onClickWriteGgomReview,
                    onGoToApply = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") },
                )
                UsedReviewItem(
                    points = usedPoints,
                    onWriteClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )
            }
            // 쇼핑 리뷰 남길 거 남김 > 체험 리뷰 > 꼼꼼 상세 리뷰
            else if (shoppingPoints > 0) {
                // Reached when shoppingPoints > 0 but hasGgomReview is false, as in the preview
                // with 10000 points.
                ShoppingReviewItem(
                    points = shoppingPoints,
                    onWriteClick = { onClickWritableReview("SHOPPING") },
                    onPurchaseClick = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )
                UsedReviewItem(
                    points = usedPoints,
                    onWriteClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )
                // hasGgomReview is false here, so this card offers the apply action through
                // onClickFreeTrial instead of writing.
                GgomReviewItem(
                    isWinning = hasGgomReview,
                    onWriteReview = onClickWriteGgomReview,
                    onGoToApply = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") },
                )
            }
            else if (hasGgomReview) {
                // Reached when hasGgomReview is true and shoppingPoints is zero or negative, so
                // the Ggom card leads in its winning state.
                GgomReviewItem(
                    isWinning = hasGgomReview,
                    onWriteReview = onClickWriteGgomReview,
                    onGoToApply = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") },
                )
                // shoppingPoints is not positive here, so this card falls back to its purchase
                // action.
                ShoppingReviewItem(
                    points = shoppingPoints,
                    onWriteClick = { onClickWritableReview("SHOPPING") },
                    onPurchaseClick = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )

                UsedReviewItem(
                    points = usedPoints,
                    onWriteClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )
            }
            // 꼼꼼 상세 리뷰 이벤트 안함 > 체험 리뷰 > 쇼핑 리뷰
            else {
                // Reached when shoppingPoints is not positive and hasGgomReview is false, so the
                // shopping card shows purchase and the Ggom card shows apply.
                UsedReviewItem(
                    points = usedPoints,
                    onWriteClick = { onClickWritableReview("ORGANIC") },
                    onImpression = { onImpression("ORGANIC") },
                )
                ShoppingReviewItem(
                    points = shoppingPoints,
                    onWriteClick = { onClickWritableReview("SHOPPING") },
                    onPurchaseClick = onClickShopping,
                    onImpression = { onImpression("SHOPPING") },
                )
                GgomReviewItem(
                    isWinning = hasGgomReview,
                    onWriteReview = onClickWriteGgomReview,
                    onGoToApply = onClickFreeTrial,
                    onImpression = { onImpression("GGOM") },
                )
            }
        }
    }
}

/**
 * isWinning drives four choices together: the description, the button text, the badge and which
 * callback the card and its button run. True shows the write-review text with a dot badge and runs
 * onWriteReview. False shows the free-trial text without a badge and runs onGoToApply.
 */
@Composable
fun GgomReviewItem(
    isWinning: Boolean,
    onWriteReview: () -> Unit,
    onGoToApply: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MyReviewItem(
        title = stringResource(R.string.review_ggom_label),
        description = if (isWinning) {
            stringResource(R.string.search_winning_product)
        } else {
            stringResource(R.string.available_after_free_trial)
        },
        buttonText = if (isWinning) {
            stringResource(R.string.write_review)
        } else {
            stringResource(R.string.go_to_apply)
        },
        showBadge = isWinning,
        onClickButton = if (isWinning) onWriteReview else onGoToApply,
        onImpression = onImpression,
        modifier = modifier,
    )
}

/**
 * With shoppingPoints = 10000 and hasGgomReview = false, the preview renders the second branch:
 * the shopping card with a badge, then UsedReviewItem in its zero-points form, then the Ggom card
 * in apply mode.
 */
@Preview(showBackground = true)
@Composable
fun MyReviewCarouselPreview() {
    MyReviewCarousel(
        totalPoints = 10000,
        usedPoints = 0,
        shoppingPoints = 10000,
        hasGgomReview = false,
        onClickTitle = {},
        onClickMyReview = {},
        onClickWritableReview = {},
        onClickShopping = {},
        onClickFreeTrial = {},
        onClickWriteGgomReview = {},
        onImpression = {},
    )
}

/**
 * Shared card layout: a 168dp wide column holding the title and optional badge, a description and
 * a full-width button. onClickButton is attached both to the whole card and to the button, so a
 * tap anywhere on the card runs the same action as the button.
 */
@Composable
fun MyReviewItem(
    title: String,
    description: String,
    buttonText: String,
    showBadge: Boolean,
    onClickButton: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. trackImpression and the click wrap everything. The fixed width
    // comes before the shadow and rounded background, so both are drawn at 168dp. Padding is last,
    // so the background fills the padded area and the content is inset inside it.
    Column(
        modifier = modifier
            .trackImpression(Unit) { onImpression() }
            .noRippleClickable(onClickButton)
            .width(168.dp)
            .dropShadow(ShadowType.CARD, 16.dp)
            .background(cardBackgroundColor, RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
    ) {
        // Alignment.Top lines the dot badge up with the top of the title rather than its centre.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = title,
                style = toTextStyle(
                    token = Typography.bold14,
                    color = ThemeColors.SurfaceColors.textSecondary(),
                ),
            )
            if (showBadge) {
                HDSBadge(
                    shape = BadgeEnums.BadgeShape.DOT,
                    size = BadgeEnums.BadgeSize.XS,
                    color = BadgeEnums.BadgeColor.DEEP_RED,
                )
            }
        }
        // The spacers give 4dp between title and description and 12dp before the button, because
        // the column has no spacedBy arrangement.
        Spacer(modifier = Modifier.size(4.dp))
        Text(
            text = description,
            style = toTextStyle(
                token = Typography.regular12,
                color = ThemeColors.SurfaceColors.textSecondary(),
            ),
        )
        Spacer(modifier = Modifier.size(12.dp))
        // The button state is the constant Enabled, whatever the card's inputs are.
        HDSSolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.S,
            state = ButtonConfig.ButtonState.Enabled,
            modifier = Modifier.fillMaxWidth(),
            text = buttonText,
            onClick = onClickButton,
        )
    }
}

/**
 * A positive points value selects the write path: the button text is formatted with points, the
 * badge is shown and taps run onWriteClick. Zero or negative points show the purchase text without
 * a badge and run onPurchaseClick. For points = 10000, the button string receives 10000 as its
 * format argument.
 */
@Composable
fun ShoppingReviewItem(
    points: Int,
    onWriteClick: () -> Unit,
    onPurchaseClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MyReviewItem(
        title = stringResource(R.string.my_shopping_review_card_title),
        description = if (points > 0) {
            stringResource(R.string.review_write_available)
        } else {
            stringResource(R.string.shopping_review_point)
        },
        buttonText = if (points > 0) {
            stringResource(R.string.maximum_available_point, points)
        } else {
            stringResource(R.string.product_information_do_purchase)
        },
        showBadge = points > 0,
        onClickButton = if (points > 0) onWriteClick else onPurchaseClick,
        onImpression = onImpression,
        modifier = modifier,
    )
}

/**
 * Unlike the other cards, this one never shows a badge, and its tap target does not depend on
 * points; every tap runs onWriteClick. points only switches the button text between the
 * points-formatted string (points > 0) and the plain write-review string.
 */
@Composable
fun UsedReviewItem(
    points: Int,
    onWriteClick: () -> Unit,
    onImpression: () -> Unit,
    modifier: Modifier = Modifier,
) {
    MyReviewItem(
        title = stringResource(R.string.review_type_organic),
        description = stringResource(R.string.my_used_review_card_sub_title),
        buttonText = if (points > 0) {
            stringResource(R.string.maximum_available_point, points)
        } else {
            stringResource(R.string.write_review)
        },
        showBadge = false,
        onClickButton = onWriteClick,
        onImpression = onImpression,
        modifier = modifier,
    )
}
