/*
 * Shows the full-width call-to-action button at the bottom of the review write screen. Its label
 * depends on the current access mode, and every tap sends a single ClickReviewWrite intent through
 * the dispatchIntent callback.
 */
package kr.co.dralero.valrazo.presentation.review.view.write

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.ViewIntent
import button.ButtonConfig
import designsystem.button.HDSSolidButton
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.review.viewmodel.ReviewWriteViewModel
import androidx.compose.ui.res.stringResource
import app.review.model.AccessMode

@Composable
internal fun ReviewWriteCta(
    reviewType: () -> AccessMode,
    dispatchIntent: (ViewIntent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // With no keys, remember builds this lambda once, so the button receives the same onClick
        // instance on every recomposition.
        val onClick = remember { { dispatchIntent(ReviewWriteViewModel.ReviewWriteIntent.ClickReviewWrite) } }

        // AccessMode.MODIFY shows the modify label, and any other mode falls back to the write
        // label.
        val ctaButtonText = if (reviewType() == AccessMode.MODIFY) {
            stringResource(R.string.review_modify)
        } else {
            stringResource(R.string.review_write_cta_button)
        }

        // The state is fixed to Enabled, so this button is never disabled and every tap dispatches
        // the intent.
        HDSSolidButton(
            variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.XL,
            state = ButtonConfig.ButtonState.Enabled,
            modifier = Modifier.fillMaxWidth(),
            text = ctaButtonText,
            onClick = onClick,
        )
    }
}
