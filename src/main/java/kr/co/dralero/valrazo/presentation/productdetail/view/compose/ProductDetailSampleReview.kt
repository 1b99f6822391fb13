/*
 * Shows review stats in one row: a thumbs-up icon, a bold satisfaction line and a smaller
 * review-count line. Each text is built by formatting one field of the aggregation into a string
 * resource. Spacers of 4dp and 2dp set the gaps between the three items. A preview renders the row
 * with fixed sample values.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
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
import app.velrara.SampleGoodsReviewEntity.AggregationsEntity
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Preview
@Composable
fun ProductDetailSampleReviewPreview() {
    return ProductDetailSampleReview(
        reviewAggregations = AggregationsEntity(
            100,
            100,
            true,
        )
    )
}

@Composable
fun ProductDetailSampleReview(
    reviewAggregations: AggregationsEntity,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description, so screen readers announce only the two texts.
        Icon(
            imageVector = ImageVector.vectorResource(id = HDSIcon.GeneralIcon.ThumbsUp.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ThemeColors.SurfaceColors.iconColor
        )
        Spacer(modifier = Modifier.size(4.dp))
        // satisfactionRatio is passed to the resource as a format argument as it is, so any
        // percent sign or rounding comes from the resource string and not from this code.
        Text(
            text = stringResource(
                id = R.string.sample_goods_satisfaction_percent,
                reviewAggregations.satisfactionRatio,
            ),
            style = Typography.bold14.toTextStyle(
                color = ThemeColors.SurfaceColors.textColor
            )
        )
        Spacer(modifier = Modifier.size(2.dp))
        // reviewCount is formatted the same way but in the regular 12 style, so the count reads as
        // secondary to the bold ratio.
        Text(
            text = stringResource(
                id = R.string.sample_goods_review_count,
                reviewAggregations.reviewCount,
            ),
            style = Typography.regular12.toTextStyle(
                color = ThemeColors.SurfaceColors.textColor
            )
        )
    }
}
