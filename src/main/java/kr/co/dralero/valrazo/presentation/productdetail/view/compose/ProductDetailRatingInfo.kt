/*
 * Renders a product's rating summary as one wrapping line: a score icon with the average rating
 * and review count, an optional link to the ingredient composition, and an optional compatibility
 * score. FlowRow holds each part as its own Row, so a part that does not fit moves to the next
 * line as a unit. A small dot separator comes before each of the two later parts. The composable
 * keeps no state; every click goes to a lambda from the caller. The compatibility part also
 * reports that it was shown through a LaunchedEffect keyed on compatibilityLevel, and a preview
 * renders all parts with sample values.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.compatibility.view.CompatibilityScore
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import productdetail.model.ProductDescription as RankingInfo
import app.ui.theme.ThemeColors.SurfaceColors
import app.ui.theme.MaterialColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The caller decides what appears: the rating part always shows, the ingredient link follows
 * showIngredientComposition, and the compatibility part shows only when compatibilityScore is not
 * null.
 */
@Composable
fun ProductDetailRatingInfo(
    rating: RankingInfo,
    showIngredientComposition: Boolean,
    compatibilityLevel: Int,
    compatibilityScore: Int?,
    onClickRating: () -> Unit,
    onClickIngredientComposition: () -> Unit,
    onShowCompatibility: () -> Unit,
    onClickCompatibility: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Start arrangement keeps the parts packed to the left, and FlowRow wraps them when the given
    // width runs out.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(
            modifier = Modifier
                .wrapContentSize()
                .align(
                    Alignment.CenterVertically
                )
                .clickable {
                    // The icon, the rating and the review count are all one tap target, because
                    // clickable sits on the enclosing Row.
                    onClickRating()
                },
            horizontalArrangement = Arrangement.spacedBy(
                space = 2.dp
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(16.dp),
                imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.Score.iconRes),
                contentDescription = null,
                tint = MaterialColors.accent
            )

            // 4.28
            Text(
                text = if (rating.averageRating == 0.0) "-"
                else stringResource(id = R.string.format_rating, rating.averageRating),
                style = Typography.regular14.toTextStyle(
                    color = SurfaceColors.primary
                )
            )

            // 125개 리뷰 --> 125
            val reviewCnt = stringResource(id = R.string.review_cnt, rating.reviewCount)
            // This style is laid over only the digits of the review count, not over the whole
            // formatted string.
            val reviewCntSpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

            // The builder appends the full formatted text first, so the style indexes below refer
            // to positions in reviewCnt.
            val reviewCntBuilder = buildAnnotatedString {
                append(reviewCnt)
                // With zero reviews the count is shown without any underline.
                if(rating.reviewCount > 0) {
                    // startIndex is the first digit in the formatted string. For example, in "125개
                    // 리뷰" the digits sit at indexes 0 to 2, so startIndex is 0.
                    val startIndex: Int =
                        reviewCnt.indexOfFirst { char ->
                            char.isDigit()
                        }.takeIf { it >= 0 } ?: -1


                    // addStyle treats its end index as exclusive, so 1 is added to the last
                    // digit's index. In the example the range becomes [0, 3), which underlines
                    // "125" and leaves the suffix plain.
                    reviewCnt.indexOfLast { char ->
                        char.isDigit()
                    }.let { lastIndex ->
                        addStyle(reviewCntSpanStyle, startIndex, lastIndex + 1)
                    }
                }
            }

            // The count is drawn in the secondary color, so it reads as less prominent than the
            // rating in front of it.
            Text(
                text = reviewCntBuilder,
                style = Typography.regular14.toTextStyle(color = SurfaceColors.secondary)
            )
        }

        // When this flag is false, both the dot separator and the link are left out.
        if (showIngredientComposition) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dot separator
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(2.dp)
                        .background(SurfaceColors.secondary, CircleShape)
                )
                // The link is bold when a compatibility score is also shown and regular when it is
                // not.
                val ingredientToken =
                    if (compatibilityScore == null) Typography.regular14 else Typography.bold14
                // clickable comes before padding, so the 4dp side padding is inside the tap area.
                // The fixed 24dp height, with the text centered vertically, sets the touch height.
                Text(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(24.dp)
                        .clickable {
                            onClickIngredientComposition()
                        }
                        .padding(horizontal = 4.dp)
                        .wrapContentHeight(Alignment.CenterVertically),
                    text = stringResource(R.string.view_ingredient_composition),
                    style = ingredientToken.toTextStyle(color = SurfaceColors.primary)
                        .copy(textDecoration = TextDecoration.Underline)
                )
            }
        }

        // A null score removes this whole part, together with its separator.
        compatibilityScore?.let { score ->
            Row(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Dot separator
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(2.dp)
                        .background(SurfaceColors.secondary, CircleShape)
                )
                // The click passes back the same score that is drawn.
                CompatibilityScore(score, Modifier) {
                    onClickCompatibility(score)
                }
                // onShowCompatibility runs when this part enters composition and again each time
                // compatibilityLevel changes. If the score turns null and later returns, it runs
                // again.
                LaunchedEffect(compatibilityLevel) {
                    onShowCompatibility()
                }
            }
        }
    }
}

@Preview
@Composable
fun ProductDetailRatingInfoPreview() {
    val rating = RankingInfo(4.64, 5_722)
    val compatibilityScore = 90
    // The backgrounds are layered: surfaceVariant fills the outer box, and surface is drawn inside
    // the 10dp vertical padding. As a result, the padding bands show the outer color.
    ProductDetailRatingInfo(
        rating = rating,
        showIngredientComposition = true,
        compatibilityLevel = 0,
        compatibilityScore = compatibilityScore,
        onClickRating = {},
        onClickIngredientComposition = {},
        onShowCompatibility = {},
        onClickCompatibility = {},
        modifier = Modifier
            .width(320.dp)
            .background(MaterialColors.surfaceVariant)
            .padding(vertical = 10.dp)
            .background(MaterialColors.surface),
    )
}
