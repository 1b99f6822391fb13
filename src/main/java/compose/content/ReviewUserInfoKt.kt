/*
 * Draws the author header of one review in Compose: a circular profile picture, then a column with
 * the nickname and icons, a row of trait badges, the stars with update time and an optional month
 * label, and an optional link to the original product. ReviewUserInfo builds two parallel
 * five-entry label lists, one from the viewer's UserEntity and one from the review. BadgeList
 * pairs the two lists by position to choose each badge color. The click lambdas are passed down
 * unchanged, so the picture, the nickname text and the badge row all fire onClickUser.
 */
package compose.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.db.entity.UserEntity
import app.shape.RoundedCornerShapes
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import review.Review

/**
 * Entry point for the header. The picture has a fixed 32dp size and sits 8dp from the column. The
 * caller's modifier is applied only to the outer Row.
 */
@Composable
fun ReviewUserInfo(
    myInfo: UserEntity,
    review: Review,
    onClickUser: () -> Unit,
    onClickMore: () -> Unit,
    onClickScrap: () -> Unit,
    onClickProduct: (Review.OriginalProduct) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        UserProfileImage(
            profileImage = review.userImageUrl,
            onClick = onClickUser,
        )
        // weight(1f) gives the column all the width left after the picture and the gap, so the
        // nickname row and the product row are laid out within that width.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Nickname(
                nickname = review.userName,
                isScrapped = review.isScrapped,
                onClickUser = onClickUser,
                onClickMore = onClickMore,
                onClickScrap = onClickScrap
            )
            // Rebuilt only when myInfo changes. A value that comes back null becomes an empty
            // string, so the list always holds five labels. Its order is age, skin type,
            // sensitive, atopy, trouble.
            val myBadges = remember(myInfo) {
                listOf(
                    Review.ReviewUtils.formatAgeGroup(myInfo.age),
                    myInfo.skinType,
                    UserEntity.getSensitiveLabel(myInfo.sensitive),
                    UserEntity.getAtopyLabel(myInfo.atopy),
                    UserEntity.getTroubleLabel(myInfo.trouble),
                ).map { it.orEmpty() }
            }
            // Built in the same order as myBadges so that zip compares matching traits. The review
            // stores age as a string, so a non-numeric value reaches formatAgeGroup as null
            // through toIntOrNull.
            val reviewBadges = remember(review) {
                listOf(
                    Review.ReviewUtils.formatAgeGroup(review.age?.toIntOrNull()),
                    review.skinType,
                    UserEntity.getSensitiveLabel(review.sensitive),
                    UserEntity.getAtopyLabel(review.atopy),
                    UserEntity.getTroubleLabel(review.trouble),
                ).map { it.orEmpty() }
            }
            BadgeList(
                myBadges = myBadges,
                reviewBadges = reviewBadges,
                onClick = onClickUser
            )
            // Keyed on review, so the text is read once for each distinct review and reused across
            // recompositions until review changes.
            val updateTimeText = remember(review) { review.updateTimeText }
            ReviewInfo(
                rating = review.rating,
                updateTimeText = updateTimeText,
                reviewMonth = review.rewriteBadge?.month
            )
            // The product row appears only when originalProduct is non-null. The click lambda
            // captures that same non-null value, so onClickProduct receives the product that is
            // shown.
            review.originalProduct?.let {
                OriginalProduct(
                    originalProduct = it,
                    onClick = { onClickProduct(it) }
                )
            }
        }
    }
}

/**
 * Preview with a sample user, an empty review and no-op callbacks, drawn on a white background.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ReviewUserInfoPreview() {
    val myInfo = UserEntity.createSample()
    val review = Review.ReviewUtils.createEmptyReview()
    ReviewUserInfo(
        myInfo = myInfo,
        review = review,
        onClickUser = { },
        onClickMore = { },
        onClickScrap = { },
        onClickProduct = {},
    )
}

/**
 * Loads profileImage through the project's coil helper and uses the same profile drawable as both
 * placeholder and error image. The caller's modifier comes first, followed by the circular clip,
 * the click handler and the 32dp size.
 */
@Composable
fun UserProfileImage(
    profileImage: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    app.image.coil.imageWithStateCallbacks(
        model = profileImage,
        modifier = modifier
            .clip(RoundedCornerShapes.circle)
            .noRippleClickable(onClick = onClick)
            .size(32.dp),
        contentDescription = null,
        placeholder = painterResource(R.drawable.profile),
        error = painterResource(R.drawable.profile),
        imageSize = ImageSize.S
    )
}

/**
 * The whole row is clickable and forwards to onClick. zip stops at the shorter list, and both
 * lists built above have five entries, so at most five badges appear.
 */
