/*
 * Shows the failed state of the compatibility analysis as a centered column: headline, empty
 * progress bar, profile pair, failure message and retry button, separated by fixed spacers. All
 * data comes in as parameters, and the only interaction is forwarded through onRetryClick. The
 * preview wraps the content in a rounded surface box so it looks like the dialog card.
 */
package kr.co.dralero.valrazo.presentation.compatibility.view.analysis_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import button.ButtonConfig
import designsystem.button.HDSSolidButton
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * userProfileImage is typed Any and passed unchanged to CompatibilityAnalysisProfile; the preview
 * supplies a drawable resource id for it.
 */
@Composable
fun CompatibilityAnalysisFailed(
    userProfileImage: Any,
    placeholderColor: Color,
    productImageUrl: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // wrapContentSize after fillMaxWidth lets the column take only its content's height while its
    // children are centered horizontally.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RowSpacing(spacing = Spacing.SPACING_16)
        CompatibilityAnalysisHeadline(
            text = stringResource(R.string.compatibility_dialog_headline),
            false,
            Modifier,
        )
        RowSpacing(spacing = Spacing.SPACING_28)
        // Progress is fixed at 0 of a maximum of 100, so the bar always shows as empty in this
        // failed state.
        CompatibilityAnalysisProgressBar(progress = 0f, maxValue = 100f)
        RowSpacing(spacing = Spacing.SPACING_28)
        CompatibilityAnalysisProfile(
            profileSize = 60.dp,
            userProfileImage = userProfileImage,
            backgroundColor = placeholderColor,
            productImageUrl = productImageUrl,
            false,
        )
        RowSpacing(spacing = Spacing.SPACING_28)
        // The 20.dp horizontal padding keeps the centered failure message away from the column's
        // edges.
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(R.string.compatibility_dialog_failed_message),
            style = Typography.regular14.toTextStyle(
                color = ThemeColors.SurfaceColors.textColor(),
            ),
            textAlign = TextAlign.Center,
        )
        RowSpacing(spacing = Spacing.SPACING_16)
        // The button state is always Enabled, so every tap calls onRetryClick directly, with no
        // check against repeated taps.
        HDSSolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.L,
            state = ButtonConfig.ButtonState.Enabled,
            text = stringResource(R.string.compatibility_dialog_failed_retry),
            icon = ButtonConfig.IconSide.LeftIcon(icon = HDSIcon.GeneralIcon.Reset),
            onClick = onRetryClick,
        )
        // The bottom spacer (40) is larger than the top one (16), which leaves extra room below
        // the button.
        RowSpacing(spacing = Spacing.SPACING_40)
    }
}

/**
 * The 320dp width and translucent black background (alpha 0x66) show the card over a dimmed
 * backdrop.
 */
@Preview(
    heightDp = 1080,
    widthDp = 320,
    showBackground = true,
    backgroundColor = 0x66000000,
)
@Composable
fun CompatibilityAnalysisFailedPreview() {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth()
            .wrapContentSize()
            .background(
                color = MaterialColors.surfaceBackground(),
                shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The preview passes userProfileImage by position and a no-op retry callback.
        CompatibilityAnalysisFailed(
            R.drawable.icon_character_female1_neutral_a_3d,
            placeholderColor = MaterialColors.placeholder(),
            productImageUrl = "",
            onRetryClick = {}
        )
    }
}
