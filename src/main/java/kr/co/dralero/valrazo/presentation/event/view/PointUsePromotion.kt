/*
 * Renders a single-line, 48dp promotion bar: a title, an optional postfix and a trailing "use
 * point" label. Impressions are reported through the rankingClick modifier, and taps go to
 * onClick. The outer Row's modifier chain draws the rounded background and border first, then
 * attaches impression tracking and the click handler, and applies padding last. A preview renders
 * the bar once for each title supplied by PointUsePromotionTitleProvider.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import benefit.PointUsePromotionEntity as PointUsePromotion
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClick
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun PointUsePromotion(
    pointUsePromotion: PointUsePromotion,
    modifier: Modifier = Modifier,
    onImpression: () -> Unit,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding, taps on the 20dp side insets still reach onClick.
    // rankingClick receives Unit as a constant key and forwards to onImpression.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = MaterialColors.cardBackground,
                shape = RoundedCornerShape(12.dp),
            )
            .border(
                width = 1.dp,
                color = ThemeColors.DarkColors.outline,
                shape = RoundedCornerShape(12.dp),
            )
            .rankingClick(key = Unit, onImpression = { onImpression() })
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This weighted row takes all the width the trailing label leaves free, which keeps the
        // label pinned to the end edge.
        Row(
            modifier = Modifier.weight(1f),
        ) {
            // With weight and fill = false, a long title shrinks and ends in an ellipsis, so the
            // postfix stays visible right after it. A short title keeps its natural width, and the
            // postfix follows it directly.
            Text(
                text = pointUsePromotion.title,
                modifier = Modifier.weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.contentText),
            )
            // A blank or whitespace-only postfix is not drawn at all, so no 4dp gap is left after
            // the title.
            if (pointUsePromotion.titlePostfix.isNotBlank()) {
                Text(
                    text = pointUsePromotion.titlePostfix,
                    modifier = Modifier.padding(start = 4.dp),
                    style = Typography.regular14.toTextStyle(ThemeColors.SurfaceColors.contentText),
                )
            }
        }
        Text(
            text = stringResource(R.string.use_point),
            modifier = Modifier.padding(start = 16.dp),
            style = Typography.bold14.toTextStyle(ThemeColors.SurfaceColors.actionText),
        )
    }
}

@Preview(widthDp = 360)
@Composable
fun PointUsePromotionPreview(
    @PreviewParameter(PointUsePromotionTitleProvider::class) title: String,
) {
    // The postfix is fixed here, so each preview shows it beside the provided title.
    PointUsePromotion(
        pointUsePromotion = PointUsePromotion(
            title = title,
            titlePostfix = "에서",
            landingLink = "",
        ),
        modifier = Modifier.padding(20.dp),
        onImpression = {},
        onClick = {},
    )
}
