/*
 * Renders the required "recommend?" question of the review write form as a title with a red
 * asterisk above a pair of chips for no and yes. The current answer comes in as a nullable Boolean
 * lambda and decides which chip looks selected. Each chip dispatches ClickRecommended with a fixed
 * value, so the caller's state holder must update the answer before the selection changes. The
 * BringIntoViewRequester lets a caller scroll this block into view.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.ViewIntent
import app.ui.chip.HDSChip
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.SurfaceColors.error as requiredMarkColor
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import androidx.compose.ui.res.stringResource
import app.ui.selection.Selectable
import designsystem.spacing.spacing16
import app.typography.Typography
import app.typography.toTextStyle

/**
 * The default requester is created inside this call and never exposed, so only a caller that
 * passes its own requester can trigger scrolling to this section.
 */
@Composable
internal fun Recommend(
    bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    isRecommended: () -> Boolean?,
    dispatchIntent: (ViewIntent) -> Unit
) {
    val horizontalPadding = 20.dp

    // The requester is attached first so that the area it brings into view covers the padding as
    // well. The horizontal padding comes before fillMaxWidth, which keeps the content 20.dp from
    // each edge, and the vertical 24.dp padding follows inside that width.
    Column(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .padding(horizontal = horizontalPadding)
            .fillMaxWidth()
            .padding(
                top = 24.dp,
                bottom = 24.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The value is read inside the Column content, so the chips pick it up through this
        // composition scope. A null value means no answer has been given yet.
        val recommended = isRecommended()
        // Both click lambdas are remembered without keys, so each one keeps the dispatchIntent
        // captured on first composition.
        val onClickNotRecommended = remember {
            { dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickRecommended(false)) }
        }
        val onClickRecommended = remember {
            { dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickRecommended(true)) }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.review_write_recommended_title),
                style = Typography.subtitle1.toTextStyle(ThemeColors.SurfaceColors.Title),
            )

            // The asterisk uses the imported error surface color (requiredMarkColor) to mark the
            // question as required.
            Text(
                text = "*",
                style = Typography.bold14.toTextStyle(requiredMarkColor),
            )
        }

        Spacer(modifier = Modifier.size(spacing16))

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            HDSChip(
                text = stringResource(R.string.review_write_recommended_no),
                triggerMode = Selectable.TriggerMode.Default,
                fillStyle = Selectable.FillStyle.Line,
                size = Selectable.ChipSize.L,
                itemState = if (recommended == false) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                toggle = Selectable.Toggle.On(HDSIcon.GeneralIcon.ThumbsDown),
                onClick = onClickNotRecommended,
            )

            HDSChip(
                text = stringResource(R.string.review_write_recommended_yes),
                triggerMode = Selectable.TriggerMode.Default,
                fillStyle = Selectable.FillStyle.Line,
                size = Selectable.ChipSize.L,
                itemState = if (recommended == true) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                toggle = Selectable.Toggle.On(HDSIcon.GeneralIcon.ThumbsUp),
                onClick = onClickRecommended,
            )
        }
    }
}
