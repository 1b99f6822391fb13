/*
 * Renders a rounded banner with the user's point balance on the left and a point-use promotion
 * button on the right. The balance row (icon, amount and arrow) is clickable and calls
 * pointHistoryClick. The button calls pointUsePromotionClick and reports
 * pointUsePromotionImpression through trackImpression. The balance comes from the userPoint
 * lambda, which is invoked while the amount text is composed.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import button.IconChangeChoices.ButtonDimension
import button.IconChangeChoices.ButtonPhase
import button.IconChangeChoices.ButtonTone
import button.IconChangeChoices.IconChangeChoice
import designsystem.button.LineButton
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import theme.BannerBackground
import theme.PointIconColor
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * All behaviour is passed in as callbacks, so the banner keeps no state of its own beyond the
 * remembered click wrapper.
 */
@Composable
fun UserPointBanner(
    modifier: Modifier = Modifier,
    userPoint: () -> Int,
    pointHistoryClick: () -> Unit,
    pointUsePromotionImpression: () -> Unit,
    pointUsePromotionClick: () -> Unit
) {
    // The remembered wrapper is recreated only when pointHistoryClick changes, so clickable gets the
    // same lambda instance otherwise.
    val onPointHistoryClick = remember(pointHistoryClick) { { pointHistoryClick() } }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(BannerBackground, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = CenterVertically
    ) {
        // Weight 1f gives this column all the width the button leaves over, which keeps the button
        // pinned to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.my_point),
                style = Typography.headline2.toTextStyle(ThemeColors.SurfaceColors.secondary)
            )
            // wrapContentSize limits the clickable area to the icon, amount and arrow instead of
            // the full column width.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable { onPointHistoryClick() },
                verticalAlignment = CenterVertically
            ) {
                // A null contentDescription keeps these icons out of accessibility output, so
                // screen readers only read the amount text.
                Icon(
                    painter = HDSIcon.GeneralIcon.PointFill.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = PointIconColor
                )
                // Weight with fill set to false lets the amount shrink when space is tight but
                // never grow past its content, so the arrow stays right after the number. The
                // padding adds 4dp before the amount and 2dp after it.
                Text(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 2.dp)
                        .weight(1f, false),
                    text = stringResource(id = R.string.point_amount, userPoint.invoke()),
                    style = Typography.regular12.toTextStyle(ThemeColors.SurfaceColors.primary)
                )
                Icon(
                    painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = ThemeColors.SurfaceColors.secondary
                )
            }
        }

        // The impression callback is wrapped in a new lambda, and trackImpression is given the
        // constant Unit as its key.
        LineButton(
            text = stringResource(id = R.string.use_point),
            tone = ButtonTone.Secondary,
            dimension = ButtonDimension.S,
            phase = ButtonPhase.Enabled,
            modifier = Modifier.trackImpression(key = Unit, onImpression = { pointUsePromotionImpression() }),
            iconChange = IconChangeChoice.IconChangeRightChoice(HDSIcon.GeneralIcon.ShoppingInactive),
            onClick = pointUsePromotionClick
        )
    }
}

@Preview
@Composable
fun UserPointBannerPreview() {
    // Shows fixed sample values: 12345 points, no-op callbacks, and 20dp of padding around the
    // banner.
    UserPointBanner(
        modifier = Modifier.padding(20.dp),
        userPoint = { 12345 },
        pointHistoryClick = {},
        pointUsePromotionImpression = {},
        pointUsePromotionClick = {},
    )
}
