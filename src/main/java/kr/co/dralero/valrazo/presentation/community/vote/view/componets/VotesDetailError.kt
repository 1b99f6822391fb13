/*
 * Shows a full-width white area with a centred empty-state message for a failed API load and a
 * retry button that calls onClickRefresh.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view.componets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kr.co.dralero.valrazo.presentation.R

@Composable
internal fun VotesDetailError(onClickRefresh: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        contentAlignment = Alignment.Center,
    ) {
        // The texts are looked up from resources during composition, so they follow the current
        // locale.
        val title = stringResource(R.string.empty_state_api_error)
        val description = stringResource(R.string.empty_state_retry_later)
        val confirmButtonText = stringResource(R.string.retry_page_load)

        // EmptyState lays out the title, description and button, and passes clicks straight to the
        // caller.
        EmptyState(
            title = title,
            description = description,
            alignment = EmptyStateAlignment.Center,
            buttonText = confirmButtonText,
            onButtonClick = onClickRefresh,
        )
    }
}

/**
 * Preview with a no-op retry, so it renders without any screen state.
 */
@Preview
@Composable
fun VotesDetailErrorPreview() {
    VotesDetailError(
        onClickRefresh = { },
    )
}
