/*
 * Renders the two placeholder states that replace the category product list: one for an empty
 * result and one for a failed load, both full width, wrapping their height and aligned to the top.
 * Each composable receives the current category and the caller's intent dispatcher. Its button
 * callback goes through a private helper that sends a RefreshList action carrying that category,
 * so a retry reloads the category being viewed.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import app.bridge.ViewIntent
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.category.model.Category

/**
 * The click lambda captures the current category, so after recomposition with a new category the
 * button refreshes the new one.
 */
@Composable
fun EmptyList(
    category: Category,
    dispatchIntent: (ViewIntent) -> Unit
) {
    // No buttonText is passed here, unlike ErrorList, but onButtonClick still dispatches
    // RefreshList.
    EmptyState(
        icon = HDSIcon.GeneralIcon.InfoLine,
        title = stringResource(R.string.product_empty_list_title),
        description = stringResource(R.string.product_empty_list_description),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        alignment = EmptyStateAlignment.Top,
        onButtonClick = { dispatchEmptyListIntent(dispatchIntent = dispatchIntent, category = category) }
    )
}

/**
 * Only builds the action and hands it to the caller, leaving any state change to whoever handles
 * the intent.
 */
private fun dispatchEmptyListIntent(
    dispatchIntent: (ViewIntent) -> Unit,
    category: Category
) {
    dispatchIntent.invoke(
        AlvoTorViewModel.AlvoTorAction.RefreshList(
            category = category
        )
    )
}

/**
 * Uses the generic API-error strings and shows a labelled retry button.
 */
@Composable
fun ErrorList(
    category: Category,
    dispatchIntent: (ViewIntent) -> Unit
) {
    EmptyState(
        icon = HDSIcon.GeneralIcon.InfoLine,
        title = stringResource(R.string.empty_state_api_error),
        description = stringResource(R.string.empty_state_retry_later),
        buttonText = stringResource(R.string.retry_page_load),
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        alignment = EmptyStateAlignment.Top,
        onButtonClick = { dispatchErrorListIntent(dispatchIntent = dispatchIntent, category = category) },
    )
}

/**
 * Sends the same action as the empty-state helper, so the handler cannot tell a retry after
 * failure from a refresh of an empty list.
 */
private fun dispatchErrorListIntent(
    dispatchIntent: (ViewIntent) -> Unit,
    category: Category
) {
    dispatchIntent.invoke(
        AlvoTorViewModel.AlvoTorAction.RefreshList(
            category = category
        )
    )
}
