/*
 * Draws a fixed-size card for one ReviewPick, made of a user header, a square review image with
 * stars and text over a dark gradient, and a product row below it. ReviewPickCard breaks the model
 * into plain values and lambdas for the smaller composables, which keep no state of their own.
 * Taps and impression events move up through the card's four callbacks, each paired with ids from
 * the same ReviewPick. Every callback defaults to a no-op, so the preview can draw the card
 * without any wiring.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks
import image.ImageSize as CrossFade
import foundation.shadow.style.HdsShadowStyle as Elevation
import image.HdsImage
import image.ImageSpec
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as HdsIcon
import app.home.model.ReviewPick
import app.ui.theme.MaterialColors.Black
import app.ui.theme.ThemeColors as SemanticColors
import app.ui.theme.MaterialColors.scoreIcon as StarFilled
import app.ui.theme.ThemeColors.white as White
import ui.placeholder.PlaceholderImage
import foundation.shadow.hdsShadow
import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as hdsTextStyle

/**
 * Sample data with zero ids and empty strings is enough here, since the card only displays these
 * values and passes them to no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
fun ReviewPickCardPreview() {
    ReviewPickCard(
        reviewPick = ReviewPick(
            reviewTitle = "3통 째 쓰고 있는 제 찐템",
            reviewSummary = "데일리로 쓰기 좋고 세안하고 쓰면 열감 진정이 잘되는 거 같아요 순하고 자극도 없어요",
            reviewImageUrl = "",
            reviewId = 0,
            reviewRating = 3,
            userNickname = "샘플닉네임",
            userImageUrl = "",
            productImageUrl = "",
            productName = "아쿠아 콜라겐 펩타이드 트리플 젠 에센스",
            productBrandName = "케일18바이오메틱헤어사이언스케일18",
            productId = 0,
            encryptedProductId = ""
        )
    )
}

@Composable
fun ReviewProduct(
    productId: Int,
    productImageUrl: String,
    productBrandName: String,
    productName: String,
    onProductClick : () -> Unit,
    onRatingSelected: (Int) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain. The click and impression handlers are added
    // before the padding, so the padded area is part of the target. An impression keyed by
    // productId reports that same productId through onRatingSelected.
    Row(
        modifier = modifier
            .clickable { onProductClick() }
            .onImpression(productId) { onRatingSelected(productId) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        // The product thumbnail is held at a 40dp square with an outline frame and no animation,
        // and this sets the row's height together with the 12dp vertical padding.
        HdsImage(
            spec = ImageSpec,
            urlComposeString = productImageUrl,
            size = ImageSpec.Size.PRODUCT,
            imageRatio = ImageSpec.Ratio.Square,
            bgModifier = Modifier.size(40.dp),
            frame = ImageSpec.Frame.OUTLINE,
            animationToggle = false,
            isSponsored = false
        )
        // Each line is limited to one line with an ellipsis, so a long brand name such as the
        // preview's cannot add height to the row.
        Column {
            Text(
                text = productBrandName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = hdsTextStyle(
                    HdsTypography.caption,
                    SemanticColors.Text.secondary
                )
            )
            Text(
                text = productName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = hdsTextStyle(
                    HdsTypography.caption,
                    SemanticColors.Text.primary
                )
            )
        }
    }
}

/**
 * Five star icons are always drawn, and only those whose index is below rating are tinted as
 * filled. For example, rating 3 fills indices 0 to 2 and greys out 3 and 4. Any rating of 0 or
 * less leaves them all grey, and 5 or more fills them all.
 */
@Composable
fun ReviewRating(
    rating: Int,
    modifier: Modifier = Modifier
){
    Row(
        modifier = modifier
    ){
        repeat(5) { index ->
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = HdsIcon.GeneralIcon.Score.iconRes,
                ),
                contentDescription =null,
                modifier = Modifier.size(16.dp),
                tint =
                    if (index < rating) StarFilled
                    else SemanticColors.Icon.disabled
            )
        }
    }
}

@Composable
fun UserProfile(
    userImageUrl: String,
    userNickname: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied before the 12dp padding, so any size it sets includes that
    // padding.
    Row(
        modifier = Modifier
            .then(modifier)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same profile drawable serves as both placeholder and error image, so the avatar
        // looks the same while loading and after a failed load. It is clipped to a 32dp circle.
        imageWithStateCallbacks(
            model = userImageUrl,
            contentDescription = null,
            imageSize = CrossFade.S,
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.profile),
            error = painterResource(R.drawable.profile),
            contentScale = ContentScale.Crop
        )
        Text(
            text = userNickname,
            style = hdsTextStyle(
                HdsTypography.label,
                SemanticColors.Text.primary
            )
        )
    }
}

