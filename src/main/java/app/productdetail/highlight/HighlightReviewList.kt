/*
 * Draws a horizontally scrolling strip of highlight review cards on a product detail page,
 * followed by a banner inviting the user to write a review and a compact "show all" button.
 * HighlightReviewList is the entry point: it lays out one ReviewCard per review, then
 * ReviewWriteBanner, then ShowAllReview, all in one scrolling Row. Each element reports clicks and
 * impressions through the callbacks given to the list, tagged with its position in the strip. The
 * preview feeds the list two sample reviews and no-op callbacks.
 */
package app.productdetail.highlight

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import foundation.shadow.hdsShadow
import image.ImageSize
import app.image.ValrazoImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onVisibleOnce
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import theme.BannerBackground
import app.ui.theme.ThemeColors.DarkColors.border as BannerBorder
import app.ui.theme.ThemeColors.surface as CardBackground
import app.ui.theme.MaterialColors.scoreIcon as RatingStar
import app.ui.theme.ThemeColors.textPrimary as TextPrimary
import app.ui.theme.ThemeColors
import productdetail.model.HighlightReview
import foundation.shadow.style.HdsShadowStyle
import ui.placeholder.PlaceholderImage

/**
 * One review card: rating and optional badges above a two-line excerpt on the left, and a 60dp
 * cropped thumbnail on the right.
 */
@Composable
fun ReviewCard(
	review: HighlightReview,
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// clickable comes before shadow, background and padding, so taps anywhere inside the padded
	// rounded card are handled, not just on the content.
	Row(
		modifier = modifier
			.clickable {
				onClick()
			}
			.hdsShadow(HdsShadowStyle.CARD, 16.dp)
			.background(CardBackground, RoundedCornerShape(16.dp))
			.padding(12.dp),
		horizontalArrangement = Arrangement.spacedBy(12.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		// weight with fill = false lets the text column shrink to leave room for the fixed 60dp
		// image, without stretching when the text is short.
		Column(
			modifier = Modifier.weight(1f, fill = false),
			verticalArrangement = Arrangement.spacedBy(4.dp)
		) {
			Row(
				verticalAlignment = Alignment.CenterVertically,
				horizontalArrangement = Arrangement.spacedBy(4.dp)
			) {
				Icon(
					imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Score.iconRes),
					contentDescription = null,
					modifier = Modifier.size(16.dp),
					tint = RatingStar
				)
				Text(
					text = review.rating.toString(),
					style = Typography.regular15.toTextStyle(TextPrimary)
				)
				// The weighted spacer pushes the badges to the right end of the rating row, away
				// from the star and score.
				Spacer(modifier = Modifier.weight(1f))
				// Each badge is drawn only when its field is non-null, so a review can show
				// anywhere from zero to three badges.
				review.ageLevel?.let {
					HDSBadge(
						shape = BadgeEnums.BadgeShape.RECTANGLE,
						size = BadgeEnums.BadgeSize.M,
						color = BadgeEnums.BadgeColor.LIGHT_MINT,
						text = it
					)
				}
				review.skinType?.let {
					HDSBadge(
						shape = BadgeEnums.BadgeShape.RECTANGLE,
						size = BadgeEnums.BadgeSize.M,
						color = BadgeEnums.BadgeColor.LIGHT_MINT,
						text = it
					)
				}
				review.skinConcerns?.let {
					HDSBadge(
						shape = BadgeEnums.BadgeShape.RECTANGLE,
						size = BadgeEnums.BadgeSize.M,
						color = BadgeEnums.BadgeColor.LIGHT_MINT,
						text = it
					)
				}
			}
			// The excerpt is capped at two lines and ends with an ellipsis, so long reviews keep
			// every card the same height.
			Text(
				text = review.originText,
				style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textSecondary),
				overflow = TextOverflow.Ellipsis,
				maxLines = 2
			)
		}
		// The same placeholder painter is used while loading and on failure, so a missing image
		// looks the same as one still loading.
		ValrazoImage(
			imageUrl = review.imageUrl,
			contentDescription = null,
			imageSize = ImageSize.S,
			modifier = Modifier
				.size(60.dp)
				.clip(RoundedCornerShape(8.dp)),
			errorPlaceholder = painterResource(PlaceholderImage.placeholderResId),
			placeholder = painterResource(PlaceholderImage.placeholderResId),
			contentScale = ContentScale.Crop
		)
	}
}

/**
 * Banner that invites the user to write a review, with an icon, two lines of text and a trailing
 * arrow.
 */
