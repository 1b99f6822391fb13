/*
 * Shows a 48dp banner row with a looping animated icon, a description and a compact button, but
 * only while the supplied benefit-alarm lambda returns a non-null value. Taps on the row and on
 * the button both go to the same click callback, and the row also reports its impression through a
 * separate callback. Two helpers build remembered callbacks that forward fixed view-model actions
 * to a dispatch function. A preview renders the banner with a sample alarm.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.benefit.BenefitAlarm
import app.bridge.ViewIntent
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

import button.CompactButtonConfig

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import designsystem.button.HDSTextButton as textButton

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventBenefitTotalViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression

@Composable
fun Alarm(
    modifier: Modifier = Modifier,
    benefitAlarm: () -> BenefitAlarm?,
    alarmClick: () -> Unit,
    alarmAreaImpression: () -> Unit,
) {
    // The lambda is called again inside trackImpression, so the non-null assertion there depends
    // on it still returning non-null on that second call.
    if (benefitAlarm() != null) {
        // clickable and trackImpression come before padding, so both cover the full row, including
        // its 16dp side padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable { alarmClick() }
                .trackImpression(benefitAlarm()!!) { alarmAreaImpression() }
                .background(MaterialColors.surface(), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AlarmLottie()

            // weight(1f) gives the text the width left after the 24dp icon, the button and the 4dp
            // gaps.
            Text(
                text = stringResource(id = R.string.alarm_benefit_description),
                modifier = Modifier.weight(1f),
                style = Typography.regular13.toTextStyle(color = ThemeColors.SurfaceColors.textColor()),
            )

            // This button reuses alarmClick, so tapping it does the same as tapping the row.
            textButton(
                text = stringResource(id = R.string.notification_receive),
                variant = CompactButtonConfig.CompactButtonVariant.Primary,
                size = CompactButtonConfig.CompactButtonSize.S,
                state = CompactButtonConfig.CompactButtonState.Enabled,
                onClick = alarmClick,
            )
        }
    }
}

/**
 * remember has no keys, so the returned lambda keeps the dispatchViewIntent from the first
 * composition and ignores any later one.
 */
@Composable
fun AlarmAreaImpression(
    dispatchViewIntent: (ViewIntent) -> Unit,
): () -> Unit = remember {
    {
        dispatchViewIntent(EventBenefitTotalViewModel.Action.ClickLogin)
    }
}

@Composable
fun AlarmClick(
    dispatchViewIntent: (ViewIntent) -> Unit,
): () -> Unit = remember {
    {
        // Every tap dispatches both actions, always in this order.
        dispatchViewIntent(EventBenefitTotalViewModel.Action.ClickTodayBenefitItem)
        dispatchViewIntent(EventBenefitTotalViewModel.Action.ClickRetry)
    }
}

@Composable
fun AlarmLottie() {
    // Delegated state that holds no composition until the raw resource has been parsed.
    val composition by
    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icon_alart_y))
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp),
        iterations = LottieConstants.IterateForever,
    )
}

@Composable
@Preview
fun AlarmPreview() {
    Alarm(
        modifier = Modifier.padding(20.dp),
        benefitAlarm = { BenefitAlarm(false) },
        alarmClick = { },
        alarmAreaImpression = { },
    )
}
