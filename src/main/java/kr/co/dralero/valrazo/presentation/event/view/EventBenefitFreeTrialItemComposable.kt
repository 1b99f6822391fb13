/*
 * Supplies lazy-list item content that draws a 12-step row spacing followed by a blank, full-width
 * 50 dp spacer, so the item only takes up vertical room and shows nothing.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

internal val EventBenefitFreeTrialItemComposable: @Composable LazyItemScope.() -> Unit = {
    RowSpacing(spacing = Spacing.SPACING_12)
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
    )
}
