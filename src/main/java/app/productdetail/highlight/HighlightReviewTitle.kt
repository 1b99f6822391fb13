/*
 * Renders a single row containing a sentence with a highlighted percentage, followed by a small
 * info icon that toggles a tooltip. One tooltip state is created per composition and shared by the
 * icon and the tooltip composable. The icon uses that state as its anchor and flips it on click,
 * showing the tooltip when hidden and dismissing it when visible.
 */
package app.productdetail.highlight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import app.typography.Typography
import app.typography.textStyleOf as toTextStyle
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip as HDSTooltipDeprecated
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchor
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Wraps the state's dismiss call; the icon's click handler uses it for the hide branch of its
 * toggle.
 */
fun dismissTooltip(
	it: HDSTooltipState,
) {
	it.dismiss()
}

@Preview
@Composable
fun HighlightReviewTitlePreview() {
	// Uses a sample value of 95, so the preview shows the first title string, then " 95% " in
	// bold, then the second title string.
	HighlightReviewTitle(95)
}

@Composable
fun HighlightReviewTitle(
	highlightPercent: Int,
	modifier: Modifier = Modifier,
) {
	// Remembered so the same state object survives recomposition; the icon anchor and the tooltip
	// both read it, and a new instance on each pass would detach them.
	val tooltipState = remember { HDSTooltipState() }
	Row(
		modifier = modifier.padding(
			start = 20.dp,
			end = 20.dp,
			bottom = 10.dp,
		),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// Builds three spans: both string resources use regular weight in the primary color, and
		// the percentage between them uses bold in the secondary color.
		val annotatedString = buildAnnotatedString {
			withStyle(
				toTextStyle(
					Typography.regular14,
					ThemeColors.SurfaceColors.textPrimary
				).toSpanStyle()
			) {
				append(stringResource(R.string.highlight_review_title_1))
			}
			withStyle(
				toTextStyle(
					Typography.bold14,
					ThemeColors.SurfaceColors.textSecondary
				).toSpanStyle()
			) {
				// Padded with a space on each side so the number never runs into the adjoining
				// resource strings, e.g. 95 becomes " 95% ".
				append(" $highlightPercent% ")
			}
			withStyle(
				toTextStyle(
					Typography.regular14,
					ThemeColors.SurfaceColors.textPrimary
				).toSpanStyle()
			) {
				append(stringResource(R.string.highlight_review_title_2))
			}
		}
		Text(annotatedString)
		
		Spacer(modifier = Modifier.size(4.dp))
		
		// The modifier chain sizes the icon to 16dp and registers it as the tooltip anchor before
		// attaching the toggle click.
		Icon(
			imageVector = ImageVector.vectorResource(
				HDSIcon.GeneralIcon.InfoLine.iconRes,
			),
			contentDescription = null,
			modifier = Modifier
				.size(16.dp)
				.hdsTooltipAnchor(tooltipState)
				.clickable { if (tooltipState.isVisible) dismissTooltip(tooltipState) else tooltipState.show() },
			tint = MaterialColors.iconTint,
		)
		
		// Placed below its anchor and controlled through the shared state, which the icon click
		// toggles.
		HDSTooltipDeprecated(
			text = stringResource(R.string.highlight_review_tooltip),
			state = tooltipState,
			direction = HDSTooltip.TooltipDirection.Bottom,
			type = HDSTooltip.TooltipArrow.Primary,
			size = HDSTooltip.TooltipSize.S,
			visible = false,
		)
	}
}
