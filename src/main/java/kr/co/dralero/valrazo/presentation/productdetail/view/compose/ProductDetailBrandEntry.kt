/*
 * Renders a brand row for the product detail screen: a round logo, the brand name with an arrow, a
 * one-line subtitle with favorite and product counts and, when the favorite state is known, a
 * heart toggle. Tapping the row calls onClickBrand, while tapping the heart calls the delete or
 * add callback for the current state. The row keeps no favorite state of its own, so the heart
 * only changes when a new brand value arrives. When that value flips, the row vibrates and, only
 * on a change to favorite, plays a one-shot Lottie heart that stands in for the static icon until
 * it ends.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.goods.entity.BrandDetail
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.extension.vibrate
import app.image.coil.imageWithStateCallbacks
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.noRippleClickable
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import ui.placeholder.PlaceholderImage
import app.ui.theme.ThemeColors.background as BackgroundColor
import app.ui.theme.ThemeColors.SurfaceColors.Neutral as NeutralColor
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Draws the row from brand and reports taps through the three callbacks; the modifier from the
 * caller is applied first, before the row's own click, size, color and padding.
 */
@Composable
fun ProductDetailBrandEntry(
    brand: BrandDetail,
    onClickAddFavorite: () -> Unit,
    onClickDeleteFavorite: () -> Unit,
    onClickBrand: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click modifier comes before padding, so the padded edges also respond to taps.
    Row(
        modifier = modifier
            .noRippleClickable(onClickBrand)
            .fillMaxWidth()
            .background(BackgroundColor)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder and error painters use the same resource, so loading and failed images
        // look the same; the border is drawn before the clip, around the 40dp circle.
        imageWithStateCallbacks(
            brand.imageUrlText,
            null,
            ImageSize.S,
            modifier = Modifier
                .size(40.dp)
                .border(1.dp, ThemeColors.Line.regular, CircleShape)
                .clip(CircleShape),
            placeholder = painterResource(PlaceholderImage.placeholderResId),
            error = painterResource(PlaceholderImage.placeholderResId)
        )
        // weight(1f) gives the text column all width left over after the logo and heart, so long
        // text is ellipsized instead of pushing the heart out of the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = brand.nameText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.bold13.toTextStyle(ThemeColors.Content.primary)
                )
                Icon(
                    imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ThemeColors.Content.icon
                )
            }

            // For favoriteCountValue 100 the subtitle becomes the formatted favorite_count text,
            // then " ∙ ", then the product count; for zero or a negative count, both the favorite
            // text and the separator are left out.
            val favoriteString = if (brand.favoriteCountValue > 0) {
                stringResource(R.string.favorite_count, brand.favoriteCountValue) + " ∙ "
            } else {
                ""
            }

            val makeupCountString =
                stringResource(R.string.product_count, brand.productCountValue)

            Text(
                text = favoriteString + makeupCountString,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.regular13.toTextStyle(ThemeColors.Content.secondary)
            )
        }

        // When isFavoriteValue is null, nothing from here down is composed, so there is no heart,
        // no animation state and no effects.
        brand.isFavoriteValue?.let { isFavorite ->
            // Retain the state of whether to play the animation across recompositions.
            var isPlaying by remember { mutableStateOf(false) }

            // Define the composition spec for the like_active_2 resource.
            val composition by rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(R.raw.like_active_2)
            )

            // Control the animation's progress and playback state.
            val animationState = animateLottieCompositionAsState(
                composition = composition,
                isPlaying = isPlaying,
                iterations = 1
            )

            val context = LocalContext.current

            // The favorite value last seen, so the initial composition is not treated as a change.
            var previousFavorite by remember { mutableStateOf(isFavorite) }

            // Triggered whenever the brand's favorite state changes.
            LaunchedEffect(isFavorite) {
                // LaunchedEffect also runs when it first enters composition, so the value is
                // compared with the last one seen and nothing happens until it actually changes.
                if (isFavorite == previousFavorite) return@LaunchedEffect
                previousFavorite = isFavorite
                // Each real change, to favorite or away from it, triggers the vibration; only the
                // branch below depends on the direction.
                context.vibrate(20, 20)
                // Only play the animation when the brand became a favorite.
                if (isFavorite) {
                    // With iterations = 1 above, this plays the heart once from the start.
                    isPlaying = true
                }
            }

            // Automatically stop the animation once it has finished playing.
            LaunchedEffect(animationState.isAtEnd) {
                // Resetting isPlaying after one run lets a later change to favorite set it to true
                // again and start a new run.
                if (animationState.isAtEnd && isPlaying) {
                    isPlaying = false
                }
            }

            Box(
                modifier = Modifier
                    .size(36.dp)
                    .noRippleClickable {
                        // The branch uses the isFavorite of the last composition, so a second tap
                        // before new data arrives repeats the same callback.
                        if (isFavorite) {
                            onClickDeleteFavorite()
                        } else {
                            onClickAddFavorite()
                        }
                    }
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // Becoming non-favorite during playback shows the static icon at once, even though
                // isPlaying stays true until the animation ends.
                if (isFavorite && isPlaying) {
                    LottieAnimation(
                        composition = composition,
                        progress = { animationState.progress },
                        modifier = Modifier.size(20.dp)
                    )
                } else {
                    // The same heart vector serves both states; only the tint differs, with the
                    // accent color for favorites and the neutral color at 25% alpha otherwise.
                    Icon(
                        imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.LiKeActive.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (isFavorite) ThemeColors.Content.accent else NeutralColor.copy(alpha = 0.25f)
                    )
                }
            }
        }
    }
}

/**
 * Shows the row for a fixed sample brand with callbacks that do nothing, so taps in the preview
 * have no effect.
 */
@Preview
@Composable
fun ProductDetailBrandEntryPreview() {
    ProductDetailBrandEntry(
        brand = BrandDetail(
            id = 1,
            name = "브랜드 이름",
            imageUrl = "",
            alias = "",
            fullName = "",
            favoriteCount = 100,
            productCount = 100,
            isFavorite = false
        ),
        onClickAddFavorite = {},
        onClickDeleteFavorite = {},
        onClickBrand = {}
    )
}
