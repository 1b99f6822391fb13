/*
 * Draws a review rating row made of a tinted score icon, the average rating and the review count
 * in parentheses. Rate widens a Float score and forwards it to RateSummary. RateSummary turns both
 * numbers into display strings. ReviewScoreRow only lays out and styles those strings. PreviewRate
 * shows a zero score, a whole score and fractional scores for design tooling.
 */
package designsystem.productlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import java.text.DecimalFormat

@Composable
public fun HdsProductListItem.RateSummary(
    averageRate: Double,
    reviewCount: Int,
    modifier: Modifier = Modifier,
) {
    // Exactly 0.0 shows "-" instead of "0.00"; any other value always gets two decimals, so 3.4
    // becomes "3.40". DecimalFormat uses the default locale's symbols.
    val formatedAverageRate = if (averageRate == 0.0) "-" else DecimalFormat("0.00").format(averageRate)
    // Groups thousands with the locale's separator, e.g. 19389 becomes "19,389".
    val formatedReviewCount = DecimalFormat("#,###").format(reviewCount)

    ReviewScoreRow(
        formatedAverageRate,
        formatedReviewCount,
        modifier
    )
}

@Composable
public fun HdsProductListItem.Rate(
    score: Float,
    reviewCount: Int,
    modifier: Modifier = Modifier,
) {
    // 5f arrives as 5.0 and shows "5.00", while 0f takes the "-" path in RateSummary.
    RateSummary(score.toDouble(), reviewCount, modifier)
}

@Composable
public fun HdsProductListItem.ReviewScoreRow(
    reviewAverage: String,
    reviewCount: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = HDSIcon.GeneralIcon.Score.iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp),
            colorFilter = ColorFilter.tint(color = MaterialColors.scoreIcon)
        )
        // The horizontal padding spaces the average from both the icon and the count.
        Text(
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .wrapContentSize(),
            text = reviewAverage,
            style = Typography.regular13.toTextStyle(ThemeColors.SurfaceColors.textPrimary)
        )
        // The parentheses are added here, so callers pass only the formatted number.
        Text(
            modifier = Modifier
                .wrapContentSize(),
            text = "($reviewCount)",
            style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.textSecondary)
        )
    }
}

@Preview
@Composable
public fun PreviewRate() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HdsProductListItem.Rate(
            score = 0f,
            reviewCount = 0
        )
        HdsProductListItem.Rate(
            score = 5f,
            reviewCount = 10
        )
        HdsProductListItem.RateSummary(
            averageRate = 4.56,
            reviewCount = 102
        )
        HdsProductListItem.RateSummary(
            averageRate = 3.4,
            reviewCount = 19389
        )
    }
}
