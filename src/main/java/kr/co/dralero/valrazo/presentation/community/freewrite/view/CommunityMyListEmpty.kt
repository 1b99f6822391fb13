/*
 * Shows the empty state for the user's own community list: a white full-screen column with top
 * spacing, then a centered EmptyState with an info icon, title, description and a retry button.
 * The preview renders it with the default no-op callback.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import emptystate.EmptyState
import emptystate.EmptyStateAlignment
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon as DesignSystemIcon
import androidx.compose.ui.tooling.preview.Preview as ScreenPreview
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

/**
 * onRetry defaults to an empty lambda, so a caller that omits it gets a retry button that does
 * nothing when tapped.
 */
@Composable
fun CommunityMyListEmpty(
    onRetry: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        // Leading spacing keeps the empty state from sitting flush against whatever is above this
        // screen.
        RowSpacing(Spacing.SPACING_16)
        // All three texts come from string resources, so the wording follows the device locale;
        // the button tap goes straight to onRetry.
        EmptyState(
            title = stringResource(R.string.vote_my_question_empty_title),
            description = stringResource(R.string.vote_my_question_empty_description),
            alignment = EmptyStateAlignment.Center,
            icon = DesignSystemIcon.GeneralIcon.InfoLine,
            buttonText = stringResource(R.string.vote_my_question_empty_retry),
            onButtonClick = onRetry
        )
    }
}

@ScreenPreview
@Composable
internal fun CommunityMyListEmptyPreview() {
    CommunityMyListEmpty()
}
