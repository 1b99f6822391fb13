/*
 * Renders one review's content block as a vertical stack: a source badge, the good and bad review
 * texts, an optional row of images, and a like count with a comment button. ReviewContentsInfo is
 * the public entry point and passes its click callbacks down to private composables.
 * ReviewIconText reports when its text is cut off, and ReviewContents uses that to show a "more"
 * button. All layout state is either recomputed from the Review on each recomposition or
 * remembered against the review texts.
 */
package compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.image.coil.imageWithStateCallbacks
import app.review2.ImageUrlEntity
import app.review2.ReviewSource
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import button.CompactButtonConfig.CompactButtonSize
import button.CompactButtonConfig.CompactButtonState
import button.CompactButtonConfig.CompactButtonVariant
import button.CompactButtonConfig.CompactIconSide

import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import designsystem.button.HDSTextButton as textButton
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

import image.ImageSize

import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

import review.Review

import ui.placeholder.PlaceholderImage

/**
 * Lays out one thumbnail per image, each 100dp wide, with a 16dp spacer at both ends.
 */
@Composable
private fun ReviewImages(
    images: List<ImageUrlEntity>,
    onClickImage: (ImageUrlEntity, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy also puts a gap between each spacer and its neighbour, so each outer inset is 16 +
    // 16 = 32dp. With two images the row is 16 + 16 + 100 + 16 + 100 + 16 + 16 = 280dp wide.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // 좌측 여백
        Spacer(modifier = Modifier.width(16.dp))

        images.forEachIndexed { index, image ->

            val originValue = image.origin

            // Loads the origin URL of the image and uses the same placeholder painter while
            // loading and on error. The click reports both the entity and its index in the list.
            imageWithStateCallbacks(
                model = originValue,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier
                    .width(100.dp)
                    .noRippleClickable {
                        onClickImage(image, index)
                    }
                    .clip(RoundedCornerShapes.rounded(8.dp)),
                placeholder = painterResource(PlaceholderImage.placeholderResId),
                error = painterResource(PlaceholderImage.placeholderResId),
                contentScale = ContentScale.Fit,
            )
        }

        // 우측 여백
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Shows a tinted 24dp icon beside text that is capped at three lines with an ellipsis.
 */
@Composable
private fun ReviewIconText(
    icon: HDSIcon,
    color: Color,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(icon.iconRes),
            contentDescription = null,
            modifier = Modifier.width(
                24.dp,
            ),
            tint = color,
        )
        // onTextLayout runs after each layout of the text. Once the text needs more than three
        // lines, hasVisualOverflow becomes true and onClick fires. That callback is the overflow
        // signal ReviewContents uses, not a user tap.
        Text(
            text = text,
            style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.textPrimary),
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { textLayoutResult ->
                if (textLayoutResult.hasVisualOverflow) {
                    onClick.invoke()
                }
            },
        )
    }
}

/**
 * Maps a review source to a small rectangular badge with its own colour and label.
 */
@Composable
private fun ReviewTypeBadge(
    source: ReviewSource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    val shape = BadgeEnums.BadgeShape.RECTANGLE
    val size = BadgeEnums.BadgeSize.S
    // The when has no else branch, so it must cover every ReviewSource value. Adding a source will
    // not compile until this when and the label when both handle it.
    val color = when (source) {
        ReviewSource.ORGANIC -> BadgeEnums.BadgeColor.LIGHT_YELLOW
        ReviewSource.SHOPPING -> BadgeEnums.BadgeColor.LIGHT_MINT
        ReviewSource.GGOM -> BadgeEnums.BadgeColor.LIGHT_PURPLE
    }
    // The whole badge is tappable, but only the GGOM source forwards the tap. Taps on ORGANIC and
    // SHOPPING badges are ignored.
    val clickModifier = modifier.noRippleClickable {
        if (source == ReviewSource.GGOM) {
            onClick()
        }
    }
    val sourceByText = when (source) {
        ReviewSource.ORGANIC -> stringResource(R.string.review_type_organic)
        ReviewSource.SHOPPING -> stringResource(R.string.review_type_shopping)
        ReviewSource.GGOM -> stringResource(R.string.review_type_ggom)
    }

    HDSBadge(
        shape = shape,
        size = size,
        color = color,
        modifier = clickModifier,
        text = sourceByText,
    )
}

/**
 * Shows a like count and a comment button in one row. Both the row and the button call
 * onClickComment.
 */