@Composable
private fun BadgeList(
    myBadges: List<String>,
    reviewBadges: List<String>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Review badges that match the viewer's own info are highlighted
        reviewBadges.zip(myBadges).forEach { (reviewBadge, myBadge) ->
            if (reviewBadge.isNotEmpty()) {
                // Reached only for non-empty review labels. A trait missing from the review adds
                // no badge, and the badges that are drawn stay 4dp apart.
                HDSBadge(
                    text = reviewBadge,
                    color = if (reviewBadge == myBadge) {
                        // Highlighting needs exact string equality at the same position. For
                        // example, if the review's skin type label equals the viewer's, that badge
                        // is mint, and otherwise it is gray. Because empty review labels are
                        // skipped, two empty labels never produce a mint badge.
                        BadgeEnums.BadgeColor.LIGHT_MINT
                    } else {
                        BadgeEnums.BadgeColor.LIGHT_GRAY
                    },
                    shape = BadgeEnums.BadgeShape.RECTANGLE,
                    size = BadgeEnums.BadgeSize.M,
                )
            }
        }
    }
}

/**
 * A 2dp round separator in the secondary text color, placed between items of the info row.
 */
@Composable
private fun Dot() {
    Spacer(
        modifier = Modifier
            .size(2.dp)
            .background(
                color = ThemeColors.SurfaceColors.textSecondary(),
                shape = RoundedCornerShapes.circle
            )
    )
}

/**
 * weight(1f) on the text pushes the two 20dp icons to the end of the row. The bookmark picks both
 * its icon and its tint from isScrapped, and this function keeps no state of its own. So tapping
 * only calls onClickScrap, and the icon changes only after the caller passes a new isScrapped.
 */
@Composable
private fun Nickname(
    nickname: String,
    isScrapped: Boolean,
    onClickUser: () -> Unit,
    onClickMore: () -> Unit,
    onClickScrap: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Nickname is shown with at most 12 characters
        Text(
            modifier = Modifier
                .weight(1f)
                .noRippleClickable(onClick = onClickUser),
            text = nickname.take(12),
            style = Typography.bold14.toTextStyle(color = ThemeColors.SurfaceColors.textPrimary())
        )
        Icon(
            modifier = Modifier
                .size(20.dp)
                .noRippleClickable(onClick = onClickMore),
            imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.More.iconRes),
            contentDescription = null,
            tint = ThemeColors.SurfaceColors.gray()
        )
        Icon(
            modifier = Modifier
                .size(20.dp)
                .noRippleClickable(onClick = onClickScrap),
            imageVector = ImageVector.vectorResource(
                if (isScrapped) {
                    HDSIcon.GeneralIcon.BookmarkActive
                } else {
                    HDSIcon.GeneralIcon.BookmarkInactive
                }.iconRes
            ),
            contentDescription = null,
            tint = if (isScrapped) {
                ThemeColors.LightColors.accent()
            } else {
                ThemeColors.SurfaceColors.gray()
            }
        )
    }
}

/**
 * Lays out the stars, a dot, the update time and then the optional month label, with 4dp between
 * items.
 */
@Composable
private fun ReviewInfo(
    rating: Int,
    updateTimeText: String,
    reviewMonth: Int?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ReviewRating(rating = rating)
        Dot()
        Text(
            text = updateTimeText,
            style = Typography.regular12.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary())
        )
        // The second dot sits inside let together with the month text, so no trailing separator
        // appears when reviewMonth is null.
        reviewMonth?.let {
            Dot()
            Text(
                text = stringResource(R.string.n_month_review, it),
                style = Typography.regular12.toTextStyle(color = ThemeColors.SurfaceColors.textTertiary())
            )
        }
    }
}

/**
 * The click handler wraps the padding, so the 40dp end padding is part of the tappable area. The
 * product name is kept to one line and ends in an ellipsis when it is too long.
 */
@Composable
private fun OriginalProduct(
    originalProduct: Review.OriginalProduct,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .noRippleClickable(onClick = onClick)
            .padding(end = 40.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Link.iconRes),
            contentDescription = null,
            tint = ThemeColors.SurfaceColors.textSecondary()
        )
        Text(
            text = originalProduct.name,
            style = Typography.regular13.toTextStyle(color = ThemeColors.SurfaceColors.textSecondary()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Icon(
            modifier = Modifier.size(12.dp),
            imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            tint = ThemeColors.SurfaceColors.textSecondary()
        )
    }
}

/**
 * Always draws five 16dp star icons and colors the first rating of them yellow. For example,
 * rating 3 makes indices 0 to 2 yellow and 3 to 4 gray. A rating of 0 or below shows all gray, and
 * 5 or above shows all yellow.
 */
@Composable
fun ReviewRating(
    rating: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        repeat(5) { index ->
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.Score.iconRes),
                contentDescription = null,
                tint = if (index < rating) {
                    MaterialColors.starYellow()
                } else {
                    ThemeColors.LightColors.starGray()
                }
            )
        }
    }
}
