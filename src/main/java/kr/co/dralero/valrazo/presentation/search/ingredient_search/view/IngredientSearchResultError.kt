/*
 * Renders the error state for ingredient search results: a centered empty-state view with an info
 * icon, a localized error title, a try-again-later description and a retry button. Pressing the
 * button calls the caller's onRetry callback, so the caller decides how to reload.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import androidx.compose.ui.tooling.preview.Preview as ComponentPreview

@Composable
fun IngredientSearchResultErrorList(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    EmptyState(
        title = stringResource(R.string.empty_state_api_error),
        description = stringResource(R.string.empty_state_retry_later),
        alignment = EmptyStateAlignment.Center,
        modifier = modifier,
        icon = HDSIcon.GeneralIcon.InfoLine,
        buttonText = stringResource(R.string.retry_page_load),
        onButtonClick = { onRetry() },
    )
}

@Composable
@ComponentPreview
fun IngredientSearchResultErrorListPreview() {
    // The preview passes an empty lambda, so its retry button does nothing.
    IngredientSearchResultErrorList { }
}