@Composable
private fun WriteComment(
    likeCount: Int,
    commentCount: Int,
    onClickComment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.noRippleClickable(
            onClick = onClickComment,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f lets the like text take all leftover width, which pushes the button to
        // the end of the row.
        Text(
            text = stringResource(R.string.review_like_count, likeCount),
            modifier = Modifier.weight(1f),
            style = Typography.regular12.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary),
        )

        // A count of zero gives the "none" string with a leading comment icon. Any other count,
        // for example 3, gives the formatted count string with no icon.
        val buttonText = if (commentCount == 0) {
            stringResource(R.string.review_write_none_comment)
        } else {
            stringResource(R.string.review_write_n_comment, commentCount)
        }
        textButton(
            text = buttonText,
            size = CompactButtonSize.S,
            state = CompactButtonState.Enabled,
            variant = CompactButtonVariant.Secondary,
            iconSide = if (commentCount == 0) {
                CompactIconSide.CompactLeftIcon(icon = HDSIcon.GeneralIcon.Comment)
            } else {
                CompactIconSide.CompactNoIcon
            },
            onClick = onClickComment,
        )
    }
}

/**
 * Shows the good and bad texts. A secondary "more" button appears after either text overflows its
 * three-line limit.
 */
@Composable
private fun ReviewContents(
    goodText: String,
    badText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is keyed on both texts, so it resets to false when either text changes. Otherwise
    // it stays true once set, even if a later layout fits.
    var lastExpanded by remember(goodText, badText) {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Neither text passes a real tap handler. The lambda only marks that this text overflowed.
        // Taps on the column go to onClick through the clickable modifier above.
        ReviewIconText(
            icon = HDSIcon.GeneralIcon.SmileFill,
            color = MaterialColors.positiveColor,
            text = goodText,
            onClick = { lastExpanded = true },
        )

        RowSpacing(
            spacing = Spacing.SPACING_16,
        )

        ReviewIconText(
            icon = HDSIcon.GeneralIcon.FrowingFill,
            color = MaterialColors.negativeColor,
            text = badText,
            onClick = { lastExpanded = true },
        )

        // The button is indented 32dp, which matches the 24dp icon plus the 8dp gap, so it lines
        // up with the text column.
        if (lastExpanded) {
            RowSpacing(
                spacing = Spacing.SPACING_8,
            )
            textButton(
                text = stringResource(R.string.more),
                state = CompactButtonState.Enabled,
                size = CompactButtonSize.S,
                variant = CompactButtonVariant.Secondary,
                modifier = Modifier
                    .padding(start = 32.dp),
            )
        }
    }
}

/**
 * Public entry point for one review. It takes its data from the Review object and wires each tap
 * target to its own callback.
 */
@Composable
fun ReviewContentsInfo(
    review: Review,
    onClickGgom: () -> Unit,
    onClickReviewContents: () -> Unit,
    onClickReviewImage: (ImageUrlEntity, Int) -> Unit,
    onClickComment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed order: badge, 10dp gap, texts, optional images, 24dp gap, comment row.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReviewTypeBadge(
            source = review.reviewType,
            onClick = onClickGgom,
        )

        RowSpacing(
            spacing = Spacing.SPACING_10,
        )

        ReviewContents(
            goodText = review.goodText,
            badText = review.badText,
            onClick = onClickReviewContents,
        )

        // The images section and its 16dp gap above it are left out when the list is empty, so the
        // texts are followed directly by the 24dp gap.
        if (review.images.isNotEmpty()) {
            RowSpacing(
                spacing = Spacing.SPACING_16,
            )

            ReviewImages(
                images = review.images,
                onClickImage = onClickReviewImage,
            )
        }

        RowSpacing(
            spacing = Spacing.SPACING_24,
        )

        WriteComment(
            likeCount = review.likeCount,
            commentCount = review.commentCount,
            onClickComment = onClickComment,
        )
    }

}

/**
 * The white background colour and showBackground make the preview render on an opaque surface.
 */
@Preview(
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
)
@Composable
private fun ReviewContentsInfoPreview() {
    // Feeds the result of createEmptyReview with no-op callbacks, so nothing in the preview reacts
    // to taps.
    ReviewContentsInfo(
        review = Review.ReviewUtils.createEmptyReview(),
        onClickGgom = {},
        onClickReviewContents = {},
        onClickReviewImage = { _, _ -> },
        onClickComment = {},
    )
}