@Composable
fun UserReview(
    reviewImageUrl: String,
    rating: Int,
    reviewTitle: String,
    reviewSummary: String,
    onReviewClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The square is a fixed 260dp, which matches the card's width. It is clickable as a whole,
    // image included.
    Box(
        modifier = Modifier
            .then(modifier)
            .clickable { onReviewClick() }
            .size(260.dp)
    ) {
        // The review image fills the square and is cropped rather than letterboxed.
        imageWithStateCallbacks(
            model = reviewImageUrl,
            contentDescription = null,
            imageSize = CrossFade.L,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(PlaceholderImage.placeholderResId),
            error = painterResource(PlaceholderImage.placeholderResId),
            contentScale = ContentScale.Crop
        )
        // Gradient overlay behind the review text
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(120.dp)
                .background(
                    Brush.verticalGradient(
                        0.0f to Black.copy(alpha = 0.0f),
                        1.0f to Black.copy(alpha = 0.6f)
                    )
                )
        )
        // Box draws its children in order, so this text column sits on top of the image and the
        // gradient. Its bottom alignment places the text over the darkest part of the gradient.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The stars are drawn with their own default tints, while the title and summary use
            // the white text style so they show against the gradient.
            ReviewRating(rating = rating)
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = reviewTitle,
                style = hdsTextStyle(
                    HdsTypography.subtitle,
                    White
                )
            )
            Text(
                text = reviewSummary,
                style = hdsTextStyle(
                    HdsTypography.body,
                    White
                )
            )
        }
    }
}

/**
 * The height of 380dp comes from the three rows, as long as the text in each row is no taller than
 * its image. The profile row takes 32 plus 2×12 = 56dp, the review image 260dp, and the product
 * row 40 plus 2×12 = 64dp, for 56 + 260 + 64 = 380dp.
 */
@Composable
fun ReviewPickCard(
    reviewPick: ReviewPick,
    onProductSelected: (Int) -> Unit = {},
    onRatingSelected: (Int, Int) -> Unit = { _, _ -> },
    onReviewSelected: (Int) -> Unit = {},
    onCountSelected: (Int, Int) -> Unit = { _, _ -> },
    modifier: Modifier = Modifier
) {
    // The background uses the same 16dp corner radius that is passed to the shadow, so the white
    // surface and its shadow share one outline.
    Column(
        modifier = modifier
            .size(width = 260.dp, height = 380.dp)
            .hdsShadow(Elevation.CARD, 16.dp)
            .background(color = White, shape = RoundedCornerShape(16.dp))
    ){
        // This column groups the profile and the review image. An impression keyed by the whole
        // reviewPick reports reviewId through onReviewSelected. A tap anywhere in the column
        // reports reviewId through onProductSelected.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onImpression(reviewPick) { onReviewSelected(reviewPick.reviewId) }
                .clickable { onProductSelected(reviewPick.reviewId) }
        ) {
            UserProfile(
                userImageUrl = reviewPick.userImageUrl,
                userNickname = reviewPick.userNickname
            )
            // UserReview has its own click handler, which also calls onProductSelected with
            // reviewId, so a tap reports the same result whether it lands on the image or on the
            // profile header.
            UserReview(
                reviewImageUrl = reviewPick.reviewImageUrl,
                rating = reviewPick.reviewRating,
                reviewTitle = reviewPick.reviewTitle,
                reviewSummary = reviewPick.reviewSummary,
                onReviewClick = { onProductSelected(reviewPick.reviewId) }
            )
        }
        // The first four arguments are matched by position. The trailing lambda fills
        // ReviewProduct's sixth parameter, onRatingSelected, so a product impression calls
        // onCountSelected with productId and reviewId. A tap on the product row calls
        // onRatingSelected with productId and reviewId.
        ReviewProduct(
            reviewPick.productId,
            reviewPick.productImageUrl,
            reviewPick.productBrandName,
            reviewPick.productName,
            onProductClick = { onRatingSelected(reviewPick.productId, reviewPick.reviewId) },
            {onCountSelected(it, reviewPick.reviewId)}
        )
    }
}
