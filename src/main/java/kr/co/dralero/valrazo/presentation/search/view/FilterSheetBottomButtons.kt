package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.ButtonConfigs
import designsystem.button.HDSButtonGroup
import kr.co.dralero.valrazo.presentation.R

/**
 * The foot of the review tab's trigger-filter sheet: a reset button, and an apply button that
 * tells how many reviews the edited filters find.
 */
@Composable
fun FilterSheetBottomButtons(
    filteredReviewCount: Int,
    onReset: () -> Unit,
    onApply: () -> Unit,
) {
    HDSButtonGroup(
        orientation = ButtonConfigs.ButtonOrientation.Horizontal,
        buttonConfig = ButtonConfigs.ButtonConfig.TripleButtonConfig(
            solidButtonText = stringResource(R.string.show_filtered_reviews, String.format("%,d", filteredReviewCount)),
            lineButtonText = stringResource(R.string.reset),
            onSolidButtonClick = onApply,
            onLineButtonClick = onReset,
        ),
        buttonSize = ButtonConfigs.ButtonSize.L,
        modifier = Modifier.fillMaxWidth(),
    )
}
