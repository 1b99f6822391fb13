/*
 * Supplies lazy-list item content made of a single empty-state block, aligned to the top, with an
 * info-line icon and with its title and description text read from string resources.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

internal val EventBenefitPointEmptyComposable: @Composable LazyItemScope.() -> Unit = {
    EmptyState(
        title = stringResource(id = R.string.point_empty_title),
        description = stringResource(id = R.string.empty_description),
        alignment = EmptyStateAlignment.Top,
        icon = HDSIcon.GeneralIcon.InfoLine,
    )
}
