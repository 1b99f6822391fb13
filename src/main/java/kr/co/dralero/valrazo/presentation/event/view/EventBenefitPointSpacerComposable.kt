/*
 * Supplies lazy-list item content that only adds a 32-step row spacing and draws nothing else.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

internal val EventBenefitPointSpacerComposable: @Composable LazyItemScope.() -> Unit = {
    RowSpacing(spacing = Spacing.SPACING_32)
}