@Composable
fun ReviewWriteBanner(
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	// The border is drawn after the background, so it sits on top of the fill. padding(12.dp,
	// 14.dp) means 12dp left and right and 14dp top and bottom.
	Row(
		modifier = modifier
			.clickable {
				onClick()
			}
			.hdsShadow(HdsShadowStyle.CARD, 16.dp)
			.background(BannerBackground, RoundedCornerShape(16.dp))
			.border(1.dp, BannerBorder, RoundedCornerShape(16.dp))
			.padding(12.dp, 14.dp),
		verticalAlignment = Alignment.CenterVertically
	) {
		Image(
			painter = painterResource(R.drawable.icon_face_proud_3d),
			contentDescription = null,
			modifier = Modifier.size(60.dp)
		)
		Spacer(
			modifier = Modifier
				.size(4.dp)
		)
		// weight(1f) makes the text take all leftover width, which keeps the arrow pinned to the
		// right edge.
		Column(
			modifier = Modifier
				.weight(1f)
		) {
			Text(
				text = stringResource(R.string.highlight_review_write_text_1),
				style = Typography.regular15.toTextStyle(TextPrimary)
			)
			Text(
				text = stringResource(R.string.highlight_review_write_text_2),
				style = Typography.regular14.toTextStyle(TextPrimary)
			)
		}
		Icon(
			imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
			contentDescription = null,
			modifier = Modifier.size(20.dp),
			tint = TextPrimary
		)
	}
}

/**
 * Small tappable column with a circled arrow above a label. It has no fixed width, so it is only
 * as wide as its content.
 */
@Composable
fun ShowAllReview(
	onClick: () -> Unit,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier
			.clickable {
				onClick()
			}
			.padding(12.dp, 14.dp),
		verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		// The background is applied after size and before padding, so the circle fills the full
		// 32dp and the glyph is drawn in the inner 16dp.
		Icon(
			imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Right.iconRes),
			contentDescription = null,
			modifier = Modifier
				.size(32.dp)
				.background(ThemeColors.LightColors.iconBackground, CircleShape)
				.padding(8.dp),
			tint = TextPrimary
		)
		Text(
			text = stringResource(R.string.show_all_review),
			style = Typography.regular12.toTextStyle(TextPrimary)
		)
	}
}

/**
 * Clicks and impressions pass the item's position in the strip. Reviews also pass their id.
 */
@Composable
fun HighlightReviewList(
	reviews: List<HighlightReview>,
	onClickReview: (reviewNo: Int, reviewId: Int) -> Unit,
	onImpressionReview: (reviewNo: Int, reviewId: Int) -> Unit,
	onClickReviewWrite: (reviewNo: Int) -> Unit,
	onImpressionReviewWrite: (reviewNo: Int) -> Unit,
	onClickShowAllReview: () -> Unit,
	modifier: Modifier = Modifier
) {
	val scrollState = rememberScrollState()
	// Each card spans the screen width less 80dp
	val columnWidth = (LocalConfiguration.current.screenWidthDp - 80).dp
	Row(
		modifier = modifier
			.horizontalScroll(scrollState),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(12.dp)
	) {
		// With 12dp spacing between children, this spacer gives a 20dp gap before the first card.
		// The matching spacer at the end gives a 20dp gap after the last item.
		Spacer(modifier = Modifier.size(8.dp))
		// A review's position is its index in the list, so the first card reports 0.
		reviews.forEachIndexed { index, review ->
			ReviewCard(
				review = review,
				onClick = {
					onClickReview(index, review.id)
				},
				modifier = Modifier
					.width(columnWidth)
					.onVisibleOnce(Unit)
					{ onImpressionReview(index, review.id) })
		}
		// The banner's position is reviews.size, the slot right after the last card. With two
		// reviews it reports 2, and with none it reports 0.
		ReviewWriteBanner(
			onClick = {
				onClickReviewWrite(reviews.size)
			},
			modifier = Modifier
				.width(columnWidth)
				.onVisibleOnce(Unit)
				{ onImpressionReviewWrite(reviews.size) })
		// Clicks on this button are not tagged with a position, and it reports no impression
		// callback.
		ShowAllReview(
			onClick = onClickShowAllReview
		)
		Spacer(modifier = Modifier.size(8.dp))
	}
}

@Preview(showBackground = true)
@Composable
fun HighlightReviewListPreview() {
	// Two reviews with all three badge fields set, so the preview shows the fullest rating row.
	val reviews = listOf(
		HighlightReview(
			id = 1,
			rating = 5,
			ageLevel = "30대",
			skinType = "지성",
			skinConcerns = "민감성",
			originText = "예시몰에서 처음 이제품을 주문했음\n\n" +
					"필자타입 : 수부지 지성이고요 그렇고요",
			imageUrl = ""
		),
		HighlightReview(
			id = 2,
			rating = 4,
			ageLevel = "20대",
			skinType = "건성",
			skinConcerns = "여드름",
			originText = "향도 연해서 좋고\n\n\n" +
					"머리결이 완전 부드러워요!!ㅎㅎ",
			imageUrl = ""
		),
	)
	HighlightReviewList(
		reviews = reviews,
		onClickReview = { _, _ -> },
		onImpressionReview = { _, _ -> },
		onClickReviewWrite = {},
		onImpressionReviewWrite = {},
		onClickShowAllReview = {},
	)
}
