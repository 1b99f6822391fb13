/*
 * Shows the shared empty state for a failed load: a centered error title, a retry-later
 * description, an info icon and a retry button. Clicking the button calls the caller's onRetry,
 * and the given modifier is passed through unchanged.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun RankingError(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    EmptyState(
        title = stringResource(id = R.string.empty_state_api_error),
        description = stringResource(id = R.string.empty_state_retry_later),
        buttonText = stringResource(id = R.string.retry_page_load),
        modifier = modifier,
        alignment = EmptyStateAlignment.Center,
        icon = HDSIcon.GeneralIcon.InfoLine,
        onButtonClick = { onRetry() }
    )
}
