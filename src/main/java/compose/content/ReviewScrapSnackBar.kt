/*
 * Provides two review scrap snackbars that pass the caller's state to the design-system snackbar
 * and differ only in the string resource shown.
 */
package compose.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.res.stringResource
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState as SnackBarState

/**
 * Restricts this composable to the applier that Compose UI layout nodes use.
 */
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
@Composable
fun ReviewAddScrapSnackBar(state: SnackBarState) {
    HDSSnackBar(
        text = stringResource(R.string.review_scrap_on),
        state = state,
    )
}

@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
@Composable
fun ReviewCancelScrapSnackBar(state: SnackBarState) {
    HDSSnackBar(
        text = stringResource(R.string.review_scrap_off),
        state = state,
    )
}
